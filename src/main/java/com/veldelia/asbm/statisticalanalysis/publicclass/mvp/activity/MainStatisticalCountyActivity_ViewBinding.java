/*
 * Finds the county statistics screen's views in the window's decor view, stores them in the
 * activity's fields, and sends taps on three of them (the left icon, the date text and the
 * post-name text) to the activity's one viewClick method. unbind undoes this: it nulls every
 * field, detaches the three listeners and can run once per binding.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import org.angmarch.views.NiceSpinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id and routes its taps.
 */
public class MainStatisticalCountyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to tell that bindings are
     * already cleared.
     */
    private MainStatisticalCountyActivity target;
    /**
     * The three clickable views are kept apart from the target's fields so unbind can still remove
     * their listeners after nulling those fields.
     */
    private View view_iv_left;
    private View view_tv_date;
    private View view_tv_post_name;

    @UiThread
    public MainStatisticalCountyActivity_ViewBinding(MainStatisticalCountyActivity target) {
        // Searches from the decor view, so the activity's layout must already be set, or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainStatisticalCountyActivity_ViewBinding(final MainStatisticalCountyActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvUnPostName = Utils.findRequiredViewAsType(source, R.id.tv_un_post_name, "field 'tvUnPostName'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.ivDateRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_right_arrow, "field 'ivDateRightArrow'", ImageView.class);
        target.group_nav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'group_nav'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view_iv_left = view;
        // Each tap goes through a debouncing listener, which drops further clicks that arrive
        // before its reset has run on the main thread, so a quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method with the tapped view, so viewClick has
                // to tell them apart itself, for example by id.
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'viewClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view_tv_date = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_post_name, "field 'tvPostName' and method 'viewClick'");
        target.tvPostName = Utils.castView(view, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
        view_tv_post_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStatisticalCountyActivity target = this.target;
        // A second unbind on the same binding throws here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.llDate = null;
        target.niceSpinner = null;
        target.tvDate = null;
        target.tvCardName = null;
        target.tvPostName = null;
        target.tvUnPostName = null;
        target.ivSort = null;
        target.swipeRecycleView = null;
        target.ivTitleTip = null;
        target.tvRight = null;
        target.tvArea = null;
        target.ivDateRightArrow = null;
        target.group_nav = null;
        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_tv_date.setOnClickListener(null);
        view_tv_date = null;
        view_tv_post_name.setOnClickListener(null);
        view_tv_post_name = null;
    }
}
