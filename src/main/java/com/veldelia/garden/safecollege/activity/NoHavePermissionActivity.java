/*
 * Shows its layout under an empty title, hides the right-hand icon and text, and closes when the
 * left icon is tapped.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;

public class NoHavePermissionActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @Override
    public int bindLayout() {
        return R.layout.activity_no_have_permission;
    }

    @Override
    public void initView(View view) {
        // GONE removes the two views, while rlRight itself stays in the layout.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // The title is cleared here rather than left to the layout.
        tvTitle.setText("");
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        // The listener is on the icon only, not on rlLeft around it.
        ivLeft.setOnClickListener(v -> finish());
    }
}
