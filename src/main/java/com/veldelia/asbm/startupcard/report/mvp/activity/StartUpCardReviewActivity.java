/*
 * Lets a reviewer choose one of two results for a work card, then advances the card's status in
 * two server calls. Pressing sure checks that the second option has an opinion, then starts the
 * examine presenter; this class supplies the examine parameters through
 * requestStartUpCardExamineHashMap. showStartUpCardExamineResult stores the returned status, users
 * and reback flag, then calls the change status presenter, whose parameters setFieldRequestHashMap
 * builds from those stored values. setFieldSuccessResult closes the review screens and then posts
 * a refresh event.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.veldelia.asbm.startupcard.review.presenter.ChangeStatusPresenter;
import com.veldelia.asbm.startupcard.review.presenter.StartUpCardReviewExaminePresenter;
import com.veldelia.asbm.startupcard.review.view.IChangeStatusView;
import com.veldelia.asbm.startupcard.review.view.IStartUpCardExamineView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class StartUpCardReviewActivity extends HttpBaseActivity<StartUpCardReviewExaminePresenter> implements IStartUpCardExamineView, IChangeStatusView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Second presenter, used only after the examine call succeeds.
     */
    private ChangeStatusPresenter changeStatusPresenter;
    private Intent intent;

    /**
     * These three fields are set from the examine response before setField runs, and
     * setFieldRequestHashMap sends them.
     */
    private int resultStatus;
    private String current_users="";
    private String is_reback="";


    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_review_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动工卡审核");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left,R.id.btn_cancel,R.id.btn_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // The second option cannot be sent with a blank or whitespace-only opinion; the
                // first option can.
                if (radio2.isChecked()&&etOpinion.getText().toString().trim().equals("")){
                    showToast("请输入审核意见");
                    return;
                }
                presenter.getStartUpCardExamine();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();

        presenter = new StartUpCardReviewExaminePresenter(StartUpCardReviewActivity.this, this);
        changeStatusPresenter = new ChangeStatusPresenter(StartUpCardReviewActivity.this, this);
    }

    @Override
    public Map<String, String> requestStartUpCardExamineHashMap() {
        Map<String, String> param = new HashMap<>();
        // When neither radio is checked, no status key is sent.
        if (radio1.isChecked()){
            param.put("status", "1");
        }else if (radio2.isChecked()){
            param.put("status", "2");
        }
        // The untrimmed opinion text is sent, even for the first option.
        param.put("remark", etOpinion.getText().toString());
        param.put("program_id", intent.getStringExtra("ID"));
        param.put("type", intent.getStringExtra("type_id"));
        param.put("user_id", SpUtils.getString(StartUpCardReviewActivity.this, "user_id", ""));
        param.put("company_id", SpUtils.getString(StartUpCardReviewActivity.this, "company_id", ""));
        param.put("from", "veldelia");
        return param;
    }

    @Override
    public void showStartUpCardExamineResult(ResponseStartUpCardExamineBean mData) {
        // The next status is the returned one plus one, e.g. 2 becomes 3. These fields must be
        // stored before setField so that its parameter map sees them.
        resultStatus=mData.getData().getStatusX()+1;
        current_users =mData.getData().getCurrent_users();
        is_reback =String.valueOf(mData.getData().getIs_reback());


        changeStatusPresenter.setField();
    }

    @Override
    public Map<String, String> setFieldRequestHashMap() {
        Map<String, String> param = new HashMap<>();
        param.put("status",String.valueOf(resultStatus));
        param.put("id", intent.getStringExtra("ID"));
        param.put("current_users", current_users);
        param.put("is_reback", is_reback);

        return param;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean mData) {
        //延迟一秒再发送广播
        Handler handler = new Handler();
        // The Handler uses the calling thread's Looper; the post runs about one second later,
        // after both review screens below have been asked to finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);

        // Closes this screen and the check screen through AppManager.
        AppManager.getInstance().finishActivity(StartUpCardReviewActivity.class);
        AppManager.getInstance().finishActivity(StartUpCardReviewCheckActivity.class);
    }

}
