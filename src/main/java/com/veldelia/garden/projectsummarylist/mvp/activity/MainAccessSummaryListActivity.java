/*
 * Lists admission projects and, when a row is tapped, fetches that project's check-item details
 * for display. initView creates the presenter. initData requests the first page, keeps the
 * returned projects in projectList and turns each one into a two-line row string. onRowClick maps
 * the tapped position back to projectList to get the id, and checkItemInfo requests and shows that
 * project's details. Both replies get the same checks: a non-200 status or missing data shows the
 * server message, and a transport failure shows a fixed network-error toast.
 */
package com.veldelia.garden.projectsummarylist.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseMainAccessSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 准入汇总：全部准入项目，点击项目在头部展示项目信息
 */
public class MainAccessSummaryListActivity extends RecordListActivity {
    /**
     * Holds the last successfully loaded page. Row positions index into it, so it must keep the
     * same order as the rows built from it. It starts empty and each load replaces it rather than
     * appending to it.
     */
    private List<ResponseMainAccessSummaryBean.DataBean> projectList = new ArrayList<>();

    @Override
    protected String title() {
        return "准入汇总";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and checkItemInfo both call presenter.getData, so the presenter must be
        // assigned here before either of them runs.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        // Position i maps to element i because initData builds row i from element i of this same
        // list.
        checkItemInfo(projectList.get(position).getId());
    }

    @Override
    public void initData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // Only page 1 with 20 entries is requested. Nothing in this class asks for later pages.
        map.put("page", "1");
        map.put("size", "20");
        presenter.getData(presenter.dataManager.mainAccessSummary(map),
                new BaseDataBridge<ResponseMainAccessSummaryBean>() {
                    @Override
                    public void onSuccess(ResponseMainAccessSummaryBean bean) {
                        // On a rejected or empty reply, projectList and the rows already on screen
                        // stay as they were.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        projectList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseMainAccessSummaryBean.DataBean project : projectList) {
                            // Example: name A, company B and status 1 give A, a line break, then
                            // B, two spaces and 已通过. A null name or company prints as the text
                            // null.
                            rows.add(project.getName() + "\n" + project.getCompany_name() + "  " + statusText(project.getStatus()));
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void checkItemInfo(String id) {
        // No query parameters are sent besides the id.
        presenter.getData(presenter.dataManager.checkItemInfo(id, new HashMap<String, String>()),
                new BaseDataBridge<ResponseCheckItemInfoBean>() {
                    @Override
                    public void onSuccess(ResponseCheckItemInfoBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseCheckItemInfoBean.DataBean project = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("项目名称", project.getName()));
                        details.add(new DetailsBean("申请企业", project.getCompany_name()));
                        details.add(new DetailsBean("投资额", project.getInvestment()));
                        details.add(new DetailsBean("项目内容", project.getContent()));
                        details.add(new DetailsBean("审核状态", statusText(project.getStatus())));
                        showDetails(details);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 审核状态：0待审核 1已通过 2已驳回
     */
    public static String statusText(int status) {
        // Any value other than 1 or 2, such as 0, 3 or -1, falls through to 待审核.
        switch (status) {
            case 1:
                return "已通过";
            case 2:
                return "已驳回";
            default:
                return "待审核";
        }
    }
}
