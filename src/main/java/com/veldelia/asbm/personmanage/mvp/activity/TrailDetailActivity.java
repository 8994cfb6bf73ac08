/*
 * Shows the detail page for one of four safety card types chosen by the "title" intent extra.
 * initView sets the heading, maps the title to a position code "0" to "3" and shows a fixed
 * description. initData then passes that code to three tab fragments. The fragments are shown in a
 * ViewPager that is linked to the TabLayout.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.asbm.base.basemvp.BaseActivity;
import com.veldelia.asbm.personmanage.mvp.fragment.CooperationCaseFragment;
import com.veldelia.asbm.personmanage.mvp.fragment.CustomerEvaluationFragment;
import com.veldelia.asbm.personmanage.mvp.fragment.ProductFeaturesFragment;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

public class TrailDetailActivity extends BaseActivity {
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_trail_name)
    TextView tv_trail_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    /**
     * The position and describe fields are set together in initView, and initData reads position,
     * so initView must run first.
     */
    private String title;
    private String position;
    private String describe;

    @Override
    public int bindLayout() {
        return R.layout.activity_trail_detail;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        title = getIntent().getStringExtra("title");
        tv_trail_name.setText(title);
        // Each known title maps to a position and a description; for example "动工卡" gives position
        // "2". A title that matches no case leaves both fields unchanged.
        switch (title) {
            case "班前会":
                position = "0";
                describe = "机器人辅助，将安全生产法律法规、事故案 例、专项要求、警示提示寓于企业每天的安全班前会，直达一线，互通互联。";
                break;
            case "应急卡":
                position = "1";
                describe = "针对应急事件，对标、对表做好应急准备，一旦发生事故，应对有序、救援到位，有效避免事故扩大。";
                break;
            case "动工卡":
                position = "2";
                describe = "针对事故多发的八大特殊作业建立动工卡，严格审批或把关，规范动工，在线监督。";
                break;
            case "体检卡":
                position = "3";
                describe = "将风险辨识、风险分级、风险管控融入体检 卡，企业对表对标、自检自查，让安全生产工作不漏项、不缺项。";
                break;
        }
        tv_describe.setText(describe);
    }

    @Override
    public void initData(Context context) {
        // The three tab titles line up with the three fragments added below, in the same order.
        String[] mTitleDataList = {"产品特色", "合作案例", "客户评价"};
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        ProductFeaturesFragment productFeaturesFragment = ProductFeaturesFragment.newInstance(position);
        CooperationCaseFragment cooperationCaseFragment = CooperationCaseFragment.newInstance(position);
        CustomerEvaluationFragment customerEvaluationFragment = CustomerEvaluationFragment.newInstance(position);
        fragmentList.add(productFeaturesFragment);
        fragmentList.add(cooperationCaseFragment);
        fragmentList.add(customerEvaluationFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on the visible page
        // reaches the resumed state.
        TabLayoutAdapterNew adapter = new TabLayoutAdapterNew(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mTitleDataList, fragmentList);
        //给ViewPager设置适配器
        viewpager.setAdapter(adapter);
        // A limit of 3, the page count, keeps every page attached when the user swipes between
        // tabs.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        //将TabLayout和ViewPager关联起来。
        tableLayout.setupWithViewPager(viewpager);
    }
}
