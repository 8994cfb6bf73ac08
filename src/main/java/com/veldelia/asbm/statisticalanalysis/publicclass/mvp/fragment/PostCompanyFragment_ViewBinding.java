/*
 * Connects a PostCompanyFragment's tv_date and tv_area views to its viewClick method, so both
 * clicks go to one handler that can tell them apart by the view passed in. unbind reverses this
 * and must not be called twice.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class PostCompanyFragment_ViewBinding implements Unbinder {
    private PostCompanyFragment target;

    /**
     * Holds the tv_date view for unbind; view7f090808 holds tv_area.
     */
    private View view7f0908a2;
    private View view7f090808;

    @UiThread
    public PostCompanyFragment_ViewBinding(final PostCompanyFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if source lacks tv_date; the string describes the binding in
        // that message.
        view = Utils.findRequiredView(source, R.id.tv_date, "method 'viewClick'");
        view7f0908a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "method 'viewClick'");
        view7f090808 = view;
        // The view p0 passed on is the tapped view, so viewClick receives tv_area here and tv_date
        // above.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later unbind is caught by the check above.
        target = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // listeners.
        view7f0908a2.setOnClickListener(null);
        view7f0908a2 = null;
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
    }
}
