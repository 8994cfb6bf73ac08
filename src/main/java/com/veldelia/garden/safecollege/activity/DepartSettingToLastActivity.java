/*
 * Shows a header for picking a superior department, with the company name stored under
 * company_name in SpUtils, and sends a tap on the xiaji row to one of two department selection
 * screens. The pid, current_id and type extras are read in initEvent and kept in fields, and the
 * click listener forwards the first two unchanged. Every exit path finishes this activity,
 * including the one that starts the next screen.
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
import com.veldelia.garden.common.utils.SpUtils;

public class DepartSettingToLastActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.ll_xiaji)
    LinearLayout xiaji;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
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
    /**
     * Chooses the next screen; stays 0 when the extra is absent or the intent is null.
     */
    private int type;
    public String pid;
    public String currentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_depart_setting_to_last;
    }

    @Override
    public void initView(View view) {
        // Both are INVISIBLE rather than GONE, so they keep their space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择上级部门");
        // Falls back to an empty name when no company_name was stored.
        String string = SpUtils.getString(getContext(), "company_name", "");
        name.setText(string);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
            type = intent.getIntExtra("type", 0);
        }
        xiaji.setOnClickListener(v -> {
            // A type of 0 opens SafeSelectLastDepartActivity and any other value opens
            // SafeSettingSelectLastDepartmentActivity; both receive the same two extras.
            if (type == 0) {
                Intent intent1 = new Intent(this, SafeSelectLastDepartActivity.class);
                intent1.putExtra("pid", pid);
                intent1.putExtra("current_id", currentId);
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(this, SafeSettingSelectLastDepartmentActivity.class);
                intent1.putExtra("pid", pid);
                intent1.putExtra("current_id", currentId);
                startActivity(intent1);
            }
            // Finishing here means that back from the next screen skips this one.
            finish();
        });
        ll_time.setOnClickListener(v -> {
            finish();
        });
        rlLeft.setOnClickListener(view -> finish());
    }
}
