/*
 * Supplies only the fragment_safe_category layout to BaseFragment. Every other override either
 * calls the superclass or does nothing, so this fragment holds no data, presenter or adapter, and
 * loadData has no effect.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseFragment;

public class SafeSelectDepartmentFragment extends BaseFragment {


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent(Context context) {

    }

    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }


    @Override
    public int bindLayout() {
        // Same layout as the category and last-department fragments.
        return R.layout.fragment_safe_category;
    }


}
