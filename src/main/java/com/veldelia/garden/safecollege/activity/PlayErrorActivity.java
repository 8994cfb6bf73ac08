/*
 * Shows why course playback stopped, in one of two modes chosen by the expire extra. With expire 1
 * it says the company's annual fee has run out, colors the company name, and offers a contact
 * button plus cancel. Otherwise it picks a reason from the type extra, shows the source name and
 * closes SafeStudyDetailActivity. initView reads the extras into fields and sets up the buttons,
 * and initData and the click handlers read those same fields, so initView must run first.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.utils.SpUtils;

/**
 * 播放出错页面
 */
public class PlayErrorActivity extends BaseActivity {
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
    @BindView(R.id.tv_tip)
    TextView tip;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_sure)
    TextView sure;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_expire_tip)
    TextView tv_expire_tip;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.ll_expire_tip)
    LinearLayout ll_expire_tip;
    private Intent intent;
    private int type;
    private int expire;

    @Override
    public int bindLayout() {
        return R.layout.activity_play_error;
    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        // Missing extras default to 0, so an intent without them gets the non-expired screen with
        // the type 0 reason.
        type = intent.getIntExtra("type", 0);
        expire = intent.getIntExtra("expire", 0);
        tvTitle.setText("");
        rlRight.setVisibility(View.INVISIBLE);
        if(expire==1){ //过期
            sure.setText("联系客服");
            cancel.setVisibility(View.VISIBLE);
        }else {
            sure.setText("我知道啦");
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent(Context context) {
        sure.setOnClickListener(v -> {
            // In expired mode the confirm button opens FindSuperMangerActivity before closing; in
            // the other mode it only closes.
            if(expire==1){
                startActivity(new Intent(this, FindSuperMangerActivity.class));
            }
            finish();
        });
        ivLeft.setOnClickListener(v -> {
            finish();
        });
        cancel.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData(Context context) {
        if(expire==1){ //过期
            ll_tip.setVisibility(View.GONE);
            ll_expire_tip.setVisibility(View.VISIBLE);
            String expire_time = intent.getStringExtra("expire_time");
            String companyName = SpUtils.getString(this, "company_name", "");
            setTvCount(companyName,expire_time,tv_expire_tip);
        }else {
            ll_tip.setVisibility(View.VISIBLE);
            ll_expire_tip.setVisibility(View.GONE);
            String name = intent.getStringExtra("source_name");
            // type 0 and 1 each have their own reason; any other value, such as 2 or -1, falls
            // through to the generic out-of-validity text.
            if (type == 0)
                tip.setText("您当前观看的课程流量不足啦，课程来源为：");
            else if (type == 1)
                tip.setText("您当前观看的课程服务已到期，课程来源为：");
            else
                tip.setText("您当前观看的课程服务不在有效期内，课程来源为：");
            this.name.setText(name);
            //关闭kc视频播放
            AppManager.getInstance().finishActivity(SafeStudyDetailActivity.class);
        }

    }
    public void setTvCount(String companyName, String expire_time,TextView tv) {
        String s = new StringBuilder().append("您的企业“").append(companyName).append("”的安全学院年费已于").append(expire_time).append("过期，请联系管理员续费。").toString();
        SpannableStringBuilder spanString = new SpannableStringBuilder(s);
        // The opening text 您的企业“ is five characters, so the company name starts at index 5; for a
        // three-character name the span covers indices 5 up to 8.
        int i = 5;
        // The end index adds the full length of companyName. An empty companyName gives an
        // empty span at 5.
        int i1 = 5 + companyName.length();
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would take the color and
        // text inserted at its end would not.
        int i2 = spanString.SPAN_INCLUSIVE_EXCLUSIVE;
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.expire));
        spanString.setSpan(span, i, i1, i2);
        tv.setText(spanString);
    }
}
