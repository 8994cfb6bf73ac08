/*
 * Builds the study screen: a title bar whose left button closes the host, an optional countdown
 * banner, and a ViewPager with four SafeStudyListFragment tabs for study_status "1" to "4".
 * initView must run before initData, because it looks up the banner view that initData shows or
 * hides. The host must be MainSafeCollegeActivity, whose getFlag decides whether a countdown
 * starts; onDestroyView cancels that countdown. The filter button opens SafeCourseFilterActivity
 * with the latest CourseFilterBean received on the "setCourseFilter" tag.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.utils.CountDownTimerTopUtils;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.garden.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class SafeStudyFragment extends BaseFragment {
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
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_time_top)
    TextView time;
    private Activity mContext = null;
    private CountDownTimerTopUtils countDownTimerUtils;
    View llTopNotify;
    /**
     * Latest filter from the event bus; it stays null until the first event, and until then the
     * filter screen opens without one.
     */
    CourseFilterBean courseFilterBean;
    private final static int REQUESTCODE = 5;

    public SafeStudyFragment() {
    }

    public static SafeStudyFragment newInstance() {
        return new SafeStudyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study;
    }

    @Override
    public void initView(View view) {
        llTopNotify = view.findViewById(R.id.ll_top_notify);
        tvTitle.setText("我的学习");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setOnClickListener(v -> {
            // getActivity can return null while the fragment is detached.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        tvFilter.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SafeCourseFilterActivity.class);
            if (courseFilterBean != null) {
                intent.putExtra("courseFilterBean", courseFilterBean);
            }
            intent.putExtra("type", "1");
            startActivity(intent);
        });

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Throws ClassCastException if any other activity hosts this fragment.
        MainSafeCollegeActivity activity = (MainSafeCollegeActivity) context;
        if (activity.getFlag() == 1) {
            llTopNotify.setVisibility(View.GONE);
        } else {
            llTopNotify.setVisibility(View.VISIBLE);
            // getExpireTime is compared in whole seconds. For example, an expiry 600 s after the
            // current second gives expireTime 600 and a 600000 ms countdown that ticks every 1000
            // ms.
            long currentTimeMillis = System.currentTimeMillis();
            long longTimeTag = currentTimeMillis / 1000;
            long expireTime = activity.getExpireTime() - longTimeTag;
            countDownTimerUtils = new CountDownTimerTopUtils(context, time, expireTime * 1000, 1000);
            countDownTimerUtils.start();
        }
        // Titles line up with the fragment list by index, so tab 0 shows status "1" and tab 3
        // shows status "4".
        String[] titles = new String[]{"全部", "未学习", "学习中", "已学习"};

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(SafeStudyListFragment.newInstance("1"));
        list.add(SafeStudyListFragment.newInstance("2"));
        list.add(SafeStudyListFragment.newInstance("3"));
        list.add(SafeStudyListFragment.newInstance("4"));
        TabLayoutAdapterNew tlan = new TabLayoutAdapterNew(getActivity().getSupportFragmentManager(), 1, titles, list);
        viewpager.setAdapter(tlan);
        // With the limit equal to the page count, every tab's fragment is kept alive while the
        // user swipes between tabs.
        viewpager.setOffscreenPageLimit(list.size());
        // The TabLayout takes its tab labels from the adapter's page titles.
        tableLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroyView() {
        // The timer exists only when getFlag was not 1. Cancelling it here stops ticks from
        // writing into a destroyed view.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Only stores the filter; each SafeStudyListFragment subscribes to the same tag and reloads
     * itself.
     */
    @Subscriber(tag = "setCourseFilter")
    public void setCourseFilterBean(CourseFilterBean courseFilterBean) {
        this.courseFilterBean = courseFilterBean;
    }
}
