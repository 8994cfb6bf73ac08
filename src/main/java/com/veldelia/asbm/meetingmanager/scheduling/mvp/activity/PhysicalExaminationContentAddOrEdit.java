/*
 * A form for adding, editing or viewing one emergency card content entry with three text fields.
 * initView reads the integer "type" extra (0 add, 1 edit, anything else view-only) and the
 * serialized "bean" extra. For edit and view it fills the fields from the bean, and view mode also
 * disables input and hides saving. Saving checks that all three trimmed fields are non-empty and
 * sends an add or edit request. On success it posts REFRESH_PHYSICAL_CONTENT so the list screen
 * reloads, then closes.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyContentModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import com.veldelia.garden.R;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class PhysicalExaminationContentAddOrEdit extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_happen_event)
    EditText etEvent;
    @BindView(R.id.et_event_measure)
    EditText etMeasure;
    @BindView(R.id.et_event_notice)
    EditText etNotice;
    @BindView(R.id.tv_save_training)
    TextView tvSave;

    /**
     * Read from preferences in initData. user_id is sent only when adding, as create_user_id.
     */
    String company_id, user_id;
    /**
     * Must be present whenever type is not 0, since showEditResult and the edit request read it.
     */
    EmergencyContentModel.DataBean.EmergencyContentBean bean;
    private int type;


    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_content_add_or_edit;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // With no type extra the screen opens in add mode.
        type = intent.getIntExtra("type", 0);
        bean = (EmergencyContentModel.DataBean.EmergencyContentBean) intent.getSerializableExtra("bean");
        if (type == 0) {
            tvTitle.setText("新增应急卡内容库");
        } else if (type == 1) {
            tvTitle.setText("编辑应急卡内容库");
            showEditResult(bean);
        } else {
            tvTitle.setText("查看应急卡内容库");
            tvSave.setVisibility(View.GONE);
            etEvent.setEnabled(false);
            etMeasure.setEnabled(false);
            etNotice.setEnabled(false);
            showEditResult(bean);
        }

        // Built after the fields are filled. Requests go out only when saving.
        presenter = new HttpBasePresenter<>(this, this);
    }

    private void showEditResult(EmergencyContentModel.DataBean.EmergencyContentBean bean) {
        etEvent.setText(bean.getName());
        etMeasure.setText(bean.getProgramme());
        etNotice.setText(bean.getNote());
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        company_id = SpUtils.getString(PhysicalExaminationContentAddOrEdit.this, "company_id", "");
        user_id = SpUtils.getString(PhysicalExaminationContentAddOrEdit.this, "user_id", "");
    }

    @OnClick({R.id.iv_left, R.id.tv_save_training})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save_training:
                // Any type other than 0 sends an edit. View mode can't reach this because its save
                // button is hidden.
                if (type == 0) {
                    addCardTemplates();
                } else {
                    updateCardTemplates();
                }
                break;
        }
    }

    private void getCardDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.getEmergencyContentDetail(map), new BaseDatabridge<ResponseEmergencyContentDetailBean>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(ResponseEmergencyContentDetailBean bean) {
            }
        });
    }

    private void addCardTemplates() {
        // Checked in form order. The first empty field shows its toast and no request is sent.
        if (EmptyUtils.isEmpty(etEvent.getText().toString().trim())) {
            showToast("请输入突发事件");
            return;
        }
        if (EmptyUtils.isEmpty(etMeasure.getText().toString().trim())) {
            showToast("请输入应急处置措施");
            return;
        }
        if (EmptyUtils.isEmpty(etNotice.getText().toString().trim())) {
            showToast("请输入注意事项");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("create_user_id", user_id);
        map.put("type", "1");
        map.put("name", etEvent.getText().toString().trim());
        map.put("programme", etMeasure.getText().toString().trim());
        map.put("note", etNotice.getText().toString().trim());
        presenter.getData(presenter.dataManager.addEmergencyContent2(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                // The empty-string payload is ignored by the list's subscriber; only the tag
                // matters.
                EventBus.getDefault().post("", PhysicalExaminationContent.REFRESH_PHYSICAL_CONTENT);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void updateCardTemplates() {
        if (EmptyUtils.isEmpty(etEvent.getText().toString().trim())) {
            showToast("请输入突发事件");
            return;
        }
        if (EmptyUtils.isEmpty(etMeasure.getText().toString().trim())) {
            showToast("请输入应急处置措施");
            return;
        }
        if (EmptyUtils.isEmpty(etNotice.getText().toString().trim())) {
            showToast("请输入注意事项");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // The bean's id tells the server which entry to overwrite.
        map.put("id", bean.getId());
        map.put("type", "1");
        map.put("name", etEvent.getText().toString().trim());
        map.put("programme", etMeasure.getText().toString().trim());
        map.put("note", etNotice.getText().toString().trim());
        presenter.getData(presenter.dataManager.editEmergencyContent2(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                EventBus.getDefault().post("", PhysicalExaminationContent.REFRESH_PHYSICAL_CONTENT);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
