/*
 * Sets the header title, removes the right-hand header block from the layout, and closes the
 * screen when the left icon is tapped.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;

public class FindSuperMangerActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    View rl_right;
    @Override
    public int bindLayout() {
        return R.layout.activity_find_super_manger;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("联系客服");
        // GONE, unlike INVISIBLE, also frees the space of the right block.
        rl_right.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        // Only the icon closes the screen; no listener is set on a surrounding container.
        ivLeft.setOnClickListener(v->{finish();});
    }
}
