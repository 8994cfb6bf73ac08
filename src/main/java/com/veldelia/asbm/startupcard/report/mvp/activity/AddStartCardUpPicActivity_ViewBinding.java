/*
 * Connects AddStartCardUpPicActivity's annotated view fields to views found under a root view and
 * routes clicks on the back icon and the right-hand text to viewClick; unbind reverses all of it.
 * The one-argument constructor uses the activity's window decor view as that root. Each required
 * lookup fails immediately if its id is absent from the layout. The two clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class AddStartCardUpPicActivity_ViewBinding implements Unbinder {
    private AddStartCardUpPicActivity target;

    /**
     * Held only so unbind can remove the click listeners it installed.
     */
    private View view7f09037b;
    private View view7f090a7a;

    @UiThread
    public AddStartCardUpPicActivity_ViewBinding(AddStartCardUpPicActivity target) {
        // Searches the whole window's view tree for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStartCardUpPicActivity_ViewBinding(final AddStartCardUpPicActivity target, View source) {
        this.target = target;

        View view;
        target.rvAddPreMeetingPic = Utils.findRequiredViewAsType(source, R.id.rv_add_pre_meeting_pic, "field 'rvAddPreMeetingPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view7f09037b = view;
        // The debouncing listener swallows a rapid repeat tap, so viewClick is not run twice for
        // one double press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090a7a = view;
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
        AddStartCardUpPicActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddPreMeetingPic = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        // Detaching listeners drops the anonymous classes that reference the activity.
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f090a7a.setOnClickListener(null);
        view7f090a7a = null;
    }
}
