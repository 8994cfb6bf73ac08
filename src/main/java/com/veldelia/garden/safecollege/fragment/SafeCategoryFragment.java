/*
 * Shows a selectable list of category items fetched for the pid passed to newInstance, and tracks
 * which items the user toggles. initView creates the presenter and initData attaches an adapter
 * over beanList, so both must exist before onResume triggers the first fetch. On success, each
 * returned item that is already in the host SafeCourseFilterCategoryActivity's
 * labelAndCategoryBeans is marked selected before it is appended, so earlier choices reappear
 * checked. The adapter reports toggles back through singleBeanSelect, which keeps selectBeanList
 * and the host's list in step.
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
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.essentialinformation.enterprisefiles.dialog.AlertDialogMainEnterPriseFiles;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.garden.safecollege.adapter.SafeCategorySelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseCategorySelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafeCategoryFragment extends BaseFragment implements SafeCategorySelectAdapter.CategorySelectListener {

    private Activity mContext = null;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private SafeCategorySelectAdapter adapter;
    /**
     * The adapter shares this list by reference; fetched items are appended to it and the adapter
     * is then told to refresh.
     */
    private List<ResponseCategorySelectBean.DataBean.IndustryBean> beanList = new ArrayList<>();

    private AlertDialogMainEnterPriseFiles alertDialog;

    /**
     * Filled only by singleBeanSelect and holds each item at most once, as judged by
     * IndustryBean's equals.
     */
    public List<ResponseCategorySelectBean.DataBean.IndustryBean> selectBeanList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    public static SafeCategoryFragment newInstance(String pid) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        SafeCategoryFragment fragment = new SafeCategoryFragment();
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
        presenter = new BasePresenter<>(getActivity(), this, "BASE_ADDRESS_COURSE");
    }

    /**
     * Guards the single automatic fetch: onResume sets it and the failure callback clears it.
     */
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
        adapter = new SafeCategorySelectAdapter(context, beanList,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Fetches on the first resume only, so returning to the fragment does not append the same
        // items again; after a failure the flag is cleared and the next resume retries.
        if (!isLoad) {
            loadData();
            isLoad = true;
        }
        super.onResume();
    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screen:
                alertDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 获取显示分类
     */
    private void getList() {
        // A missing pid key yields an empty string, which is still sent as the pid parameter.
        String pid = getArguments().getString("pid", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pid", pid);
        presenter.getData(presenter.dataManager.viewCategory(map), new BaseDataBridge<ResponseCategorySelectBean>() {
            @Override
            public void onSuccess(ResponseCategorySelectBean model) {
                if (model.getData() != null && model.getData().getIndustry() != null) {
                    for (int i = 0; i < model.getData().getIndustry().size(); i++) {
                        ResponseCategorySelectBean.DataBean.IndustryBean cacheBean = model.getData().getIndustry().get(i);
                        try {
                            // contains relies on IndustryBean's equals. If the host is not a
                            // SafeCourseFilterCategoryActivity or the fragment has no activity,
                            // the cast or call throws; the exception is caught and the item simply
                            // stays unselected.
                            if (((SafeCourseFilterCategoryActivity) getActivity()).labelAndCategoryBeans.contains(cacheBean)) {
                                cacheBean.setSelected(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Appends rather than replaces, so the list holds every item from each
                    // successful fetch.
                    beanList.addAll(model.getData().getIndustry());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Allow the next resume to request the list again.
                isLoad = false;
                Toast.makeText(mContext, "获取分类列表失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void singleBeanSelect(ResponseCategorySelectBean.DataBean.IndustryBean bean) {
        // Example: switching an item on twice adds it once. Switching it off removes it here and,
        // if present, from the host's labelAndCategoryBeans, so a category chosen earlier can be
        // cleared as well.
        if (bean.isSelected() && !selectBeanList.contains(bean)) {
            selectBeanList.add(bean);
        } else if (!bean.isSelected()) {
            selectBeanList.remove(bean);

            // Same guard as in getList: a wrong host type or a missing activity is caught and only
            // logged, and the local removal stays in place.
            try {
                if (((SafeCourseFilterCategoryActivity) getActivity()).labelAndCategoryBeans.contains(bean)) {
                    ((SafeCourseFilterCategoryActivity) getActivity()).labelAndCategoryBeans.remove(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
