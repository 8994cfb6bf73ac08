/*
 * Shows one emergency material, read only, from the Serializable extra EmergencyMaterialBean. It
 * uses @BindView fields and a back button that finishes the screen.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.garden.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 查看一条应急物资（extra EmergencyMaterialBean）。
 */
public class EmergencyMaterialLookActivity extends HttpBaseActivity {
    /**
     * initView reads these fields, so they must already be bound when it runs.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_role_name)
    TextView et_role_name;
    @BindView(R.id.et_material_specs)
    TextView et_material_specs;
    @BindView(R.id.et_material_num)
    TextView et_material_num;
    @BindView(R.id.et_purpose)
    TextView et_purpose;
    @BindView(R.id.et_deadline)
    TextView et_deadline;
    @BindView(R.id.et_quality)
    TextView et_quality;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_look_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看应急物资");
        ivRight.setVisibility(View.GONE);
        EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean =
                (EmergencyMaterialModel.DataBean.EmergencyMaterialBean) getIntent().getSerializableExtra("EmergencyMaterialBean");
        // With no extra, only the title and the hidden right icon are set, and the fields keep the
        // layout's text.
        if (bean == null) {
            return;
        }
        et_role_name.setText(bean.getName());
        et_material_specs.setText(bean.getModel_number());
        // The number is shown with its unit right after it, and a null unit adds nothing. For
        // example, "5" and "个" give "5个".
        et_material_num.setText(bean.getNumber() + (bean.getUnit() == null ? "" : bean.getUnit()));
        et_purpose.setText(bean.getUse_descript());
        // The year limit gets a 年 suffix, so "3" gives "3年". A null limit shows empty text.
        et_deadline.setText(bean.getYear_limit() == null ? "" : bean.getYear_limit() + "年");
        // Uses the same 1/2/3 status codes as the edit screen. Any other code leaves the quality
        // field unset.
        if ("1".equals(bean.getUse_status())) {
            et_quality.setText("完好");
        } else if ("2".equals(bean.getUse_status())) {
            et_quality.setText("一般");
        } else if ("3".equals(bean.getUse_status())) {
            et_quality.setText("较差");
        }
        tvDateStart.setText(bean.getUse_begin_time());
        tvDateEnd.setText(bean.getUse_end_time());
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
    }

    @OnClick(R.id.iv_left)
    public void viewClick(View view) {
        finish();
    }
}
