/*
 * Lists departments for the pid and company_id passed to newInstance and returns the one the user
 * taps. initView creates the presenter, initData attaches an adapter over beanList, and the first
 * onResume fetches the list once and appends the results. A tap arrives through singleBeanSelect,
 * which posts the chosen bean on the default EventBus under the tag get_last_depart and then
 * finishes the host activity. The result therefore reaches whatever code subscribed to that tag
 * rather than being returned directly.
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
import com.veldelia.garden.safecollege.adapter.SafeLastDepartmentSelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SafeSelectLastDepartmentFragment extends BaseFragment implements SafeLastDepartmentSelectAdapter.CategorySelectListener {

    private Activity mContext = null;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private SafeLastDepartmentSelectAdapter adapter;
    private List<ResponseSelectDepartBean.DataBean> beanList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    public static SafeSelectLastDepartmentFragment newInstance(String pid,String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("company_id", companyId);
        SafeSelectLastDepartmentFragment fragment = new SafeSelectLastDepartmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        // The presenter key differs from the course-category fragment's; getList depends on this
        // presenter.
        presenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }

    boolean isLoad;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent(Context context) {

    }

    public void loadData() {
        getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeLastDepartmentSelectAdapter(context, beanList,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // The flag stops later resumes from appending a second copy of the list; the failure
        // callback clears it, so a failed fetch is retried on the next resume.
        if (!isLoad) {
            loadData();
            isLoad = true;
        }
        super.onResume();
    }

    /**
     * 获取科室列表
     */
    private void getList() {
        String pid = getArguments().getString("pid", "");
        // Either missing argument is sent as an empty string.
        String companyId = getArguments().getString("company_id", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pid", pid);
        map.put("company_id", companyId);

        presenter.getData(presenter.dataManager.getSelectDepart(map), new BaseDataBridge<ResponseSelectDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectDepartBean model) {
                // A null data field leaves the list and adapter untouched.
                if (model.getData() != null) {
                    beanList.addAll(model.getData());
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

    /**
     * 选中科室
     * @param bean 科室
     */
    @Override
    public void singleBeanSelect(ResponseSelectDepartBean.DataBean bean) {
        // Subscribers must use this exact tag string and accept a
        // ResponseSelectDepartBean.DataBean to receive it.
        EventBus.getDefault().post(bean, "get_last_depart");
        // Finishes the whole host activity, so a single pick ends the selection screen.
        mContext.finish();
    }

}
