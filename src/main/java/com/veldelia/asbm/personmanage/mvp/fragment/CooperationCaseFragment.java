/*
 * Builds a tab page that only inflates fragment_cooperation_case_evaluation. Its lifecycle hooks
 * do nothing.
 */
package com.veldelia.asbm.personmanage.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.veldelia.asbm.base.basemvp.BaseFragment;
import com.veldelia.garden.R;

public class CooperationCaseFragment extends BaseFragment {
    public static CooperationCaseFragment newInstance(String position) {
        Bundle bundle = new Bundle();
        CooperationCaseFragment cooperationCaseFragment = new CooperationCaseFragment();
        // The bundle attached here holds no keys, so getArguments() returns a non-null, empty
        // bundle.
        cooperationCaseFragment.setArguments(bundle);
        return cooperationCaseFragment;
    }
    @Override
    public void initView(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_cooperation_case_evaluation;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
