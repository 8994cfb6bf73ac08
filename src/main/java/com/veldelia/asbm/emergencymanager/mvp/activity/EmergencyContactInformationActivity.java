/*
 * Shows and saves a company's emergency contacts: a company head, a safety lead and a rescue phone
 * number. On start it queries the saved contacts for the company id and level read through
 * SpUtils. A non-empty reply fills the screen and sets is_have, so the save button then calls the
 * edit endpoint instead of the add endpoint. The two people can be replaced by events posted under
 * the tags declared here, and their rows open SelectCompanyHeaderActivity with type 3 or 4. Both
 * save paths validate, build the same three-entry list and close the screen only when the request
 * succeeds.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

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
import com.veldelia.asbm.base.utils.ValidatorUtil;
import com.veldelia.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.veldelia.asbm.emergencymanager.bean.LinkInfoBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/****
 * 应急联系方式
 */
public class EmergencyContactInformationActivity extends HttpBaseActivity {
    /**
     * EventBus tags: selectHeaderPerson and selectEducationPerson receive only events posted under
     * these exact strings, so senders must use the same constants.
     */
    public static final String ENTERPRISE_LEGAL_PERSON = "enterprise_legal_person";
    public static final String LEAD_SAFETY_ENGINEER = "lead_safety_engineer";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_company_header)
    TextView tvHeader;
    @BindView(R.id.tv_company_education)
    TextView tvEducation;
    @BindView(R.id.et_emergency_tel)
    TextView etTel;
    /**
     * Chosen company head and safety lead; only their ids are sent on save. Both stay null until a
     * load or a tag event fills them, and the save checks reject that case.
     */
    ResponseMemberBindBean.DataBean.PersonBean personBean1, personBean2;
    Intent intent;
    /**
     * Set to true once getLinkInfo finds saved contacts, and it decides whether save adds or
     * edits. It stays false if the load fails or returns an empty list, so a save then goes to the
     * add endpoint.
     */
    boolean is_have = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_contact_information;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("应急联系方式");
        // Every request on this screen goes through this presenter and its dataManager.
        presenter = new HttpBasePresenter<>
                (this, this);
    }

    @Override
    public void initData(Context context) {
        // Loads the saved contacts so is_have is known at save time; a save pressed before the
        // reply arrives still goes to add, because is_have starts false.
        getLinkInfo();
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.ll_company_header, R.id.ll_company_education, R.id.tv_company_head_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_company_header:
                // Type 3 opens the picker for the company head row and type 4 for the safety lead
                // row; no activity result is read back here.
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.ll_company_education:
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tv_company_head_save:
                //保存
                if (!is_have) {
                    addEmergency();
                } else {
                    editEmergency();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates both selections and the phone, then posts the three contacts as new records. It
     * checks only that the phone is non-empty; editEmergency also checks the mobile format.
     */
    private void addEmergency() {
        if (EmptyUtils.isEmpty(personBean1)) {
            showToast("请选择企业负责人");
            return;
        }
        if (EmptyUtils.isEmpty(personBean2)) {
            showToast("请选择安全负责人");
            return;
        }
        if (EmptyUtils.isEmpty(etTel.getText().toString().trim())) {
            showToast("请填写企业救援电话");
            return;
        }
        // Builds exactly three entries in a fixed order: i=0 is the head with personBean1's id,
        // i=1 is the safety lead with personBean2's id, and i=2 is the rescue phone in link_phone.
        // getLinkInfo reads replies back by these same positions 0, 1 and 2.
        List<EmergencyLinkInfoBean.linkBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            EmergencyLinkInfoBean.linkBean bean = new EmergencyLinkInfoBean.linkBean();
            bean.setCompany_id(SpUtils.getString(this, "company_id", ""));
            bean.setCompany_level(SpUtils.getString(this, "level", ""));
            if (i == 0) {
                bean.setLink_type("企业负责人");
                bean.setLink_man(personBean1.getId());
            } else if (i == 1) {
                bean.setLink_type("安全负责人");
                bean.setLink_man(personBean2.getId());
            } else {
                bean.setLink_type("企业救援电话");
                bean.setLink_phone(etTel.getText().toString().trim());
            }
            list.add(bean);
        }
        // Company id and level are set both on each entry and on the outer bean.
        EmergencyLinkInfoBean bean = new EmergencyLinkInfoBean();
        bean.setLink_info(list);
        bean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        bean.setCompany_level(SpUtils.getString(this, "level", ""));
        // The screen closes only on success; a failure leaves the entered values in place for
        // another try.
        presenter.getData(presenter.dataManager.addEmergencyLink(bean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    /**
     * Same checks and payload as addEmergency, plus a mobile-format check through ValidatorUtil,
     * sent to the edit endpoint; it runs once getLinkInfo has found existing contacts.
     */
    private void editEmergency() {
        if (EmptyUtils.isEmpty(personBean1)) {
            showToast("请选择企业负责人");
            return;
        }
        if (EmptyUtils.isEmpty(personBean2)) {
            showToast("请选择安全负责人");
            return;
        }
        if (EmptyUtils.isEmpty(etTel.getText().toString().trim())) {
            showToast("请填写企业救援电话");
            return;
        }
        if (!ValidatorUtil.isMobile(etTel.getText().toString().trim())) {
            showToast("企业救援电话联系电话格式错误");
            return;
        }
        List<EmergencyLinkInfoBean.linkBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            EmergencyLinkInfoBean.linkBean bean = new EmergencyLinkInfoBean.linkBean();
            bean.setCompany_id(SpUtils.getString(this, "company_id", ""));
            bean.setCompany_level(SpUtils.getString(this, "level", ""));
            if (i == 0) {
                bean.setLink_type("企业负责人");
                bean.setLink_man(personBean1.getId());
            } else if (i == 1) {
                bean.setLink_type("安全负责人");
                bean.setLink_man(personBean2.getId());
            } else {
                bean.setLink_type("企业救援电话");
                bean.setLink_phone(etTel.getText().toString().trim());
            }
            list.add(bean);
        }
        EmergencyLinkInfoBean bean = new EmergencyLinkInfoBean();
        bean.setLink_info(list);
        bean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        bean.setCompany_level(SpUtils.getString(this, "level", ""));
        presenter.getData(presenter.dataManager.editEmergencyLink(bean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Queries existing contacts by company id and company level. Entries 0, 1 and 2 of a non-empty
     * reply are read as head, safety lead and rescue phone, the order the save methods write them,
     * so a non-empty reply is expected to hold all three.
     */
    private void getLinkInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("company_level", SpUtils.getString(this, "level", ""));
        presenter.getData(presenter.dataManager.getLinkInfo(map), new BaseDatabridge<LinkInfoBean>() {
            @Override
            public void onSuccess(LinkInfoBean bean) {
                if (bean.getData().size() != 0) {
                    is_have = true;
                    // Only the id is copied into a new PersonBean, since saving sends nothing
                    // else; the shown name comes straight from link_man_name.
                    ResponseMemberBindBean.DataBean.PersonBean bean1 = new ResponseMemberBindBean.DataBean.PersonBean();
                    bean1.setId(bean.getData().get(0).getLink_man());
                    //企业负责人
                    personBean1 = bean1;
                    tvHeader.setText(bean.getData().get(0).getLink_man_name());
                    //安全负责人
                    ResponseMemberBindBean.DataBean.PersonBean bean2 = new ResponseMemberBindBean.DataBean.PersonBean();
                    bean2.setId(bean.getData().get(1).getLink_man());
                    personBean2 = bean2;
                    tvEducation.setText(bean.getData().get(1).getLink_man_name());
                    //企业救援电话
                    etTel.setText(bean.getData().get(2).getLink_phone());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Subscriber(tag = ENTERPRISE_LEGAL_PERSON)
    public void selectHeaderPerson(ResponseMemberBindBean.DataBean.PersonBean bean) {
        tvHeader.setText(bean.getName());
        personBean1 = bean;
    }

    @Subscriber(tag = LEAD_SAFETY_ENGINEER)
    public void selectEducationPerson(ResponseMemberBindBean.DataBean.PersonBean bean) {
        tvEducation.setText(bean.getName());
        personBean2 = bean;
    }


}
