/*
 * Binds SafeCompanySelectActivity's own views on top of what ListActivity_ViewBinding binds. The
 * superclass constructor runs first on the same root, then the count, filter, search and
 * select-all views are looked up by id into the activity's fields. rl_left, ll_sure, ll_select_all
 * and ll_reset get debouncing click listeners that all forward to the activity's single onClick,
 * which tells them apart by view id. unbind clears this level's fields and listeners and then
 * hands over to the superclass.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCompanySelectActivity_ViewBinding extends ListActivity_ViewBinding {
    private SafeCompanySelectActivity target;

    private View view7f0906b4;
    private View view7f09053c;
    private View view7f090522;
    private View view7f090511;

    @UiThread
    public SafeCompanySelectActivity_ViewBinding(SafeCompanySelectActivity target) {
        // Searches ids from the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCompanySelectActivity_ViewBinding(final SafeCompanySelectActivity target, View source) {
        // The superclass binds its own fields first, so this class only adds the views it
        // declares.
        super(target, source);

        this.target = target;

        View view;
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        // The search container is stored in the field named focus, which onResume uses to take
        // focus.
        target.focus = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'focus'", LinearLayout.class);
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        // rl_left is looked up only for its click; no field here receives it.
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
        view7f0906b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onClick'");
        view7f09053c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
        view7f090522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reset, "method 'onClick'");
        view7f090511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SafeCompanySelectActivity target = this.target;
        // Unbinding twice throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count = null;
        target.tv_filter = null;
        target.searchView = null;
        target.focus = null;
        target.tv_select_count = null;
        target.iv_select = null;

        // Each stored view drops its listener, which captures the activity, before the reference
        // is cleared.
        view7f0906b4.setOnClickListener(null);
        view7f0906b4 = null;
        view7f09053c.setOnClickListener(null);
        view7f09053c = null;
        view7f090522.setOnClickListener(null);
        view7f090522 = null;
        view7f090511.setOnClickListener(null);
        view7f090511 = null;

        // The superclass is unbound last, after this level's bindings are gone.
        super.unbind();
    }
}
