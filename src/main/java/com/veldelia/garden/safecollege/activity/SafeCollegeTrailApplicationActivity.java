/*
 * Collects a trial application for the online safety-training platform: company name, person name,
 * phone number and an SMS code. initView fills the form from saved preferences and creates the
 * presenter. The code button sends the phone captured in tel, and a successful reply starts the
 * countdown timer built in initData. The apply button runs uploadTrail, which checks the fields in
 * form order and sends them through the same presenter; the reply either closes the page or opens
 * the contact dialog, and onDestroy cancels the timer.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefault;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.CountDownTimerUtils;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.bean.ResponseUploadApplicationTrailBean;

import java.util.HashMap;

/**
 *@desc 线上安全培训平台试用申请页
 */
public class SafeCollegeTrailApplicationActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.et_company_name)
    EditText companyName;
    @BindView(R.id.et_user_name)
    EditText userName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_verify)
    EditText etVerify;
    private int flag;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Holds the trimmed phone number, copied only when the code button passes its check.
     * getVerificationCodeHashMap reads it, so later edits to the phone field reach the code
     * request only after the button is pressed again.
     */
    private String tel = "";

    @Override
    public void initView(View view) {
       flag= getIntent().getIntExtra("flag",0);
       tvTitle.setText("申请试用");
       tvRight.setVisibility(View.GONE);
       ivRight.setVisibility(View.GONE);
       ivLeft.setVisibility(View.VISIBLE);
       rlLeft.setVisibility(View.VISIBLE);
       // The header's left area acts as back; it finishes the page only when getContext() returns
       // non-null.
       rlLeft.setOnClickListener(view1 -> {
           if(getContext()!=null){
               finish();
           }
       });

        // Each saved value (keys company_name, nick_name, account) goes into its field only when
        // non-empty, so an empty preference leaves the layout's own text in place.
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "company_name", ""))) {
            companyName.setText(SpUtils.getString(this, "company_name", ""));
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "nick_name", ""))) {
            userName.setText(SpUtils.getString(this, "nick_name", ""));
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "account", ""))) {
            etTel.setText(SpUtils.getString(this, "account", ""));
        }
        // The presenter is created here, so getVerificationCode and uploadTrail depend on initView
        // having run before any click.
        presenter =new BasePresenter<>(this,this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safecollege_trail_application;
    }

    @Override
    public void initEvent(Context applicationContext) {

    }

    @Override
    public void initData(Context applicationContext) {
        // The timer is tied to the code button and built once; only getVerificationCodeSuccess
        // starts it, and onDestroy cancels it.
        countDownTimerUtils=new CountDownTimerUtils(tvGetVerificationCode, 60000, 1000);
    }

    @OnClick({R.id.tv_get_verification_code, R.id.btn_trail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verification_code:
                // Only blankness after trimming is checked: "  " is rejected, while any other
                // non-blank text is accepted as the mobile.
                if(etTel.getText().toString().trim().equals("")){
                    showToast("手机号码不能为空");
                    return;
                }
                tel = etTel.getText().toString().trim();
                getVerificationCode();
                break;
            case R.id.btn_trail:
                uploadTrail();
                break;
        }
    }


    /**
     * 提示框
     */
    private void initAlertDialogToDelete() {
        String title="您已经试用过产品，如果想再次试用，请联系平台\n客服微信：support_demo\n客服电话：000-00000000\n客服手机：000-0000-0000\n";

        // Cancel only dismisses the dialog and leaves the form open for editing; confirm dismisses
        // it and also closes the page.
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, title,"取消","确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.dismiss();
            }

            @Override
            public void sureClick() {
                alertDialogDefault.dismiss();
                finish();
            }
        });
        alertDialogDefault.show();
    }
    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // The result comes back through the BaseDataBridge callbacks; a failure shows a toast and
        // never starts the timer.
        presenter.getData(presenter.dataManager.getRegisterCode(getVerificationCodeHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean data) {
                getVerificationCodeSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("获取验证码失败，请稍后再试");
            }
        });
    }

    /**
     * 上传信息申请试用
     */
    private void uploadTrail(){
        // Fields are checked in form order, and the method returns at the first blank one with its
        // own toast. The request is therefore sent only when all four are filled, and any values
        // already put are dropped with the local map.
        HashMap<String,String>map=new HashMap<>();
        if(companyName.getText().toString().trim().equals("")){
            showToast("公司名称不能为空!");
            return;
        }
        // Blank checks use trimmed text, but the map gets the raw text, so leading or trailing
        // spaces reach the request.
        map.put("company_name",companyName.getText().toString());
        // company_id and user_id come from saved preferences, default to an empty string when
        // absent, and are not checked here.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id",SpUtils.getString(this, "user_id", ""));

        if(userName.getText().toString().trim().equals("")){
            showToast("姓名不能为空!");
            return;
        }
        map.put("nickname",userName.getText().toString());
        if(etTel.getText().toString().trim().equals("")){
            showToast("手机号不能为空!");
            return;
        }
        map.put("mobile",etTel.getText().toString());
        if(etVerify.getText().toString().trim().equals("")){
            showToast("验证码不能为空!");
            return;
        }
        // The code is sent as typed; nothing here checks that a code request was made first.
        map.put("code",etVerify.getText().toString());
        presenter.getData(presenter.dataManager.uploadApplicationTrail(map), new BaseDataBridge<ResponseUploadApplicationTrailBean>() {
            @Override
            public void onSuccess(ResponseUploadApplicationTrailBean data) {
                // Status 200 closes the page. Any other status shows the contact dialog. A network
                // failure shows a toast.
                if(data.getStatus()==200) {
                    finish();
                }else {
                    initAlertDialogToDelete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("申请提交失败，请稍后再试");
            }
        });
    }

    /**
     * 获取验证码的请求参数
     */
    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // A new map is built on each call from the saved tel, plus source_from set to "1".
        map.put("mobile", tel);
        map.put("source_from", "1");
        return map;
    }

    /**
     * 验证码获取成功
     */
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean data) {
        // The reply body is not inspected; any success callback starts the countdown.
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a page destroyed before initData built the timer.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

}
