/*
 * Preview screen: it empties the title, hides the right-side actions, clears the WebView cache and
 * loads a fixed page. Its button opens SafeCollegeTrailApplicationActivity with the "flag" extra
 * and finishes this screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;

/**
 * Description: <安全大学预览页><br>
 */
public class SafeCollegeTrailActivity extends BaseActivity {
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
    @BindView(R.id.btn_trail)
    Button btnTrail;
    @BindView(R.id.wv_view_trail)
    WebView mWebView;
    @BindView(R.id.ll_top)
    LinearLayout top;

    /**
     * Holds the "flag" extra, 4 when it is absent, and passes it unchanged to the next screen.
     */
    private int id;

    /**
     * 绑定布局文件
     *
     * @return 布局文件id
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_safecollege_trail;
    }

    /**
     * 初始化view
     *
     * @param view inflate
     */
    @Override
    public void initView(View view) {
        presenter=new BasePresenter<>(this,this);
        tvTitle.setText("");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        rlLeft.setVisibility(View.VISIBLE);
        // The back area finishes through getContext() and does nothing when that returns null.
        rlLeft.setOnClickListener(v -> {
            if (getContext() != null) {
                getContext().finish();
            }
        });
    }

    /**
     * 初始化事件
     *
     * @param context 上下文
     */
    @Override
    public void initEvent(Context context) {
        Intent mIntent= getIntent();
        id = mIntent.getIntExtra("flag",4);
        // Passing true also removes cached disk files, so the page is fetched again rather than
        // served from an earlier cache.
        mWebView.clearCache(true);
        btnTrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getContext(),SafeCollegeTrailApplicationActivity.class);
                mIntent.putExtra("flag", id);
                startActivity(mIntent);
                // Finishing removes the preview from the back stack, so going back from the
                // application screen does not return here.
                finish();
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     */
    @Override
    public void initData(Context context) {
        // No WebView settings are changed here, so the page renders with WebView defaults, under
        // which JavaScript is off.
        mWebView.loadUrl("http://api.garden.example/admin/Login/jieshao.html");
    }

}
