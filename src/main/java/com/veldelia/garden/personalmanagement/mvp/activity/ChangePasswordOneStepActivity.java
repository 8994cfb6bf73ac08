/*
 * First step of changing the password: the user requests a verification code for a phone number,
 * then submits that code with the stored user id so the server can check both. The next-step
 * button starts grey and disabled, and becomes usable only after a code request returns status
 * 200, which also starts the countdown on the get-code text. When the check passes, it opens the
 * second password step with the phone number and the user id from the server's reply, then closes
 * itself. The countdown helper is created in initData and cancelled in onDestroy.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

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

import java.util.HashMap;

/**
 * 修改密码第一步：验证当前账号的手机号，再到第二步设置新密码
 */
public class ChangePasswordOneStepActivity extends BaseActivity {

    private EditText etTel;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btnNextStep;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * 发送验证码时的手机号，下一步按它校验
     */
    private String tel = "";

    @Override
    public int bindLayout() {
        // Reuses the forget-password layout; initView then changes the title and hides the
        // right-hand slot.
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("修改密码");
        // INVISIBLE rather than GONE, so the slot still takes its space in the layout.
        view.findViewById(R.id.rl_right).setVisibility(View.INVISIBLE);
        etTel = view.findViewById(R.id.et_username);
        etCode = view.findViewById(R.id.et_verification_code);
        tvGetCode = view.findViewById(R.id.tv_get_verification_code);
        btnNextStep = view.findViewById(R.id.btn_next_step);
        // Stays grey and disabled until a code request succeeds; getVerificationCode sets the
        // green background when it enables the button.
        btnNextStep.setBackgroundResource(R.drawable.corners_button_grey);
        btnNextStep.setEnabled(false);
        presenter = new BasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tel is set before the checks run, so an entry that is then rejected still
                // replaces it. validate sends this field, not the box's current text, so editing
                // the box after a code is sent does not change what is verified.
                tel = etTel.getText().toString().trim();
                if (EmptyUtils.isEmpty(tel)) {
                    showToast("手机号不能为空");
                } else if (!ValidatorUtil.isMobile(tel)) {
                    showToast("手机号格式不正确");
                } else {
                    getVerificationCode();
                }
            }
        });
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; whether the code is correct is left to the
                // server.
                if (EmptyUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("验证码不能为空");
                } else {
                    validate();
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Gets tvGetCode, a span of 60 * 1000 = 60000 ms and a 1000 ms step. getVerificationCode's
        // success path calls start() on it, so it must exist before a code is requested.
        countDownTimerUtils = new CountDownTimerUtils(tvGetCode, 60 * 1000, 1000);
    }

    private void getVerificationCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("newTel", tel);
        presenter.getData(presenter.dataManager.getVerificationCode(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                // status is the value in the response body. Any other value shows the server's msg
                // and leaves the button as it was.
                if (bean.getStatus() == 200) {
                    countDownTimerUtils.start();
                    // Nothing disables the button again, so after one successful request it stays
                    // enabled through later failed ones.
                    btnNextStep.setEnabled(true);
                    btnNextStep.setBackgroundResource(R.drawable.corners_button_green);
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("获取验证码失败，请检查网络后重试");
            }
        });
    }

    /**
     * 校验手机号属于当前账号且验证码正确，通过后进入设置新密码
     */
    private void validate() {
        HashMap<String, String> map = new HashMap<>();
        // Read from the SpUtils store that LoginActivity writes; an empty string is sent when
        // nothing is saved.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("newTel", tel);
        map.put("newCode", etCode.getText().toString().trim());
        presenter.getData(presenter.dataManager.changePasswordOneStep(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                if (bean.getStatus() == 200) {
                    // The second step is shared with the forget-password flow; the type extra
                    // marks this launch as "changePassword".
                    Intent intent = new Intent(ChangePasswordOneStepActivity.this, ForgetPassWordSecondStepActivity.class);
                    intent.putExtra("type", "changePassword");
                    intent.putExtra("tel", tel);
                    // The user id passed on comes from the server's reply, not from SpUtils.
                    intent.putExtra("user_id", bean.getData());
                    startActivity(intent);
                    // Finishing removes this step from the back stack, so Back from the second
                    // step does not return here.
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("验证失败，请检查网络后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null if initData never ran. Otherwise cancel is called so the timer does not keep
        // running after the activity is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
