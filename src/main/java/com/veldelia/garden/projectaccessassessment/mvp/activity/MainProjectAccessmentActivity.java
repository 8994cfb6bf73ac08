package com.veldelia.garden.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseMainAccessSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目审核：待审核的准入项目，点击项目查看风险标签并审核（通过/驳回）
 */
public class MainProjectAccessmentActivity extends RecordListActivity {
    private List<ResponseMainAccessSummaryBean.DataBean> projectList = new ArrayList<>();

    @Override
    protected String title() {
        return "项目审核";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    protected void onRowClick(int position) {
        labelsList(projectList.get(position));
    }

    @Override
    public void initData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");
        map.put("page", "1");
        map.put("size", "20");
        presenter.getData(presenter.dataManager.mainAccessSummary(map),
                new BaseDataBridge<ResponseMainAccessSummaryBean>() {
                    @Override
                    public void onSuccess(ResponseMainAccessSummaryBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        projectList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseMainAccessSummaryBean.DataBean project : projectList) {
                            rows.add(project.getName() + "\n" + project.getCompany_name());
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 项目的风险标签，展示在审核对话框中
     */
    private void labelsList(final ResponseMainAccessSummaryBean.DataBean project) {
        HashMap<String, String> map = new HashMap<>();
        map.put("project_id", project.getId());
        presenter.getData(presenter.dataManager.labelsList(map),
                new BaseDataBridge<ResponseLabelsBean>() {
                    @Override
                    public void onSuccess(ResponseLabelsBean bean) {
                        StringBuilder labels = new StringBuilder();
                        if (bean.getData() != null) {
                            for (ResponseLabelsBean.DataBean label : bean.getData()) {
                                labels.append(labels.length() > 0 ? "、" : "").append(label.getName());
                            }
                        }
                        showAuditDialog(project, labels.length() > 0 ? labels.toString() : "无");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void showAuditDialog(final ResponseMainAccessSummaryBean.DataBean project, String labels) {
        new AlertDialog.Builder(this)
                .setTitle(project.getName())
                .setMessage("申请企业：" + project.getCompany_name() + "\n风险标签：" + labels)
                .setPositiveButton("通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        projectAudit(project.getId(), 1);
                    }
                })
                .setNegativeButton("驳回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        projectAudit(project.getId(), 2);
                    }
                })
                .setNeutralButton("取消", null)
                .show();
    }

    private void projectAudit(String id, int status) {
        RequestProjectAuditBean requestBean = new RequestProjectAuditBean();
        requestBean.setId(id);
        requestBean.setStatus(status);
        requestBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.projectAudit(requestBean),
                new BaseDataBridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        showToast(bean.getMsg());
                        if (bean.getStatus() == 200) {
                            initData(MainProjectAccessmentActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
