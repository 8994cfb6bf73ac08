/*
 * Lists pending projects and lets a reviewer audit them and manage their risk labels. initData
 * fetches status 0 projects into projectList and shows one two-line row per project; tapping a row
 * fetches that project's labels and opens an approve/reject dialog, and a decision posts
 * projectAudit and reloads the list on status 200. The dialog's "set labels" link fetches every
 * label, pre-checks the project's own, and posts the chosen names comma-joined. The header button
 * opens an input dialog that adds a new label. All requests go through the presenter created in
 * initView.
 */
package com.veldelia.garden.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.customview.dialog.AlertDialogToAddDepart;
import com.veldelia.garden.common.mvp.RecordListActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseAddLabelsBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseMainAccessSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目审核：待审核的准入项目，点击项目查看风险标签并审核（通过/驳回）；新增风险标签，设置项目的风险标签
 */
public class MainProjectAccessmentActivity extends RecordListActivity {
    /**
     * Replaced on each successful load and kept in the same order as the rows shown, so a row
     * position is also an index into this list.
     */
    private List<ResponseMainAccessSummaryBean.DataBean> projectList = new ArrayList<>();

    @Override
    protected String title() {
        return "项目审核";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and every click handler use this presenter, so they rely on this assignment
        // having run first.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvRight.setText("新增标签");
        tvRight.setVisibility(View.VISIBLE);
        // The header's right-hand text becomes the entry point for creating a new label.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddLabelDialog();
            }
        });
    }

    @Override
    protected void onRowClick(int position) {
        // Rows were built by iterating projectList in order, so the clicked position picks the
        // matching project.
        labelsList(projectList.get(position));
    }

    @Override
    public void initData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // Asks for status 0 projects, page 1 with 20 per page; this screen never asks for a later
        // page, so at most one page of projects is listed.
        map.put("status", "0");
        map.put("page", "1");
        map.put("size", "20");
        presenter.getData(presenter.dataManager.mainAccessSummary(map),
                new BaseDataBridge<ResponseMainAccessSummaryBean>() {
                    @Override
                    public void onSuccess(ResponseMainAccessSummaryBean bean) {
                        // On a non-200 status or missing data, projectList and the rows shown stay
                        // as they were and only the server message is toasted.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        projectList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseMainAccessSummaryBean.DataBean project : projectList) {
                            // Each row is two lines, project name then applicant company name,
                            // e.g. "Plant A\nAcme Ltd".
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
        // Filtering by project_id limits the reply to this project's labels, unlike allLabels,
        // which sends no filter.
        map.put("project_id", project.getId());
        presenter.getData(presenter.dataManager.labelsList(map),
                new BaseDataBridge<ResponseLabelsBean>() {
                    @Override
                    public void onSuccess(ResponseLabelsBean bean) {
                        // The dialog opens even when the reply has no data, because names returns
                        // an empty list and the message then reads "无".
                        showAuditDialog(project, names(bean));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * Flattens a label reply into its names; a null data list gives an empty list rather than
     * null, so callers can call isEmpty and contains directly.
     */
    private static List<String> names(ResponseLabelsBean bean) {
        List<String> names = new ArrayList<>();
        if (bean.getData() != null) {
            for (ResponseLabelsBean.DataBean label : bean.getData()) {
                names.add(label.getName());
            }
        }
        return names;
    }

    private void showAuditDialog(final ResponseMainAccessSummaryBean.DataBean project, final List<String> labels) {
        // A plain TextView serves as a link inside the dialog; its listener is attached after show
        // so it can reach the dialog to dismiss it.
        TextView tvSetLabels = new TextView(this);
        tvSetLabels.setText("设置风险标签");
        tvSetLabels.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSetLabels.setGravity(Gravity.CENTER);
        tvSetLabels.setPadding(0, 24, 0, 24);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(project.getName())
                .setMessage("申请企业：" + project.getCompany_name() + "\n风险标签：" + (labels.isEmpty() ? "无" : TextUtils.join("、", labels)))
                .setView(tvSetLabels)
                .setPositiveButton("通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Approve sends status 1 and reject sends status 2 for the same project
                        // id.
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
        tvSetLabels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The audit dialog is closed first, then every label is fetched, passing the
                // project's current labels so they can be pre-checked.
                dialog.dismiss();
                allLabels(project, labels);
            }
        });
    }

    /**
     * 全部风险标签，勾选项目已有的标签
     */
    private void allLabels(final ResponseMainAccessSummaryBean.DataBean project, final List<String> projectLabels) {
        // The empty map omits project_id, which is how this request returns the full label set
        // instead of one project's.
        presenter.getData(presenter.dataManager.labelsList(new HashMap<String, String>()),
                new BaseDataBridge<ResponseLabelsBean>() {
                    @Override
                    public void onSuccess(ResponseLabelsBean bean) {
                        List<String> names = names(bean);
                        // Names are matched by exact string: with all labels [A,B,C] and project
                        // labels [B], checked becomes {false,true,false}.
                        boolean[] checked = new boolean[names.size()];
                        for (int i = 0; i < checked.length; i++) {
                            checked[i] = projectLabels.contains(names.get(i));
                        }
                        // The array keeps the list order, so names[i] and checked[i] always refer
                        // to the same label.
                        showLabelsDialog(project, names.toArray(new String[0]), checked);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void showLabelsDialog(final ResponseMainAccessSummaryBean.DataBean project, final String[] names, final boolean[] checked) {
        new AlertDialog.Builder(this)
                .setTitle("设置风险标签")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The same array given to setMultiChoiceItems is updated in place, so it
                        // holds the final ticks when OK is pressed.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < names.length; i++) {
                            if (checked[i]) {
                                chosen.add(names[i]);
                            }
                        }
                        // Ticked names are comma-joined, e.g. A and C give "A,C"; with nothing
                        // ticked an empty string is sent. The separator differs from the "、" used
                        // in the audit dialog.
                        itemLabel(project.getId(), TextUtils.join(",", chosen));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 设置项目的风险标签
     */
    private void itemLabel(String projectId, String labels) {
        HashMap<String, String> map = new HashMap<>();
        map.put("project_id", projectId);
        // Labels are sent by name, not by id, as one comma-separated string.
        map.put("tags", labels);
        presenter.getData(presenter.dataManager.itemLabel(map),
                new BaseDataBridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        // The server message is toasted whatever the status; the project list is
                        // not reloaded because its rows show no labels.
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void showAddLabelDialog() {
        final AlertDialogToAddDepart dialog = new AlertDialogToAddDepart(this, "请输入标签名称", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogToAddDepart.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The input is trimmed, so whitespace-only text counts as empty, and the dialog
                // stays open after the warning.
                String name = dialog.tvDialogContent.getText().toString().trim();
                if (name.isEmpty()) {
                    showToast("请输入标签名称");
                    return;
                }
                addLabel(name);
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 新增风险标签
     */
    private void addLabel(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        presenter.getData(presenter.dataManager.addLabel(map),
                new BaseDataBridge<ResponseAddLabelsBean>() {
                    @Override
                    public void onSuccess(ResponseAddLabelsBean bean) {
                        // Only the message is shown; the new label appears the next time allLabels
                        // fetches the full set.
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void projectAudit(String id, int status) {
        RequestProjectAuditBean requestBean = new RequestProjectAuditBean();
        requestBean.setId(id);
        requestBean.setStatus(status);
        // The acting user's id comes from shared preferences, with "" sent when none is stored.
        requestBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.projectAudit(requestBean),
                new BaseDataBridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        showToast(bean.getMsg());
                        // Only a 200 status reloads the pending list, so the rows then match the
                        // server's current status 0 projects.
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
