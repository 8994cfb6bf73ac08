/*
 * Runs the second password step: it reads tel, type and user_id from the launching intent, asks
 * for a new password twice and submits a reset through the presenter. The sure button checks
 * emptiness, then equality, then ValidatorUtil.isPassword on each field, and marks failing fields
 * red. Text watchers turn a field black again as soon as it is edited. On success the screen
 * closes both recovery screens through AppManager, clears the saved login state and opens
 * LoginActivity. Any type other than forgetPassword shows the change-password title.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.common.utils.ValidatorUtil;
import com.veldelia.garden.personalmanagement.mvp.presenter.ForgetPassWordSecondStepPresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IForgetPassWordSecondStepView;

import java.util.HashMap;

/**
 * 忘记密码第二步
 */
public class ForgetPassWordSecondStepActivity extends BaseActivity<ForgetPassWordSecondStepPresenter> implements IForgetPassWordSecondStepView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_pass_word)
    LinearLayout llPassWord;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.ll_pass_word_again)
    LinearLayout llPassWordAgain;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    /**
     * Copied from the intent extras in initData; any of them becomes null when its extra is
     * absent.
     */
    private String tel = "";
    private String type = "";
    private String user_id = "";
    private String passWord = "";
    private String passWordagain = "";
    /**
     * Results of the two format checks, recomputed on every sure click before deciding whether to
     * call resetPassword.
     */
    private boolean isPassWordPass = false;
    private boolean isPassWordAgainPass = false;
    /**
     * One map is reused for every reset request. put overwrites the same three keys, so repeated
     * submits never make it grow.
     */
    private HashMap<String, String> requestHashMap;

    @Override
    public void initEvent(Context context) {
        // Resets the colour on any edit, which clears the red set by the mismatch or format
        // checks.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPassword.setTextColor(ForgetPassWordSecondStepActivity.this.getResources().getColor(R.color.black));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPasswordAgain.setTextColor(ForgetPassWordSecondStepActivity.this.getResources().getColor(R.color.black));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView(View view) {
        rlRight.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initData(Context context) {
        Intent intent = this.getIntent();
        tel = intent.getStringExtra("tel");
        type = intent.getStringExtra("type");
        user_id = intent.getStringExtra("user_id");
        // The constant is on the left, so a missing type extra (null) falls into the else branch
        // instead of throwing.
        if ("forgetPassword".equals(type)) {
            tvTitle.setText("忘记密码");
            etPassword.setHint("请输入新密码");
            etPasswordAgain.setHint("再次输入新密码");
        } else {
            tvTitle.setText("修改密码");
        }
        // Must exist before resetPassWordHashMap runs, because that method fills this map without
        // creating it.
        requestHashMap = new HashMap<>();
        presenter = new ForgetPassWordSecondStepPresenter(this, this);
    }

    @OnClick({R.id.btn_sure, R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_sure:
                //判断是否相等
                //忘记密码直接提交第二步
                passWord = etPassword.getText().toString().trim();
                passWordagain = etPasswordAgain.getText().toString().trim();
                // If either field is empty, the click stops here with one toast and no colour
                // change.
                if (EmptyUtils.isEmpty(passWord) || EmptyUtils.isEmpty(passWordagain)) {
                    showToast("密码不能为空");
                } else if (!passWord.equals(passWordagain)) {
                    etPassword.setTextColor(getResources().getColor(R.color.red));
                    etPasswordAgain.setTextColor(getResources().getColor(R.color.red));
                    showToast("两次所输入密码不一致");
                } else {
                    // The two fields are validated separately, so if both fail, two identical
                    // toasts are shown.
                    if (!ValidatorUtil.isPassword(passWord)) {
                        etPassword.setTextColor(getResources().getColor(R.color.red));
                        showToast("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种");
                        isPassWordPass = false;
                    } else {
                        isPassWordPass = true;
                        etPassword.setTextColor(getResources().getColor(R.color.black));
                    }
                    if (!ValidatorUtil.isPassword(passWordagain)) {
                        etPasswordAgain.setTextColor(getResources().getColor(R.color.red));
                        showToast("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种");
                        isPassWordAgainPass = false;
                    } else {
                        isPassWordAgainPass = true;
                        etPasswordAgain.setTextColor(getResources().getColor(R.color.black));
                    }

                    // resetPassword runs only when both flags were set to true during this same
                    // click.
                    if (isPassWordPass && isPassWordAgainPass) {
                        presenter.resetPassword();
                    }

                }
                break;
        }


    }

    @Override
    public HashMap<String, String> resetPassWordHashMap() {
        requestHashMap.put("user_id", user_id);
        requestHashMap.put("pwd", etPassword.getText().toString().trim());
        requestHashMap.put("confirmpwd", etPasswordAgain.getText().toString().trim());
        return requestHashMap;
    }

    @Override
    public void resetPassWordSuccess(ResponseDefaultBean responseBean) {
        // Asks AppManager to finish this screen and the first step before the login screen is
        // opened.
        showToast("操作成功");
        AppManager.getInstance().finishActivity(ForgetPassWordSecondStepActivity.class);
        AppManager.getInstance().finishActivity(ForgetPassWordOneStepActivity.class);
        // Clears the saved login flag and the stored password.
        SpUtils.putBoolean(this,"login_status",false);
        SpUtils.putString(this,"password","");
        // Opens the login screen after the saved login flag and password have been reset.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word_second_step;
    }

}
