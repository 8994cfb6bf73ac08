/*
 * Shows the course detail for one company row chosen from the statistics list. initData reads the
 * row bean and an optional course filter bean from the intent and shows the company name. It then
 * builds four tabs, each a SafeStudyStatsCourseListFragment given the status code "1" to "4" and
 * the company id. The tabs sit in a ViewPager linked to a TabLayout, set up the same way as on the
 * statistics screen.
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
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.garden.safecollege.fragment.SafeStudyStatsCourseListFragment;

import java.util.ArrayList;

public class SafeStudyStatsCourseDetailActivity extends BaseActivity {
    /**
     * Public, and filled in initData from the "courseFilterBean" extra; it stays null when that
     * extra is absent.
     */
    public CourseFilterBean courseFilterBean;
    /**
     * Holds listBean's company id once initData has run, and 0 before that.
     */
    public int user_id = 0;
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
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    ResponseStudyStatsUserBean.DataBean.ListBean listBean;

    @Override
    public void initView(View parent) {
        tvTitle.setText("课程详情");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setOnClickListener(v -> {
            if (getContext() != null) {
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_stats_course_detail;
    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            // The "listBean" extra is required: when it is absent, listBean stays null and the
            // next lines throw.
            listBean = (ResponseStudyStatsUserBean.DataBean.ListBean) intent.getSerializableExtra("listBean");
            courseFilterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        }
        user_id = listBean.getCompany_id();
        tvUserName.setText(listBean.getCompany_name());
        String[] titleName = new String[]{"全部", "已学习", "学习中", "未学习"};
        ArrayList<Fragment> list = new ArrayList<>();
        // The codes "1" to "4" line up with the titles all, had, studying and no, the same codes
        // the sort dialog uses for its status buttons.
        list.add(SafeStudyStatsCourseListFragment.newInstance("1", user_id));
        list.add(SafeStudyStatsCourseListFragment.newInstance("2", user_id));
        list.add(SafeStudyStatsCourseListFragment.newInstance("3", user_id));
        list.add(SafeStudyStatsCourseListFragment.newInstance("4", user_id));
        TabLayoutAdapterNew tlan = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titleName, list);
        viewpager.setAdapter(tlan);
        // Keeps all four pages alive, so switching tabs does not rebuild the lists.
        viewpager.setOffscreenPageLimit(list.size());
        tableLayout.setupWithViewPager(viewpager);


    }
}
