/*
 * Builds the safety-college personal centre screen. initView sets up the title bar and registers
 * this fragment as the click listener for the back area and five entry rows, and onClick routes
 * each tap. The membership entry opens without any check, while the other four check the session's
 * permission codes from AppManager.getAccess() and open either their own screen or
 * NoHavePermissionActivity. The statistics entry reads the flag and expiry time from the host, so
 * that route needs a MainSafeCollegeActivity host. mContext, set in onAttach, is the context every
 * route starts activities from.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.NoHavePermissionActivity;
import com.veldelia.garden.safecollege.activity.OneClickPushActivity;
import com.veldelia.garden.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.garden.safecollege.activity.SafeMemberCourseManageActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsActivity;

public class SafeMyCenterFragment extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.ll_is_member)
    LinearLayout ll_is_member;

    @BindView(R.id.ll_member_course)
    LinearLayout ll_member_course;

    @BindView(R.id.ll_study_group)
    LinearLayout ll_study_group;

    @BindView(R.id.ll_study_stats)
    LinearLayout ll_study_stats;

    @BindView(R.id.ll_one_push)
    LinearLayout ll_one_push;


    private Activity mContext = null;

    /**
     * Looked up directly in initView rather than bound, so the binding class neither sets nor
     * clears it.
     */
    View bottom_notify;


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_my_center;
    }

    public static SafeMyCenterFragment newInstance() {
        return new SafeMyCenterFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        bottom_notify = view.findViewById(R.id.ll_bottom_notify);
        tvTitle.setText("安全学院");
        // GONE removes the right-hand text from layout, while INVISIBLE hides the right-hand
        // container but keeps its space reserved in the bar.
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.INVISIBLE);
        // Every registered view uses this fragment as its listener, so onClick needs a case for
        // each id registered here.
        rlLeft.setOnClickListener(this);
        ll_is_member.setOnClickListener(this);
        ll_member_course.setOnClickListener(this);
        ll_study_group.setOnClickListener(this);
        ll_study_stats.setOnClickListener(this);
        ll_one_push.setOnClickListener(this);
    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back area closes the whole host activity, not just this fragment.
            case R.id.rl_left:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_is_member:
                // Membership purchase is not gated by access codes; only a missing context skips
                // it.
                if (mContext != null) {
                    mContext.startActivity(new Intent(mContext, SafeMemberBuyListActivity.class));
                }
                break;

            case R.id.ll_member_course:
                // Access codes 1 to 4 each gate one entry: 1 course management, 2 study group, 3
                // study stats, 4 one-click push. The session's codes 2306 to 2308 (MainActivityNew)
                // open the first three too.
                if (AppManager.getAccess().contains(1) || AppManager.getAccess().contains(2306)) {
                    mContext.startActivity(new Intent(mContext, SafeMemberCourseManageActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
                break;

            case R.id.ll_study_group:
                if (AppManager.getAccess().contains(2) || AppManager.getAccess().contains(2307)) {
                    mContext.startActivity(new Intent(mContext, SafeStudyGroupActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
                break;

            case R.id.ll_study_stats:
                if (AppManager.getAccess().contains(3) || AppManager.getAccess().contains(2308)) {
                    // The casts below mean this entry only works when the host is a
                    // MainSafeCollegeActivity. For example, a flag of 1 sends is_try false, and
                    // any other value sends true.
                    Intent intent = new Intent(mContext, SafeStudyStatsActivity.class);
                    // A college that is not fully open (flag other than 1) shows the trial statistics.
                    intent.putExtra("is_try", ((MainSafeCollegeActivity) mContext).getFlag() != 1);
                    // The expiry time is forwarded unchanged; this screen does not interpret it.
                    intent.putExtra("expire_time", ((MainSafeCollegeActivity) mContext).getExpireTime());
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
                break;

            case R.id.ll_one_push:
                // Unlike the three entries above, one-click push accepts only code 4 and has no
                // session-code alternative.
                if (AppManager.getAccess().contains(4)) {
                    Intent intent = new Intent(mContext, OneClickPushActivity.class);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
                break;
            default:
                break;
        }
    }




}
