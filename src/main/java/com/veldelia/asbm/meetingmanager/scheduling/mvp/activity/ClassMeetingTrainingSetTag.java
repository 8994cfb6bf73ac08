/*
 * Lets the user choose tags for a training plan. getTags fetches the company's full tag list into
 * allBeans. Tapping a tag copies it into selectBeans unless a tag with the same id is already
 * there, and addTag creates a tag on the server and then fetches the list again. On confirm, type
 * 0 posts a copy of the selection over EventBus and closes. Type 1 sends the comma-joined ids for
 * the plan from the select_tag extra and, once the server accepts them, posts a refresh signal and
 * closes. The presenter is created in initView and is used by getTags, which initData calls.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogEditText;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingAllTagAdapter;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingSetTagAdapter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 培训教案设置标签：type 0 为新增教案选择标签（结果发往 ClassMeetingTrainingAdd），
 * type 1 为已有教案（extra select_tag）保存标签后刷新教案库
 */
public class ClassMeetingTrainingSetTag extends HttpBaseActivity<HttpBasePresenter> {

    /**
     * 已选标签，ClassMeetingTrainingSetTagAdapter 删除标签时也从这里移除
     */
    public List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * The list is final and handed to allAdapter, so it is refilled in place; assigning a new list
     * would not reach the adapter.
     */
    private final List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> allBeans = new ArrayList<>();
    private ClassMeetingTrainingSetTagAdapter selectAdapter;
    private ClassMeetingTrainingAllTagAdapter allAdapter;
    /**
     * Read from the type extra, which defaults to 0 when absent, and checked again in save.
     */
    private int type;
    /**
     * Set only when type is 1; save takes the plan id from it.
     */
    private ResponseClassMeetingTrainingBean.DataBean.ListBean training;
    private String companyId;

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_set_tag_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("设置标签");
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> save());
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_set_tag_add).setOnClickListener(v -> addTag());
        // Every request in this screen, starting with getTags from initData, goes through this
        // presenter.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Falls back to an empty string when no company_id is stored.
        companyId = SpUtils.getString(this, "company_id", "");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Each label is copied into a tag ListBean so that the id-based equals can match the
            // preloaded selection against entries from the full list.
            training = (ResponseClassMeetingTrainingBean.DataBean.ListBean) getIntent().getSerializableExtra("select_tag");
            if (training.getLabel() != null) {
                for (ResponseClassMeetingTrainingBean.DataBean.ListBean.LabelBean label : training.getLabel()) {
                    selectBeans.add(new ResponseClassMeetingTrainingTagBean.DateBean.ListBean(label.getId(), label.getName()));
                }
            }
        }
        RecyclerView rvSelect = (RecyclerView) findViewById(R.id.rv_set_tag_selected);
        rvSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectAdapter = new ClassMeetingTrainingSetTagAdapter(this, selectBeans);
        rvSelect.setAdapter(selectAdapter);
        RecyclerView rvAll = (RecyclerView) findViewById(R.id.rv_set_tag_all);
        rvAll.setLayoutManager(new LinearLayoutManager(context));
        allAdapter = new ClassMeetingTrainingAllTagAdapter(this, allBeans);
        // contains uses ListBean.equals, so a tag whose id is already selected, including one
        // preloaded from select_tag, is not added a second time.
        allAdapter.setOnTagClickListener(bean -> {
            if (!selectBeans.contains(bean)) {
                selectBeans.add(bean);
                selectAdapter.notifyDataSetChanged();
            }
        });
        rvAll.setAdapter(allAdapter);
        getTags();
    }

    /**
     * Fetches every tag for the company and replaces the contents of allBeans. It also runs after
     * a new tag is created, so the new tag appears in the list. A failed request leaves the
     * previous list on screen.
     */
    private void getTags() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        presenter.getData(presenter.dataManager.getTrainingTag(map), new BaseDatabridge<ResponseClassMeetingTrainingTagBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingTagBean bean) {
                allBeans.clear();
                allBeans.addAll(bean.getData().getList());
                allAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Opens a name dialog for a new tag. A blank or whitespace-only name shows a toast and leaves
     * the dialog open. The trimmed name is sent with company_id. Only a successful request
     * dismisses the dialog and reloads the tag list, so after a failure the dialog stays up. A new
     * tag is not selected automatically.
     */
    private void addTag() {
        AlertDialogEditText dialog = new AlertDialogEditText(this, "新建标签", "请输入标签名称", "", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick(String text) {
                if (text.trim().isEmpty()) {
                    showToast("请输入名称");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("company_id", companyId);
                map.put("name", text.trim());
                presenter.getData(presenter.dataManager.addTrainingTag(map), new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        dialog.dismiss();
                        getTags();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
        });
        dialog.show();
    }

    private void save() {
        if (type == 0) {
            // A copy is posted, so later changes to selectBeans do not reach the list the
            // ClassMeetingTrainingAdd receiver holds.
            EventBus.getDefault().post(new ArrayList<>(selectBeans), ClassMeetingTrainingAdd.ALL_SET_TAG);
            finish();
            return;
        }
        // Joins the ids with commas and no trailing separator: ids 3 and 7 give "3,7", and an
        // empty selection sends an empty label string.
        StringBuilder ids = new StringBuilder();
        for (ResponseClassMeetingTrainingTagBean.DateBean.ListBean bean : selectBeans) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getId());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", training.getId());
        map.put("label", ids.toString());
        presenter.getData(presenter.dataManager.editTrainingTag(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // An empty string posted under ClassMeetingTraining.REFRESH_CLASS_TAG acts as the
                // refresh signal. The screen closes only after the edit succeeds, so a failure
                // keeps it open.
                EventBus.getDefault().post("", ClassMeetingTraining.REFRESH_CLASS_TAG);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
