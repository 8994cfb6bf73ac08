/*
 * Shows the operating-site list and, when a row is tapped, loads that site's full record into the
 * details area. initView sets up the presenter. initData posts a page request, keeps the reply in
 * siteList and builds one row per site. onRowClick takes the tapped site's id, and
 * viewOperatingSite posts it to fetch the details. Each reply is used only with status 200 and
 * non-null data. Otherwise the server message is shown, and a network failure shows a fixed error
 * toast.
 */
package com.veldelia.garden.resourcemanagement.operatingsite.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.RequestOperatingSiteBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.RequestOperatingSiteViewBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营场地：场地列表，点击场地在头部展示场地信息
 */
public class OperatingSiteManagementListActivity extends RecordListActivity {
    /**
     * The last successfully loaded list. Row positions index into it, so its order must match the
     * shown rows. It starts empty and each load replaces it whole.
     */
    private List<ResponseOperatingSiteBean.DataBean> siteList = new ArrayList<>();

    @Override
    protected String title() {
        return "经营场地";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and viewOperatingSite both call presenter.getData, so the presenter must be
        // assigned here first.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        // Row i was built from element i of siteList, so the position gives the matching id.
        viewOperatingSite(siteList.get(position).getId());
    }

    @Override
    public void initData(Context context) {
        RequestOperatingSiteBean requestBean = new RequestOperatingSiteBean();
        // Only page 1 with 20 sites is requested.
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.operatingSiteManagementList(requestBean),
                new BaseDataBridge<ResponseOperatingSiteBean>() {
                    @Override
                    public void onSuccess(ResponseOperatingSiteBean bean) {
                        // A rejected or empty reply leaves siteList and the current rows as they
                        // were.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        siteList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseOperatingSiteBean.DataBean site : siteList) {
                            // Example: name S, area 50 and tenant T give S, a line break, then
                            // 面积：50, two spaces and 经营者：T. Null fields print as null.
                            rows.add(site.getName() + "\n面积：" + site.getArea() + "  经营者：" + site.getTenant());
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void viewOperatingSite(String id) {
        RequestOperatingSiteViewBean requestBean = new RequestOperatingSiteViewBean();
        // The view request carries only the id from the tapped entry.
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.viewOperatingSitePresenter(requestBean),
                new BaseDataBridge<ResponseViewOperatingSiteBean>() {
                    @Override
                    public void onSuccess(ResponseViewOperatingSiteBean bean) {
                        // On a rejected reply, the previous details stay on screen.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseViewOperatingSiteBean.DataBean site = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("场地名称", site.getName()));
                        details.add(new DetailsBean("面积", site.getArea()));
                        details.add(new DetailsBean("经营者", site.getTenant()));
                        details.add(new DetailsBean("地址", site.getAddress()));
                        showDetails(details);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
