/*
 * Shows the house list and, when a row is tapped, loads that house's full record into the details
 * area. initView sets up the presenter. initData posts a page request, stores the reply in
 * houseList and builds one row per house. onRowClick takes the tapped house's id, and viewHouse
 * posts it in a view request. Each reply is used only when its status is 200 and its data is not
 * null. Otherwise the server message is shown, and a network failure shows a fixed error toast.
 */
package com.veldelia.garden.resourcemanagement.housemanagement.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源管理：房源列表，点击房源在头部展示房源信息
 */
public class HouseManagementListActivity extends RecordListActivity {
    /**
     * The last successfully loaded list. Its order matches the rows, so a row position picks the
     * right house. It starts empty and each load replaces it whole.
     */
    private List<ResponseHouseManagementListBean.DataBean> houseList = new ArrayList<>();

    @Override
    protected String title() {
        return "房源管理";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and viewHouse both call presenter.getData, so the presenter has to be assigned
        // here before either of them runs.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        // Row i was built from element i of houseList, so the position selects the matching id.
        viewHouse(houseList.get(position).getId());
    }

    @Override
    public void initData(Context context) {
        RequestHouseManagementListBean requestBean = new RequestHouseManagementListBean();
        // Only the first page of 20 houses is requested.
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.houseManagementList(requestBean),
                new BaseDataBridge<ResponseHouseManagementListBean>() {
                    @Override
                    public void onSuccess(ResponseHouseManagementListBean bean) {
                        // A rejected or empty reply leaves houseList and the current rows
                        // unchanged.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        houseList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseHouseManagementListBean.DataBean house : houseList) {
                            // Example: name X, type 厂房 and area 100 give X, a line break, then
                            // 类型：厂房, two spaces and 面积：100. Null fields print as null.
                            rows.add(house.getName() + "\n类型：" + house.getType() + "  面积：" + house.getArea());
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void viewHouse(String id) {
        RequestHouseManagementViewBean requestBean = new RequestHouseManagementViewBean();
        // The view request carries only the id taken from the tapped list entry.
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.viewHouse(requestBean),
                new BaseDataBridge<ResponseViewHouseBean>() {
                    @Override
                    public void onSuccess(ResponseViewHouseBean bean) {
                        // A rejected reply leaves whatever details were shown before.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseViewHouseBean.DataBean house = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("房源名称", house.getName()));
                        details.add(new DetailsBean("类型", house.getType()));
                        details.add(new DetailsBean("面积", house.getArea()));
                        details.add(new DetailsBean("地址", house.getAddress()));
                        // 厂房/仓库/楼宇/空间的简介为HTML，由CurrencyDetailsAdapter按键名解析
                        details.add(new DetailsBean(house.getType() + "简介", house.getIntro()));
                        showDetails(details);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
