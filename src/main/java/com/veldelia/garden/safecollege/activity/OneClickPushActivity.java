/*
 * Shows one company's push setting as a switch and lets the user change it. When data loads,
 * getStatus asks the course service for the status of the company id stored in SpUtils. It fills
 * the switch, the source name and source_id from the first returned record. A tap on the switch
 * sends the new state through updateStatus, which needs source_id, so taps are undone and nothing
 * is sent until a status has arrived. A failed update puts the switch back, and a failed status
 * read leaves the screen unchanged.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponseGetOnePushStatusBean;

import java.util.HashMap;

/**
 * description :安全学院--一键推送页面
 */

public class OneClickPushActivity extends BaseActivity {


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
    @BindView(R.id.st_one_push)
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    Switch st_one_push;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    /**
     * Set only by a successful getStatus that returned at least one record; while it is null the
     * switch refuses changes.
     */
    private String source_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_one_click_push;
    }

    @Override
    public void initView(View view) {
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("一键推送");
        // Requests on this screen go to the server address keyed by BASE_ADDRESS_COURSE; getStatus
        // and updateStatus both send through this presenter.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");

    }

    @Override
    public void initData(Context context) {
        getStatus();

    }


    private void getStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(OneClickPushActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.getOnePushStatus(params), new BaseDataBridge<ResponseGetOnePushStatusBean>() {
            @Override
            public void onSuccess(ResponseGetOnePushStatusBean t) {
                // A missing or empty list leaves the switch, the name and source_id untouched, so
                // later taps keep being rejected.
                if (t.getData() == null || t.getData().isEmpty()) {
                    return;
                }
                // Only the exact string "1" turns the switch on; any other status, such as "0",
                // shows it off.
                if (t.getData().get(0).getStatus().equals("1")) {
                    st_one_push.setChecked(true);
                } else {
                    st_one_push.setChecked(false);
                }
                tv_company_name.setText(t.getData().get(0).getSource_name());
                source_id = t.getData().get(0).getSource_id();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * Sends "1" or "0" with company_id and the stored source_id. If the request fails, the switch
     * is put back to its previous state.
     */
    private void updateStatus(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(OneClickPushActivity.this, "company_id", ""));
        params.put("source_id", source_id);
        params.put("status", status);
        presenter.getData(presenter.dataManager.updateOnePushStatus(params), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean t) {

            }

            @Override
            public void onFailure(Throwable t) {
                // Restores the state from before the tap: a failed "1" unchecks the switch and a
                // failed "0" checks it again.
                st_one_push.setChecked(!"1".equals(status));
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.st_one_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.st_one_push:
                st_one_push.setChecked(st_one_push.isChecked());
                // A Switch flips itself before its click listener runs, so when no source_id has
                // loaded the flip is reversed and no request goes out.
                if (source_id == null) {
                    st_one_push.setChecked(!st_one_push.isChecked());
                    break;
                }
                // isChecked already holds the state the user chose, so checked sends "1" and
                // unchecked sends "0".
                if (st_one_push.isChecked()) {
                    updateStatus("1");
                } else {
                    updateStatus("0");
                }
                break;
            default:
                break;
        }
    }
}
