/*
 * Supplies a ViewPager with fragments and tab titles taken from two parallel collections. getCount
 * uses the list size, so titles needs at least as many entries, or getPageTitle throws for the
 * extra positions.
 */
package com.veldelia.garden.safecollege.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter for a TabLayout: titles[i] is the tab title of fragments.get(i).
 */
public class TabLayoutAdapterNew extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;

    public TabLayoutAdapterNew(@NonNull FragmentManager fm, int behavior, String[] titles, List<Fragment> fragments) {
        super(fm, behavior);
        // The array and the list are stored as given, not copied, so later changes by the caller
        // reach the adapter.
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
