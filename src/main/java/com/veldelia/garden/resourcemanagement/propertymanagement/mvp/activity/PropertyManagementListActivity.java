/*
 * Shows the property list and, when a row is tapped, shows that entry's fields in the details
 * area. Unlike the other list screens here, it makes only one request. initData stores the reply
 * in propertyList and builds the rows, and onRowClick builds the details straight from the stored
 * entry without going back to the server. The reply is used only with status 200 and non-null
 * data. Otherwise the server message is shown, and a network failure shows a fixed error toast.
 */
package com.veldelia.garden.resourcemanagement.propertymanagement.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产权管理：按权属人、产权展示的列表，点击一项在头部展示其信息
 */
public class PropertyManagementListActivity extends RecordListActivity {
    /**
     * Source for both the rows and the tap details. Row i comes from element i, so it must not be
     * reordered after the rows are built. It starts empty and each load replaces it whole.
     */
    private List<ResponsePropertyManagementListBean.DataBean> propertyList = new ArrayList<>();

    @Override
    protected String title() {
        return "产权管理";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData calls presenter.getData, so the presenter must be assigned here first.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        // The details come from data already loaded, so they reflect the last list reply rather
        // than a fresh fetch.
        ResponsePropertyManagementListBean.DataBean property = propertyList.get(position);
        List<DetailsBean> details = new ArrayList<>();
        details.add(new DetailsBean("产权名称", property.getName()));
        details.add(new DetailsBean("权属人", property.getOwner()));
        details.add(new DetailsBean("产权证号", property.getCertificate_no()));
        details.add(new DetailsBean("面积", property.getArea()));
        showDetails(details);
    }

    @Override
    public void initData(Context context) {
        RequestPropertyManagementListBean requestBean = new RequestPropertyManagementListBean();
        requestBean.setPage(1);
        // Only page 1 with 20 properties is requested.
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.propertyManagementList(requestBean),
                new BaseDataBridge<ResponsePropertyManagementListBean>() {
                    @Override
                    public void onSuccess(ResponsePropertyManagementListBean bean) {
                        // A rejected or empty reply leaves propertyList and the current rows
                        // unchanged.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        propertyList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponsePropertyManagementListBean.DataBean property : propertyList) {
                            // Example: name H, owner O and area 60 give H, a line break, then
                            // 权属人：O, two spaces and 面积：60. Null fields print as null.
                            rows.add(property.getName() + "\n权属人：" + property.getOwner() + "  面积：" + property.getArea());
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
