/*
 * Shows a data-management menu whose organization and permission rows appear only when the
 * permission list passed in the intent contains their codes. initView reads that list and shows or
 * hides each row, initData fills in the stored company name, and initEvent routes row clicks to
 * onClick, which opens the matching management screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.utils.SpUtils;

import java.util.ArrayList;

/**
 * 数据管理
 */
public class DataManagementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.ll_change_company)
    LinearLayout changeCompany;
    @BindView(R.id.ll_organization_manage)
    LinearLayout organizationManage;
    @BindView(R.id.ll_permission_manage)
    LinearLayout permissionManage;
    @BindView(R.id.tv_company_name)
    TextView companyName;
    /**
     * Permission codes from the "access_list" intent extra; filled and read only in initView.
     */
    ArrayList<Integer> access;
    @Override
    public int bindLayout() {
        return R.layout.activity_data_management;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("");
        rlRight.setVisibility(View.GONE);
        presenter = new BasePresenter<>(this, this);
        // The back control closes this screen, guarded against a null getContext().
        rlLeft.setOnClickListener(v -> {
            if (getContext() != null) {
                getContext().finish();
            }
        });

        // The extra is cast to ArrayList<Integer>, so the sender must put an ArrayList of Integer
        // under "access_list"; contains() then compares boxed values, so 2299 matches an Integer
        // 2299 in the list.
        access= (ArrayList<Integer>) getIntent().getSerializableExtra("access_list");
        // 组织管理权限
        if (access.contains(2299)){
            organizationManage.setVisibility(View.VISIBLE);
        }else {
            organizationManage.setVisibility(View.GONE);
        }
        // 权限管理权限
        if (access.contains(2300)){
            permissionManage.setVisibility(View.VISIBLE);
        }else {
            permissionManage.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        // Reads the company name saved under "company_name" through SpUtils.
        companyName.setText(SpUtils.getString(DataManagementActivity.this,"company_name",""));
    }

    @Override
    public void initEvent(Context context) {
        // All three rows share this activity as their listener, and onClick tells them apart by
        // view id.
        changeCompany.setOnClickListener(this);
        organizationManage.setOnClickListener(this);
        permissionManage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_organization_manage: {
                if (getContext() != null){
                    startActivity(new Intent(getContext(), OrganizationManageActivity.class));
                }
            }
            // Each break follows its braced block, so neither case falls through into the next.
            break;
            case R.id.ll_permission_manage: {
                if (getContext() != null){
                    startActivity(new Intent(getContext(), PermissionManageActivity.class));
                }
            }
            break;
            default:
                break;
        }
    }
}
