/*
 * initView reads the title and optional area from the launch Intent and sets the heading; initData
 * then builds a pager with one page per tab title, passing is_zhishu on to the adapter, names the
 * tabs and opens the tab given by is_tibao.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.adapter.StatisticFragmentPagerAdapter;
import com.veldelia.garden.R;

import butterknife.BindView;

/**
 * The companies behind one statistic (title: 应急卡/体检卡/动工卡/班前会统计分析), in three tabs: all,
 * reported and not reported. is_tibao picks the first tab shown, is_zhishu goes to every tab.
 */
public class StatisticCompanyListActivity extends HttpBaseActivity<HttpBasePresenter> {
    /**
     * Order matters: the index of each title is the tab index that is_tibao selects, so 0 is 全部, 1
     * 已提报 and 2 未提报.
     */
    private static final String[] TAB_TITLES = {"全部", "已提报", "未提报"};

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String titleType;

    public String getTitleType() {
        return titleType;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statistic_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        titleType = getIntent().getStringExtra("title");
        String area = getIntent().getStringExtra("area");
        // With no area extra the heading is the title alone; otherwise the area text comes first,
        // followed directly by the title.
        tvTitle.setText(area == null ? titleType : area + titleType);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        viewPager.setAdapter(new StatisticFragmentPagerAdapter(getSupportFragmentManager(), TAB_TITLES.length,
                getIntent().getIntExtra("is_zhishu", 0)));
        // A limit of 3 keeps every tab's page alive while switching between them.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // setupWithViewPager builds the tabs from the adapter, so the titles are set only
            // after it, replacing whatever titles the tabs got from it.
            tabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
        viewPager.setCurrentItem(getIntent().getIntExtra("is_tibao", 0));
    }
}
