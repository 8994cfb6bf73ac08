/*
 * Connects SafeCompanyFilterCategoryActivity to its layout. The constructor looks up each view by
 * id and stores it in the matching activity field. For iv_left and tv_right it also attaches a
 * debouncing click listener that forwards to the activity's onClick. Those two views are kept in
 * view7f09037b and view7f090a7a so that unbind can detach their listeners. unbind may run only
 * once; it nulls the activity's view fields and the stored views.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

public class SafeCompanyFilterCategoryActivity_ViewBinding implements Unbinder {
    private SafeCompanyFilterCategoryActivity target;

    private View view7f09037b;
    private View view7f090a7a;

    @UiThread
    public SafeCompanyFilterCategoryActivity_ViewBinding(SafeCompanyFilterCategoryActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCompanyFilterCategoryActivity_ViewBinding(final SafeCompanyFilterCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the id is absent,
        // so a layout without iv_left cannot be bound.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view7f09037b = view;
        // The debouncing listener drops clicks that arrive before it has re-enabled itself, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090a7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.rv_industry_nav = Utils.findRequiredViewAsType(source, R.id.rv_industry_nav, "field 'rv_industry_nav'", ExpandableListView.class);
        target.tag_flag_layout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tag_flag_layout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeCompanyFilterCategoryActivity target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.rv_industry_nav = null;
        target.tag_flag_layout = null;

        // The listeners capture the activity, so they are cleared to stop these views from keeping
        // a reference to it.
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f090a7a.setOnClickListener(null);
        view7f090a7a = null;
    }
}
