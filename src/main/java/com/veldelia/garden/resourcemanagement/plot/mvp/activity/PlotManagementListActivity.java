/*
 * Shows the plot list and, when a row is tapped, loads that plot's full record into the details
 * area. initView sets up the presenter. initData posts a page request, keeps the reply in plotList
 * and builds one row per plot. onRowClick takes the tapped plot's id, and viewPlot posts it to
 * fetch the details. Each reply is used only with status 200 and non-null data. Otherwise the
 * server message is shown, and a network failure shows a fixed error toast.
 */
package com.veldelia.garden.resourcemanagement.plot.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponseViewPlotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地块管理：地块列表，点击地块在头部展示地块信息
 */
public class PlotManagementListActivity extends RecordListActivity {
    /**
     * The last successfully loaded list. Its order matches the rows, so a row position selects the
     * right plot. It starts empty and each load replaces it whole.
     */
    private List<ResponsePlotManagementListBean.DataBean> plotList = new ArrayList<>();

    @Override
    protected String title() {
        return "地块管理";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and viewPlot both call presenter.getData, so the presenter must be assigned
        // here before they run.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        // Row i was built from element i of plotList, so the position yields the matching id.
        viewPlot(plotList.get(position).getId());
    }

    @Override
    public void initData(Context context) {
        RequestPlotManagementListBean requestBean = new RequestPlotManagementListBean();
        requestBean.setPage(1);
        // Only the first page of 20 plots is requested.
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.plotManagementList(requestBean),
                new BaseDataBridge<ResponsePlotManagementListBean>() {
                    @Override
                    public void onSuccess(ResponsePlotManagementListBean bean) {
                        // A rejected or empty reply leaves plotList and the current rows
                        // unchanged.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        plotList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponsePlotManagementListBean.DataBean plot : plotList) {
                            // Example: name P, number 7, area 80 and owner O give P, a line break,
                            // then 编号：7, 面积：80 and 权属人：O separated by two spaces.
                            rows.add(plot.getName() + "\n编号：" + plot.getNumber() + "  面积：" + plot.getArea()
                                    + "  权属人：" + plot.getOwner());
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void viewPlot(String id) {
        RequestPlotViewBean requestBean = new RequestPlotViewBean();
        // Only the id from the tapped entry is sent.
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.viewPlot(requestBean),
                new BaseDataBridge<ResponseViewPlotBean>() {
                    @Override
                    public void onSuccess(ResponseViewPlotBean bean) {
                        // On a rejected reply, the previous details stay on screen.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseViewPlotBean.DataBean plot = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("地块名称", plot.getName()));
                        details.add(new DetailsBean("地块编号", plot.getNumber()));
                        details.add(new DetailsBean("面积", plot.getArea()));
                        details.add(new DetailsBean("权属人", plot.getOwner()));
                        details.add(new DetailsBean("地址", plot.getAddress()));
                        showDetails(details);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
