/*
 * Supplies the pages of a fragment pager: position 0 gets DateGovernmentSideMonthFragment and
 * every other position gets BusinessGovernmentSideFragment, with the page count fixed by the
 * constructor.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment.BusinessGovernmentSideFragment;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment.DateGovernmentSideMonthFragment;

/**
 * 政府端班前会的两页：0 按时间，1 按企业
 */
public class BusinessGovernmentSideListTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private int count;

    public BusinessGovernmentSideListTabFragmentPagerAdapter(FragmentManager fm, int count) {
        // With this behavior only the visible page reaches the resumed state; the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new DateGovernmentSideMonthFragment();
        }
        return new BusinessGovernmentSideFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
