/*
 * Starts a save-request draft from the type_id extra and the stored company and user ids, and
 * titles the screen with the work-type name at type_id minus one. Two pages share one container
 * and are switched by show and hide. The pages reach the draft and the shared company and worker
 * lists through the getters. Those return the live objects, not copies, so a change made by one
 * page is seen by the other.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.ThirdJobFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动工卡申报第二步：本单位作业或第三方作业，选择单位和作业人员。extra type_id（"1".."8"）；
 * 两页从这里取申报草稿和已选的企业、人员
 */
public class ChooseStartUpWorkPeopleActivity extends HttpBaseActivity<HttpBasePresenter> {

    /**
     * Created in initView and null before it. The pages fill it in place.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Final and never replaced, so a page may keep the reference; only the contents change.
     */
    private final List<ResponseStartUpThirdCompanyBean.DataBean> companies = new ArrayList<>();
    private final List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = new ArrayList<>();
    private Fragment unThirdJobFragment;
    private Fragment thirdJobFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_start_up_work_people_cards_asbm;
    }

    @Override
    public void initView(View view) {
        requestStartUpSaveBean = new RequestStartUpSaveBean();
        requestStartUpSaveBean.setType_id(getIntent().getStringExtra("type_id"));
        // The draft starts with is_third_company "0", and no code in this class changes it when
        // the tabs switch.
        requestStartUpSaveBean.setIs_third_company("0");
        // Falls back to an empty string when no id is stored; nothing here checks for that.
        requestStartUpSaveBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestStartUpSaveBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        // type_id counts from 1, so "3" picks index 2. A missing or non-numeric extra makes
        // parseInt throw, and a value past the array's length throws an out-of-bounds error.
        String[] types = getResources().getStringArray(R.array.cards_work_types);
        ((TextView) findViewById(R.id.tv_title)).setText(types[Integer.parseInt(requestStartUpSaveBean.getType_id()) - 1]);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        TabLayout tabLayout = findViewById(R.id.tab_cards);
        tabLayout.addTab(tabLayout.newTab().setText("本单位作业"));
        tabLayout.addTab(tabLayout.newTab().setText("第三方作业"));
        unThirdJobFragment = UnThirdJobFragment.newInstance();
        thirdJobFragment = ThirdJobFragment.newInstance();
        // Both pages are added at once with the third-party page hidden, so each keeps its state
        // across tab switches instead of being rebuilt.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_cards, unThirdJobFragment)
                .add(R.id.fl_cards, thirdJobFragment)
                .hide(thirdJobFragment)
                .commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the second tab added, "第三方作业"; any other position shows the
                // own-unit page.
                boolean third = tab.getPosition() == 1;
                getSupportFragmentManager().beginTransaction()
                        .show(third ? thirdJobFragment : unThirdJobFragment)
                        .hide(third ? unThirdJobFragment : thirdJobFragment)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public RequestStartUpSaveBean getRequestStartUpSaveBean() {
        return requestStartUpSaveBean;
    }

    /**
     * Returns the live list; adding to it here changes what both pages see.
     */
    public List<ResponseStartUpThirdCompanyBean.DataBean> getResponseStartUpThirdCompanyBean() {
        return companies;
    }

    /**
     * Same live list for both pages. Rows compare by id, so contains and remove match on id.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getResponseStartUpThirdCompanyWorkerBean() {
        return workers;
    }
}
