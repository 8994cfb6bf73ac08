/*
 * Collects a name and an optional remark for a new department and submits it under a parent
 * department. initData takes the "parent_id" extra, and getList fetches that department to show
 * its name and then sets pid; only after that does the parent row open a picker. A parent chosen
 * elsewhere arrives through the GET_LAST_DEPART subscriber and takes precedence over pid in
 * addDepart. On success, addDepart broadcasts on "update_organization_list" and closes the screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponseAddOneDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectOneDepartBean;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe:
 * 添加子部门页面
 */
public class SafeAddChildDepartActivity extends BaseActivity {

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
    @BindView(R.id.tv_depart_name)//添加部门名称
            TextView departName;
    @BindView(R.id.tv_last_depart_name)//上一级部门
            TextView lastDepartName;
    @BindView(R.id.tv_remark)//备注信息
            TextView remark;
    /**
     * Id of the department passed in as "parent_id"; getList uses it as the lookup key, and the
     * parent row forwards it to the picker as "current_id".
     */
    private String currentId;
    /**
     * The default parent, the department shown when this screen was opened: assigned only in
     * getList's onSuccess; until then it is null. "0" marks a top-level organization.
     */
    private String pid;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_add_child_depart;
    }

    @Override
    public void initView(View view) {
        // The right slot becomes a text-only confirm button: the icon is hidden but keeps its
        // space, and taps on tv_right go to addDepart.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确定");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("添加子部门");
        // Sets up userPresenter for the "user_baseurl" key; both getList and addDepart make their
        // requests through it.
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {

    }
    @OnClick({R.id.rl_left, R.id.tv_right,R.id.ll_last_depart})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_last_depart:
                Intent intent;
                // Taps that come before getList has succeeded, or after it has failed, do nothing
                // because pid is still null.
                if (pid == null) {
                    break;
                }
                // Because pid is copied from currentId, the top-level picker opens only when the
                // screen was started with parent_id "0"; any other id opens the ordinary parent
                // picker.
                if (pid.equals("0")){//顶级组织
                    intent = new Intent(this, DepartSettingToLastActivity.class);
                }else {
                    intent = new Intent(this, SafeSelectLastDepartActivity.class);
                }

                intent.putExtra("pid",pid);
                intent.putExtra("current_id",currentId);
                intent.putExtra("type",0);
                startActivity(intent);
                break;

            case R.id.tv_right:
                addDepart();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            currentId = intent.getStringExtra("parent_id");
        }
        getList();
    }

    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        // A company id that was never stored is sent as an empty string.
        params.put("sys_investment_workplace_id", currentId);
        params.put("company_id", SpUtils.getString(getContext(),"company_id",""));
        userPresenter.getData(userPresenter.dataManager.getOneDepart(params), new BaseDataBridge<ResponseSelectOneDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectOneDepartBean data) {

                lastDepartName.setText(data.getData().getInvestment_workplace_name());
                // The department itself is the fallback parent in addDepart when no department
                // was picked.
                pid = currentId;

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void addDepart() {
        // A name made only of spaces counts as empty; a non-blank name is still sent untrimmed
        // below.
        if (departName.getText().toString().trim().equals("")) {
            showToast("部门名称不能为空");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // A parent picked through getDepart wins; otherwise the default from getList is used, and
        // if that never loaded, the value put is null.
        if (dataBean!=null){
            params.put("pid", dataBean.getSys_investment_workplace_id());

        }else {
            params.put("pid", pid);

        }

        params.put("company_id", SpUtils.getString(this,"company_id",""));
        params.put("investment_workplace_name", departName.getText().toString());
        // Remarks are sent only when non-blank, so an empty remark field leaves the key out
        // instead of sending an empty value.
        if (!remark.getText().toString().trim().equals("")) {
            params.put("remarks", remark.getText().toString());

        }

        userPresenter.getData(userPresenter.dataManager.addOneDepart(params), new BaseDataBridge<ResponseAddOneDepartBean>() {
            @Override
            public void onSuccess(ResponseAddOneDepartBean data) {
                    // Subscribers on this tag receive the string "1" before the screen closes.
                    EventBus.getDefault().post("1", "update_organization_list");
                    finish();


            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public static final String GET_LAST_DEPART = "get_last_depart";
    /**
     * Parent chosen in a picker screen; it stays null until a GET_LAST_DEPART event is delivered,
     * and once set it overrides pid when the department is submitted.
     */
    ResponseSelectDepartBean.DataBean dataBean;
    /**
     * Called by EventBus for events posted with the GET_LAST_DEPART tag and a DataBean payload;
     * each call replaces both the stored choice and the shown parent name, so the latest selection
     * wins.
     */
    @Subscriber(tag = GET_LAST_DEPART)
    public void getDepart(ResponseSelectDepartBean.DataBean dataBean) {//选中的上一级部门
        this.dataBean = dataBean;
        lastDepartName.setText(this.dataBean.getInvestment_workplace_name());
    }
}
