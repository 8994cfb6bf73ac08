/*
 * initView reads the extras and, in edit mode with a bean present, fills in the name and phone and
 * shows the delete button. initData creates the presenter that save and delete both use. save
 * checks the name, builds a form map and sends addWorker. Delete asks for confirmation first, then
 * sends deleteWorker. After either succeeds the screen posts an empty string under
 * AddWorkPeopleActivity.ADD_WORKER_LIST_REFRESH and finishes. The failure callbacks do nothing, so
 * the screen stays open with no message from this class.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增（type 0）或编辑（type 1，extra bean）一个作业人员：姓名和手机号；编辑时可删除。保存或
 * 删除后通知选择作业人员列表刷新。extras：type、type_id、company_name，新增时 third_part_id
 * （"0" 为本单位）
 */
public class EditOrAddWorkPersonActivity extends HttpBaseActivity<HttpBasePresenter<EditOrAddWorkPersonActivity>> {

    /**
     * 1 means edit. Any other value, including the default 0 when the extra is missing, takes the
     * add paths.
     */
    private int type;
    /**
     * May be null. Edit mode with no bean behaves like add: blank fields, delete not shown, and
     * save takes the else branch.
     */
    private ResponseStartUpThirdCompanyWorkerBean.DataBean bean;
    private EditText etName;
    private EditText etPhone;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_or_add_work_person_cards_asbm;
    }

    @Override
    public void initView(View view) {
        type = getIntent().getIntExtra("type", 0);
        bean = (ResponseStartUpThirdCompanyWorkerBean.DataBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "编辑作业人员" : "新增作业人员");
        ((TextView) findViewById(R.id.tv_cards_company)).setText("单位：" + getIntent().getStringExtra("company_name"));
        etName = findViewById(R.id.et_cards_name);
        etPhone = findViewById(R.id.et_cards_phone);
        // The delete button is made visible only here, where bean is known to be non-null, which
        // delete() relies on.
        if (type == 1 && bean != null) {
            etName.setText(bean.getName());
            etPhone.setText(bean.getPhone());
            findViewById(R.id.tv_cards_delete).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.tv_cards_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // save and delete both use this presenter, so it must exist before the user can tap
        // either.
        presenter = new HttpBasePresenter<>(this, this, NetContants.USER_URL_AQSC);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        // Trimmed first, so a name of only spaces is rejected. The phone is not checked, and an
        // empty phone is sent as "".
        if (name.isEmpty()) {
            showToast("请输入姓名");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type_id", getIntent().getStringExtra("type_id"));
        map.put("name", name);
        map.put("phone", etPhone.getText().toString().trim());
        map.put("tag", "single");
        map.put("tab", "person");
        if (type == 1 && bean != null) {
            map.put("id", bean.getId());
            // A row with no third_part_id is saved with "0".
            map.put("third_part_id", bean.getThird_part_id() == null ? "0" : bean.getThird_part_id());
        } else {
            // Add mode passes the extra unchanged; if it is missing, the map holds a null value,
            // which HashMap allows.
            map.put("third_part_id", getIntent().getStringExtra("third_part_id"));
        }
        presenter.getData(presenter.dataManager.addWorker(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                showToast("保存成功");
                // The payload is an empty string; subscribers are matched by the tag.
                EventBus.getDefault().post("", AddWorkPeopleActivity.ADD_WORKER_LIST_REFRESH);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void confirmDelete() {
        final AlertDialogDefault dialog = new AlertDialogDefault(this, "确定删除该作业人员？", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Dismissed before the request starts, so the dialog is gone before onSuccess
                // finishes the activity.
                dialog.dismiss();
                delete();
            }
        });
        dialog.show();
    }

    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("tag", "multi");
        // bean is non-null here, since this is reached only through the delete button that
        // initView shows.
        map.put("id", bean.getId());
        map.put("tab", "person");
        presenter.getData(presenter.dataManager.deleteWorker(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                showToast("删除成功");
                EventBus.getDefault().post("", AddWorkPeopleActivity.ADD_WORKER_LIST_REFRESH);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
