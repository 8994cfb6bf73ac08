/*
 * Wires two clickable views of an AllPostCompanyFragment layout, tv_date and tv_area, to the
 * fragment's one viewClick handler, and removes that wiring in unbind. The constructor expects the
 * inflated layout as source, and unbind may run only once.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class AllPostCompanyFragment_ViewBinding implements Unbinder {
    private AllPostCompanyFragment target;

    /**
     * Kept only so unbind can detach the tv_date listener; view7f090808 plays the same role for
     * tv_area.
     */
    private View view7f0908a2;
    private View view7f090808;

    @UiThread
    public AllPostCompanyFragment_ViewBinding(final AllPostCompanyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_date is not inside source, and the quoted text names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_date, "method 'viewClick'");
        view7f0908a2 = view;
        // The debouncing listener drops a rapid repeat tap, so a quick double tap reaches
        // viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "method 'viewClick'");
        view7f090808 = view;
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
        // A second unbind fails here, before the view fields, which are already null, are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0908a2.setOnClickListener(null);
        view7f0908a2 = null;
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
    }
}
