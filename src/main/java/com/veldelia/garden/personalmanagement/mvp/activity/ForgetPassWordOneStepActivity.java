/*
 * Runs the first screen of password recovery: the user enters a phone number, requests a
 * verification code, then submits the code. On each code-request click the number is copied into
 * tel, and both request maps send that stored value rather than the field's current text. The
 * presenter reports back through two callbacks. getVerificationCodeSuccess starts a 60-second
 * countdown on the code label and unlocks the next button. verificationVerificationCodeSuccess
 * opens the second step with the phone number and the returned user id. onDestroy cancels the
 * countdown.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.utils.CountDownTimerUtils;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.ValidatorUtil;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseVerficationVerificationCodeBean;
import com.veldelia.garden.personalmanagement.mvp.presenter.GetVerificationCodePresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IForgetPassWordOneStepView;

import java.util.HashMap;

/**
 * 忘记密码第一步
 */
public class ForgetPassWordOneStepActivity extends BaseActivity<GetVerificationCodePresenter> implements IForgetPassWordOneStepView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.ll_pass_word)
    LinearLayout llPassWord;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.rl_right)
    View rl_right;

    private int time = 60;
    /**
     * Created in initData with 60000 ms in total and 1000 ms steps. It is started only after a
     * code request succeeds and is cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Set from the phone field on every code-request click, even when that number then fails
     * validation. It stays empty until the first such click.
     */
    private String tel = "";

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        tvTitle.setText("忘记密码");
        rl_right.setVisibility(View.INVISIBLE);

        // The next button starts grey and disabled. Only getVerificationCodeSuccess turns it green
        // and enables it, so no code can be submitted before a code request has succeeded.
        btnNextStep.setBackgroundResource(R.drawable.corners_button_grey);
        btnNextStep.setEnabled(false);
        btnNextStep.setClickable(false);

    }

    @OnClick({R.id.iv_left, R.id.tv_get_verification_code, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // The checks run in order: emptiness first, then format via
                // ValidatorUtil.isMobile. For example, an empty field shows the empty-number toast
                // and sends nothing.
                tel = etUsername.getText().toString().trim();
                if (EmptyUtils.isEmpty(tel)) {
                    showToast("手机号不能为空");
                } else if (!ValidatorUtil.isMobile(tel)) {
                    showToast("手机号格式不正确");
                } else {
                    presenter.getVerificationCode();
                }
                break;
            case R.id.btn_next_step:
                // Checks the stored tel instead of re-reading the field, so clearing the phone
                // field after a code request does not block this step.
                if (EmptyUtils.isEmpty(tel)) {
                    showToast("手机号不能为空");
                } else if (EmptyUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
                    showToast("验证码不能为空");
                } else {
                    presenter.verificationVerificationCode();
                }
                break;
        }
    }


    @Override
    public void initData(Context context) {
        presenter = new GetVerificationCodePresenter(this, this);
        // 60 * 1000 ms in total with 1 * 1000 ms steps gives a 60-second countdown in one-second
        // ticks on the code label.
        countDownTimerUtils = new CountDownTimerUtils(tvGetVerificationCode, 60 * 1000, 1 * 1000);
    }

    @Override
    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("newTel", tel);
        return requestHashMap;
    }

    @Override
    public HashMap<String, String> verificationVerificationCodeHashMap() {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("newTel", tel);
        requestHashMap.put("newCode", etVerificationCode.getText().toString().trim());
        return requestHashMap;
    }

    @Override
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseBean) {
        //1.开始验证码倒计时
        countDownTimerUtils.start();
        //2.按钮状态
        btnNextStep.setClickable(true);
        btnNextStep.setEnabled(true);
        btnNextStep.setBackgroundResource(R.drawable.corners_button_green);
    }

    @Override
    public void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean responseBean) {
        // Hands the second step type forgetPassword, which selects its forgot-password title and
        // hints. It also passes the phone number and the response data as user_id, which the
        // second step sends with the reset. This screen stays open here; the second step closes it
        // after a successful reset.
        Intent intent = new Intent(ForgetPassWordOneStepActivity.this, ForgetPassWordSecondStepActivity.class);
        intent.putExtra("type", "forgetPassword");
        intent.putExtra("tel", tel);
        intent.putExtra("user_id", responseBean.getData());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initData has created the timer.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word;
    }

}
