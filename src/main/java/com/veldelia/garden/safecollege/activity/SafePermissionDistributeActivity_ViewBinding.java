/*
 * Binds SafePermissionDistributeActivity's title-bar views and list to its fields, forwards taps
 * on rl_left to its viewClick, and later releases both. The constructor resolves each required
 * view under the source view and throws if one is absent or of the wrong type. Only rl_left gets a
 * debouncing listener, and it is also kept in view2131297972 so unbind can remove it. unbind works
 * once: it nulls target first, so a repeat throws, and then clears the activity's view fields and
 * detaches the listener.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafePermissionDistributeActivity_ViewBinding implements Unbinder {
    private SafePermissionDistributeActivity target;

    private View view2131297972;

    @UiThread
    public SafePermissionDistributeActivity_ViewBinding(SafePermissionDistributeActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePermissionDistributeActivity_ViewBinding(final SafePermissionDistributeActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Found first and cast separately, so the same view fills rlLeft and carries the click
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        view2131297972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // viewClick posts the current selection and finishes the activity.
                target.viewClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafePermissionDistributeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.rv_list = null;

        // The listener captures target, so it is removed before the reference is dropped.
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
    }
}
