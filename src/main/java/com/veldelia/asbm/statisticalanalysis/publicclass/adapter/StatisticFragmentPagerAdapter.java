/*
 * Supplies pager pages from three fragment classes chosen by index 0, 1 and 2, each created
 * through newInstance with the same is_zhishu value. The page count is the size passed to the
 * constructor.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment.AllPostCompanyFragment;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment.PostCompanyFragment;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment.UnPostCompanyFragment;

public class StatisticFragmentPagerAdapter extends FragmentPagerAdapter {
    private int size;
    private int is_zhishu;

    public StatisticFragmentPagerAdapter(FragmentManager fm, int size, int is_zhishu) {
        super(fm);
        this.size = size;
        this.is_zhishu = is_zhishu;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Indexes above 2 fall through and return null, so size must not exceed 3.
        // FragmentPagerAdapter calls getItem only when that page's fragment does not already
        // exist.
        switch (i) {
            case 0:
                fragment = AllPostCompanyFragment.newInstance(is_zhishu);
                break;
            case 1:
                fragment = PostCompanyFragment.newInstance(is_zhishu);
                break;
            case 2:
                fragment = UnPostCompanyFragment.newInstance(is_zhishu);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }
}
