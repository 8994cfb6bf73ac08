/*
 * Shows and saves a company's two responsible people, a production unit head and a safety
 * education implementer, each kept as a displayed name plus an id. initData loads the current pair
 * for the company_id held in SpUtils. The two rows open SelectCompanyHeaderActivity with type 1 or
 * 2, and a person posted back on the event bus overwrites the matching name and id. Saving sends
 * both ids with the company_id and closes the screen on success. Loading, picking and saving all
 * share the headerId and educationId fields.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class CompanyHeadActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public int bindLayout() {
        return R.layout.activity_company_head;
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("企业负责人");
        ivRight.setVisibility(View.INVISIBLE);
        // Both network methods call through this presenter, so it has to exist before initData
        // starts the load.
        presenter = new HttpBasePresenter(this, this, "aqsc");
    }

    @Override
    public void initData(Context mContext) {
        getLeadPersonInfo();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * Each clickable view is handled by its id, and any other id does nothing.
     */
    @OnClick({R.id.ll_company_header, R.id.ll_company_education, R.id.tv_company_head_save, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_company_header: { // 选择生产单位负责人
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                // The type extra is the only difference between the two rows: 1 picks the
                // production unit head and 2 picks the safety education implementer.
                intent.putExtra("type",1);
                startActivity(intent);
            }
            break;
            case R.id.ll_company_education: { // 选择实施安全教育人
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
            break;
            case R.id.tv_company_head_save: { // 保存
                saveLeadPersonInfo();
            }
            break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * These tags decide which subscriber gets a posted person, so a person posted under one tag
     * updates only that tag's row.
     */
    public static final String SELECT_HEADER_PERSON = "select_header_person"; // 选择生产单位负责人
    public static final String SELECT_EDUCATION_PERSON = "select_education_person"; // 选择实施安全教育人

    @Subscriber(tag = SELECT_HEADER_PERSON)
    public void selectHeaderPerson(ResponseMemberBindBean.DataBean.PersonBean personBean) {
        header.setText(personBean.getName());
        // Only the id is sent on save; the name shown in the TextView is for display.
        headerId = personBean.getId();
    }

    @Subscriber(tag = SELECT_EDUCATION_PERSON)
    public void selectEducationPerson(ResponseMemberBindBean.DataBean.PersonBean personBean) {
        education.setText(personBean.getName());
        // Picking again replaces the earlier choice, so the last person posted under this tag is
        // the one saved.
        educationId = personBean.getId();
    }

    @BindView(R.id.tv_company_header)
    TextView header;
    @BindView(R.id.tv_company_education)
    TextView education;
    Intent intent;

    /**
     * Both ids start empty, so save refuses to send until the load has filled them or the user has
     * picked someone.
     */
    String headerId = "";
    String educationId = "";

    // 保存负责人信息
    private void saveLeadPersonInfo() {
        // The header check runs first, so with both ids empty only the head-missing toast shows
        // and nothing is sent.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (EmptyUtils.isEmpty(headerId)) {
            showToast("请选择生产单位负责人");
            return;
        } else {
            hashMap.put("lead_user_id", headerId);
        }
        if (EmptyUtils.isEmpty(educationId)) {
            showToast("请选择实施安全教育人");
            return;
        } else {
            hashMap.put("safety_user_id", educationId);
        }
        // On success the screen closes; onFailure leaves the screen open with the current choices
        // still shown.
        presenter.getData(presenter.dataManager.saveLeadPersonInfo(hashMap), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    // 获取负责人信息
    private void getLeadPersonInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The load uses the same company_id as save, so the pair shown is the pair that save
        // overwrites.
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getLeadPersonInfo(hashMap), new BaseDatabridge<ResponseHeaderBean>() {
            @Override
            public void onSuccess(ResponseHeaderBean response) {
                // 显示负责人信息
                if (EmptyUtils.isNotEmpty(response.getData())) {
                    // Filling the ids here means a save with no new picks resends the loaded
                    // people. When getData is empty, the name and id fields keep their current
                    // values.
                    header.setText(response.getData().getLead_user());
                    headerId = response.getData().getLead_user_id();
                    education.setText(response.getData().getSafety_user());
                    educationId = response.getData().getSafety_user_id();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
