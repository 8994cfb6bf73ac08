/*
 * Shows a four-tab pager of SafeStudyStatsUserListFragment lists for one course, with the course
 * name and source text above it. initView sets up the title bar and the back button. initData
 * reads the course id, name, source and a filter bean from the launching intent and builds the
 * tabs. Every tab's fragment gets the same course id and its own type string, from "1" to "4".
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.fragment.SafeStudyStatsUserListFragment;

import java.util.ArrayList;

/**
 * 安全课堂-学习统计-企业详情
 */
public class SafeStudyStatsUserDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_course_name)
    TextView courseName;
    @BindView(R.id.tv_source)
    TextView tvSource;

    /**
     * Defaults to 0 when the intent has no course_id extra, and that 0 is then passed to every
     * tab.
     */
    int course_id;
    String course_name;
    String source_from;

    /**
     * Public, and filled from the courseFilterBean extra; it stays null when the extra or the
     * intent is absent.
     */
    public CourseFilterBean courseFilterBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_stats_user_detail;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("企业详情");

        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        // INVISIBLE still reserves the right-hand area's space in the layout, unlike the GONE used
        // for tvRight.
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setOnClickListener((v)->{
            if(getContext() != null){
                finish();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        Intent intent = getIntent();
        if(intent != null){
            course_id = intent.getIntExtra("course_id",0);
            course_name = intent.getStringExtra("course_name");
            source_from = intent.getStringExtra("source_from");
            courseFilterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        }
        // With no intent or a missing extra these values are null, and the views then show empty
        // text.
        courseName.setText(course_name);
        tvSource.setText(source_from);
        // Titles pair with the fragments below by index: tab 0 gets type "1" and tab 3 gets type
        // "4".
        String[] titles = {"全部","已学习","学习中","未学习"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(SafeStudyStatsUserListFragment.newInstance("1",course_id));
        list.add(SafeStudyStatsUserListFragment.newInstance("2",course_id));
        list.add(SafeStudyStatsUserListFragment.newInstance("3",course_id));
        list.add(SafeStudyStatsUserListFragment.newInstance("4",course_id));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page's fragment is resumed,
        // and the other pages stay at most started.
        TabLayoutAdapterNew adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,titles,list);
        viewpager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every page alive, so each list fragment is created
        // once and is not rebuilt when the user switches tabs.
        viewpager.setOffscreenPageLimit(list.size());
        // Creates one tab per adapter page, labelled with the adapter's titles, and keeps tab
        // selection and page swipes in step.
        tableLayout.setupWithViewPager(viewpager);

    }

    @Override
    public void initEvent(Context context) {

    }
}
