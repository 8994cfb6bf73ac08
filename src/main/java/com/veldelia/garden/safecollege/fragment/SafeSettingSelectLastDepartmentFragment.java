/*
 * Shows the child departments of one parent id within one company and hands the user's pick back
 * to whoever listens. newInstance stores pid and company_id as arguments, initView creates the
 * presenter, and initData binds an adapter to the shared beanList. The first onResume calls
 * getList, and its response is appended to that list. A tap in the adapter comes back through
 * singleBeanSelect, which posts the chosen bean on EventBus under "get_last_setting_depart" and
 * closes the host activity.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.adapter.SafeSettingLastDepartmentSelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SafeSettingSelectLastDepartmentFragment extends BaseFragment implements SafeSettingLastDepartmentSelectAdapter.CategorySelectListener {
    /**
     * Host activity captured in onAttach; it is used for the failure toast and is finished after a
     * selection.
     */
    private Activity mContext = null;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private SafeSettingLastDepartmentSelectAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; getList only appends to it, so new rows
     * appear once notifyDataSetChanged runs.
     */
    private List<ResponseSelectDepartBean.DataBean> beanList = new ArrayList<>();
    /**
     * True once onResume has started a load; the failure callback sets it back to false so the
     * next resume retries.
     */
    boolean isLoad;

    public SafeSettingSelectLastDepartmentFragment() {
    }

    /**
     * Arguments go into the Bundle rather than fields so the platform can restore them when it
     * recreates the fragment.
     */
    public static SafeSettingSelectLastDepartmentFragment newInstance(String pid, String company_id) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("company_id", company_id);
        SafeSettingSelectLastDepartmentFragment fragment = new SafeSettingSelectLastDepartmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    @Override
    public void initView(View view) {
        // getList calls this presenter, so it has to exist before the first onResume triggers
        // loading.
        presenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        getList();
    }

    @Override
    public void initEvent(Context context) {

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        // Passing this as the listener routes a tap on a row to singleBeanSelect.
        adapter = new SafeSettingLastDepartmentSelectAdapter(context, beanList, this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        if (!isLoad) {
            loadData();
            isLoad = true;
        }
        super.onResume();
    }

    /**
     * 获取列表数据
     */
    private void getList() {
        // A missing argument is sent as an empty string rather than null.
        String pid = getArguments().getString("pid", "");
        String company_id = getArguments().getString("company_id", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        map.put("company_id", company_id);
        presenter.getData(presenter.dataManager.getSelectDepart(map), new BaseDataBridge<ResponseSelectDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectDepartBean bean) {
                // A null data field leaves both the list and the adapter unchanged.
                if (bean.getData() != null) {
                    beanList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Allow the next resume to request the list again.
                isLoad = false;
                Toast.makeText(mContext, "获取部门列表失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void singleBeanSelect(ResponseSelectDepartBean.DataBean bean) {
        // Subscribers registered for this tag receive the selected bean, and finishing the
        // activity right after ends the selection screen in one step.
        EventBus.getDefault().post(bean, "get_last_setting_depart");
        mContext.finish();
    }
}
