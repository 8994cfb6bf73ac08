/*
 * Edits one emergency material passed as the Serializable extra EmergencyMaterialBean, reusing the
 * add-material layout. initView copies the bean's fields into the form and turns use_status into a
 * STATUS label. The status dialog then updates both the label and the code. save checks the form
 * fields in a fixed order and builds the request from those same trimmed values plus the bean's
 * id. On success it posts EmergencyMaterialFragment.IS_REFRESH and closes.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;

import java.util.HashMap;

/**
 * 编辑一条应急物资（extra EmergencyMaterialBean），字段和校验同新增。
 */
public class EmergencyMaterialEditActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView, View.OnClickListener {
    /**
     * Labels are indexed by status code minus one: code "1" is index 0, 完好, and code "3" is index
     * 2, 较差.
     */
    private static final String[] STATUS = {"完好", "一般", "较差"};
    /**
     * Supplies the initial field values and the id that save sends.
     */
    private EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean;
    private EditText etName, etSpecifications, etNum, etUnit, etUse, etDate;
    private TextView tvStatus, tvStart, tvEnd;
    /**
     * The use_status code that is sent. It is kept apart from the label in tvStatus, which is only
     * what the user sees.
     */
    private String status;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_add;
    }

    @Override
    public void initView(View view) {
        presenter = new HttpBasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑应急物资");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        etName = findViewById(R.id.et_material_name);
        etSpecifications = findViewById(R.id.et_material_specifications);
        etNum = findViewById(R.id.et_material_num);
        etUnit = findViewById(R.id.et_material_unit);
        etUse = findViewById(R.id.et_company_use);
        etDate = findViewById(R.id.et_material_date);
        tvStatus = findViewById(R.id.tv_status);
        tvStart = findViewById(R.id.tv_start_date);
        tvEnd = findViewById(R.id.tv_end_date);
        bean = (EmergencyMaterialModel.DataBean.EmergencyMaterialBean) getIntent().getSerializableExtra("EmergencyMaterialBean");
        etName.setText(bean.getName());
        etSpecifications.setText(bean.getModel_number());
        etNum.setText(bean.getNumber());
        etUnit.setText(bean.getUnit());
        etUse.setText(bean.getUse_descript());
        etDate.setText(bean.getYear_limit());
        tvStart.setText(bean.getUse_begin_time());
        tvEnd.setText(bean.getUse_end_time());
        status = bean.getUse_status();
        // Only codes "1" to "3" are shown, which keeps parseInt and the array index in range. For
        // example, "2" gives STATUS[1], 一般. Any other code leaves the label as the layout has it.
        if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
            tvStatus.setText(STATUS[Integer.parseInt(status) - 1]);
        }
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_cancel_training).setOnClickListener(this);
        findViewById(R.id.tv_save_training).setOnClickListener(this);
        findViewById(R.id.ll_emergency_material_status).setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
            // Cancel and back both close the screen without saving.
            case R.id.tv_cancel_training:
                finish();
                break;
            case R.id.ll_emergency_material_status:
                new AlertDialog.Builder(this).setTitle("请选择状态").setItems(STATUS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which counts from 0, so the code is one higher. Picking 较差 at index 2
                        // stores "3".
                        status = String.valueOf(which + 1);
                        tvStatus.setText(STATUS[which]);
                    }
                }).show();
                break;
            case R.id.tv_save_training:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // Each row is {trimmed value, toast message}. The row order is both the check order and
        // the index order that the map reads below.
        String[][] required = {
                {etName.getText().toString().trim(), "请输入物资名称"},
                {etSpecifications.getText().toString().trim(), "请输入规格型号"},
                {etNum.getText().toString().trim(), "请输入数量"},
                {etUnit.getText().toString().trim(), "请输入单位名称"},
                {etUse.getText().toString().trim(), "请输入用途"},
                {etDate.getText().toString().trim(), "请输入使用年限"},
                {tvStatus.getText().toString().trim(), "请选择状态"}};
        for (String[] field : required) {
            // The first empty field shows its message and stops. Fields after it are not checked.
            if (EmptyUtils.isEmpty(field[0])) {
                showToast(field[1]);
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        // Indices 0 to 5 match the rows above, so the sent values are exactly the values that were
        // checked.
        map.put("name", required[0][0]);
        map.put("model_number", required[1][0]);
        map.put("number", required[2][0]);
        map.put("unit", required[3][0]);
        map.put("use_descript", required[4][0]);
        map.put("year_limit", required[5][0]);
        // Sends the status code, not row 6, which holds the label and is used only for the
        // emptiness check.
        map.put("use_status", status);
        // The start and end dates are not required and are sent as shown, empty or not.
        map.put("use_begin_time", tvStart.getText().toString().trim());
        map.put("use_end_time", tvEnd.getText().toString().trim());
        presenter.getData(presenter.dataManager.editEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                EventBus.getDefault().post("", EmergencyMaterialFragment.IS_REFRESH);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
