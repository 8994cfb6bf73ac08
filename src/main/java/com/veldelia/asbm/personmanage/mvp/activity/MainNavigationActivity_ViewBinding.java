/*
 * Binds the MainNavigationActivity's title, right-side text and image, expandable list and left
 * image by resource id into the activity's fields. Only the left image gets a debounced listener,
 * and it forwards taps to viewClick. The four plain lookups run before the left image is bound.
 * unbind clears the target, nulls the five fields, and detaches that listener, and it throws if
 * called twice.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id and routes its taps.
 */
public class MainNavigationActivity_ViewBinding implements Unbinder {
    private MainNavigationActivity target;
    /**
     * This is the only stored view, because iv_left is the only view given a listener.
     */
    private View view_iv_left;

    @UiThread
    public MainNavigationActivity_ViewBinding(MainNavigationActivity target) {
        // The decor view is the search root, so setContentView must come before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainNavigationActivity_ViewBinding(final MainNavigationActivity target, View source) {
        this.target = target;
        View view;
        // These lookups come before iv_left. If one throws, ivLeft stays unset and no listener is
        // attached.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        // The message names viewClick, so a missing iv_left is reported with both its field and
        // its method.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view_iv_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Taps go to viewClick, not onClick, which is this screen's own handler name.
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNavigationActivity target = this.target;
        // Calling unbind a second time throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.expandableListView = null;
        // Detaching the listener drops the anonymous class's hold on the activity after unbind.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
    }
}
