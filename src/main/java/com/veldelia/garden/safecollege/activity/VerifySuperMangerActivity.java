/*
 * Confirms an administrator's phone number by SMS code before the change-password step. getCode
 * checks the number and asks the server to send a code. Only a status-200 reply starts the resend
 * countdown and enables the next button. checkCode then sends the code together with the number
 * stored in tel. On success it opens ForgetPassWordSecondStepActivity in "changePassword" mode and
 * closes this screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.CountDownTimerUtils;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.common.utils.ValidatorUtil;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseVerficationVerificationCodeBean;
import com.veldelia.garden.personalmanagement.mvp.activity.ForgetPassWordSecondStepActivity;

import java.util.HashMap;

/**
 * 验证超级管理员: before an administrator changes the password, a code sent by SMS to the phone
 * must be confirmed; then the password step opens.
 */
public class VerifySuperMangerActivity extends BaseActivity {

    private EditText etUsername;
    private EditText etVerificationCode;
    private TextView tvGetVerificationCode;
    private Button btnNextStep;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Phone number shared between the two requests: getCode writes it and checkCode sends it. It
     * is never read from the field again, so later edits only count after another tap on get-code.
     */
    private String tel = "";

    @Override
    public int bindLayout() {
        // Reuses the forget-password layout; initView then replaces the title and hides the
        // right-hand header area.
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("验证超级管理员");
        // INVISIBLE keeps the right-hand area's space in the header, so the title stays where the
        // layout puts it.
        findViewById(R.id.rl_right).setVisibility(View.INVISIBLE);
        etUsername = findViewById(R.id.et_username);
        etVerificationCode = findViewById(R.id.et_verification_code);
        tvGetVerificationCode = findViewById(R.id.tv_get_verification_code);
        btnNextStep = findViewById(R.id.btn_next_step);
        // The next button starts grey and disabled, so checkCode cannot run before a code has been
        // sent successfully.
        btnNextStep.setBackgroundResource(R.drawable.corners_button_grey);
        btnNextStep.setEnabled(false);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvGetVerificationCode.setOnClickListener(v -> getCode());
        btnNextStep.setOnClickListener(v -> checkCode());
    }

    @Override
    public void initData(Context context) {
        // Both requests use presenter.dataManager, so this must run before either click handler
        // fires.
        presenter = new BasePresenter<>(this, this);
        // Built once, with 60 * 1000 = 60000 and 1000 as its two arguments; it only starts after a
        // successful send.
        countDownTimerUtils = new CountDownTimerUtils(tvGetVerificationCode, 60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has created the timer.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    private void getCode() {
        // tel is assigned before validation, so it always holds the last text present when
        // get-code was tapped.
        tel = etUsername.getText().toString().trim();
        if (EmptyUtils.isEmpty(tel)) {
            showToast("手机号不能为空");
            return;
        } else if (!ValidatorUtil.isMobile(tel)) {
            showToast("手机号格式不正确");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", tel);
        // source_from is sent as the fixed string "1" with every code request.
        map.put("source_from", "1");
        presenter.getData(presenter.dataManager.getVerifyPhoneCode(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                // A reply with status other than 200 shows the server's message and leaves the
                // countdown and the button untouched.
                if (bean.getStatus() != 200) {
                    showToast(bean.getMsg());
                    return;
                }
                countDownTimerUtils.start();
                // The button is enabled only here, after a status-200 send.
                btnNextStep.setEnabled(true);
                btnNextStep.setBackgroundResource(R.drawable.corners_button_green);
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("验证码发送失败");
            }
        });
    }

    private void checkCode() {
        String code = etVerificationCode.getText().toString().trim();
        if (EmptyUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Sends the number saved by the last getCode, not the one now in the field.
        map.put("mobile", tel);
        map.put("code", code);
        presenter.getData(presenter.dataManager.checkPhoneCode(map), new BaseDataBridge<ResponseVerficationVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseVerficationVerificationCodeBean bean) {
                // As in getCode, only status 200 counts as success; any other status shows the
                // server's message.
                if (bean.getStatus() != 200) {
                    showToast(bean.getMsg());
                    return;
                }
                Intent intent = new Intent(VerifySuperMangerActivity.this, ForgetPassWordSecondStepActivity.class);
                intent.putExtra("type", "changePassword");
                intent.putExtra("tel", tel);
                // user_id comes from shared preferences and falls back to "" when nothing is
                // stored.
                intent.putExtra("user_id", SpUtils.getString(VerifySuperMangerActivity.this, "user_id", ""));
                startActivity(intent);
                // Removing this screen means Back from the password step does not return to the
                // verification form.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("验证失败");
            }
        });
    }
}
