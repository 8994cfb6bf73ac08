/*
 * Looks up the four views of the company-list screen in the window's decor view and stores them in
 * the activity's fields; unbind nulls those fields again and may run only once.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id.
 */
public class StatisticCompanyListActivity_ViewBinding implements Unbinder {
    private StatisticCompanyListActivity target;

    @UiThread
    public StatisticCompanyListActivity_ViewBinding(StatisticCompanyListActivity target) {
        // Starts from the decor view, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticCompanyListActivity_ViewBinding(final StatisticCompanyListActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the view is of another type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticCompanyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
