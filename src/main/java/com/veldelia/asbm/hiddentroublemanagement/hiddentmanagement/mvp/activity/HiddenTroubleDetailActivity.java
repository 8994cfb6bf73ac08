/*
 * Shows one hidden trouble record, chosen by the "id" extra, and lets the user record a
 * rectification or pass an acceptance depending on the record's status. initData asks
 * HiddenTroubleDetailPresenter for the record, and showInfo fills the texts. It shows the reform
 * input and save button only for status "1", and the accept button only for status "2". Each
 * button first runs its permission check and opens NoHavePermissionActivity when the check fails;
 * otherwise it sends a map built by body to the presenter. After either step succeeds,
 * stepSuccessResult posts an EventBus event and reloads this record, so the buttons follow the new
 * status.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleDetailPresenter;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleDetailView;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐患详情（extra id）：待整改的隐患由有整改（REFORM）权限的人填写整改情况，待验收的由有验收（INSPECT）权限的人验收。
 */
public class HiddenTroubleDetailActivity extends HttpBaseActivity<HiddenTroubleDetailPresenter> implements IHiddenTroubleDetailView, View.OnClickListener {
    /**
     * Record id read from the "id" extra; every request made here sends it, so it must be set
     * before initData runs.
     */
    private String id;
    private TextView tvName, tvStatus, tvReform, tvReformSave, tvAccept;
    private EditText etReform;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble_detail_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HiddenTroubleDetailPresenter(this, this);
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title)).setText("隐患详情");
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        tvReform = findViewById(R.id.tv_reform);
        etReform = findViewById(R.id.et_reform);
        tvReformSave = findViewById(R.id.tv_reform_save);
        tvAccept = findViewById(R.id.tv_accept);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        tvReformSave.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
        presenter.getHiddenTroubleInfo(id);
    }

    @Override
    public void showInfo(ResponseHiddenTroubleInfoBean bean) {
        ResponseHiddenTroubleInfoBean.DataBean data = bean.getData();
        tvName.setText(data.getName());
        tvStatus.setText("状态：" + data.getStatus_name());
        // An empty reform clears the label instead of leaving the bare "整改情况：" prefix.
        tvReform.setText(EmptyUtils.isEmpty(data.getReform()) ? "" : "整改情况：" + data.getReform());
        // Status "1" reveals the input and save button together, and status "2" reveals only
        // accept; any other status, null included, hides all three and leaves a read-only page.
        int reform = "1".equals(data.getStatus()) ? View.VISIBLE : View.GONE;
        etReform.setVisibility(reform);
        tvReformSave.setVisibility(reform);
        tvAccept.setVisibility("2".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stepSuccessResult(ResponseDefaultBean bean) {
        // The event tagged HiddenTroubleActivity.HIDDEN_TROUBLE_REFRESH goes out first, and the
        // reload then fetches the current status. For example, if a reform saved on status "1"
        // comes back as "2", the save controls give way to the accept button.
        EventBus.getDefault().post("", HiddenTroubleActivity.HIDDEN_TROUBLE_REFRESH);
        presenter.getHiddenTroubleInfo(id);
    }

    /**
     * Builds a fresh map on each call, so the reform key added by the save branch never reaches an
     * accept request; user_id falls back to empty text when none is stored.
     */
    private Map<String, String> body() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_reform_save:
                // The permission check runs before the input check, so a user without REFORM sees
                // the permission screen, not the empty-input toast.
                if (!UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "REFORM")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                // Trimmed first, so input of only spaces counts as empty and gets the toast
                // instead of a request.
                String reform = etReform.getText().toString().trim();
                if (EmptyUtils.isEmpty(reform)) {
                    showToast("请输入整改情况");
                    break;
                }
                Map<String, String> map = body();
                map.put("reform", reform);
                presenter.retrofication(map);
                break;
            case R.id.tv_accept:
                if (!UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "INSPECT")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                presenter.accept(body());
                break;
            default:
                break;
        }
    }
}
