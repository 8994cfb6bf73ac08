/*
 * Logs the user in with account and password. On success it saves the returned session fields to
 * SpUtils and opens MainActivity. The account box is prefilled from the "account" value that
 * loginSuccess saved last time. ChangePasswordOneStepActivity and HelpAndFeedbackActivity read the
 * stored user_id from the same store.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseLoginBean;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter<>(this, this);
        etAccount = view.findViewById(R.id.et_account);
        etPassword = view.findViewById(R.id.et_password);
        //上次登录的账号
        etAccount.setText(SpUtils.getString(this, "account", ""));
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPassWordOneStepActivity.class));
            }
        });
    }

    @Override
    public void initData(Context context) {

    }

    private void login() {
        String account = etAccount.getText().toString().trim();
        // The password is trimmed as well, so leading or trailing spaces are never sent.
        String password = etPassword.getText().toString().trim();
        // Account is checked first, so when both are empty only the account message shows.
        if (EmptyUtils.isEmpty(account)) {
            showToast("账号不能为空");
        } else if (EmptyUtils.isEmpty(password)) {
            showToast("密码不能为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", account);
            map.put("password", password);
            map.put("source_from", "2");
            presenter.getData(presenter.dataManager.login(map), new BaseDataBridge<ResponseLoginBean>() {
                @Override
                public void onSuccess(ResponseLoginBean bean) {
                    // Needs both status 200 and non-null data; anything else shows the server's
                    // msg.
                    if (bean.getStatus() == 200 && bean.getData() != null) {
                        loginSuccess(bean.getData());
                    } else {
                        showToast(bean.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    showToast("登录失败，请检查网络");
                }
            }, true);
        }
    }

    /**
     * 保存会话，进入首页
     */
    private void loginSuccess(ResponseLoginBean.DataBean data) {
        // Each getter's value is stored as is under its key; later screens find the logged-in user
        // through these keys.
        SpUtils.putString(this, "user_id", data.getUser_id());
        SpUtils.putString(this, "company_id", data.getCompany_id());
        SpUtils.putString(this, "group_id", data.getGroup_id());
        SpUtils.putString(this, "is_admin", data.getIs_admin());
        SpUtils.putString(this, "nick_name", data.getNickname());
        SpUtils.putString(this, "company_name", data.getName());
        SpUtils.putString(this, "level", data.getLevel());
        SpUtils.putString(this, "account", data.getAccount());
        // Overwrites the password key with an empty string, so no password stays saved.
        SpUtils.putString(this, "password", "");
        SpUtils.putBoolean(this, "login_status", true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }
}
