/*
 * Uses the same layout as the course statistics fragment but hides the list and shows the
 * ll_bottom_notify view instead. It has no presenter or adapter and makes no requests, and
 * refresh, initEvent and initData do nothing.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseFragment;

/**
 * Extends the raw BaseFragment, so no presenter type is bound.
 */
public class SafeStudyStatsCourseTryFragment extends BaseFragment {

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_course;
    }

    public static SafeStudyStatsCourseTryFragment newInstance() {
        return new SafeStudyStatsCourseTryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void initView(View view) {
        // Only initView changes the layout: the list is set to GONE and ll_bottom_notify to
        // VISIBLE, so the notice takes the list's place.
        swipeRecyclerView.setVisibility(View.GONE);
        view.findViewById(R.id.ll_bottom_notify).setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {


    }

    /**
     * Does nothing, so calling refresh on this fragment leaves it unchanged.
     */
    public void refresh() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
