/*
 * Hooks an UnPostCompanyFragment's tv_date and tv_area views up to its viewClick method and
 * releases them in unbind. Both views must exist in the layout given as source, and unbind is a
 * one-time call.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class UnPostCompanyFragment_ViewBinding implements Unbinder {
    private UnPostCompanyFragment target;

    /**
     * Stored only so unbind can reach tv_date again; view7f090808 does the same for tv_area.
     */
    private View view7f0908a2;
    private View view7f090808;

    @UiThread
    public UnPostCompanyFragment_ViewBinding(final UnPostCompanyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if tv_date is missing from source; the quoted text appears in that error.
        view = Utils.findRequiredView(source, R.id.tv_date, "method 'viewClick'");
        view7f0908a2 = view;
        // Rapid repeat taps are filtered by the debouncing listener before viewClick is called.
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
        // Guards against a second unbind, when target and the view fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners stops later taps from calling into a fragment that has been
        // cleared.
        view7f0908a2.setOnClickListener(null);
        view7f0908a2 = null;
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
    }
}
