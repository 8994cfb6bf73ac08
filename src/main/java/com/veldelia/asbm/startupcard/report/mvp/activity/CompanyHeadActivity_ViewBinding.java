/*
 * Connects CompanyHeadActivity's layout to its fields and its click handler. The constructor looks
 * up each required view by id and assigns the six field views. It gives the four clickable views
 * (iv_left, the two person rows and the save button) a debouncing listener that passes the clicked
 * view to target.onClick. The four clickable views are kept in fields so unbind can detach their
 * listeners and clear every reference, after which the binding cannot be used again.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class CompanyHeadActivity_ViewBinding implements Unbinder {
    private CompanyHeadActivity target;

    private View view2131297147;
    private View view2131297387;
    private View view2131297386;
    private View view2131298407;

    @UiThread
    public CompanyHeadActivity_ViewBinding(CompanyHeadActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyHeadActivity_ViewBinding(final CompanyHeadActivity target, View source) {
        this.target = target;

        View view;
        // iv_left is both a bound field and a click target, so it is looked up once, cast for the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Each clickable view is stored so that unbind can remove its listener later.
        view2131297147 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.education = Utils.findRequiredViewAsType(source, R.id.tv_company_education, "field 'education'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.tv_company_header, "field 'header'", TextView.class);
        // The two person rows and the save button have no field of their own; they are found only
        // to attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_company_header, "method 'onClick'");
        view2131297387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company_education, "method 'onClick'");
        view2131297386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_head_save, "method 'onClick'");
        view2131298407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyHeadActivity target = this.target;
        // A second call to unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.education = null;
        target.header = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point back to the activity.
        view2131297147.setOnClickListener(null);
        view2131297147 = null;
        view2131297387.setOnClickListener(null);
        view2131297387 = null;
        view2131297386.setOnClickListener(null);
        view2131297386 = null;
        view2131298407.setOnClickListener(null);
        view2131298407 = null;
    }
}
