/*
 * Assigns the activity's four bound view fields by looking up each id in the given root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup fails if the id is missing or the view has another type. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id.
 */
public class CountyCompanyActivity_ViewBinding implements Unbinder {
    private CountyCompanyActivity target;

    @UiThread
    public CountyCompanyActivity_ViewBinding(CountyCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountyCompanyActivity_ViewBinding(final CountyCompanyActivity target, View source) {
        this.target = target;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountyCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the null check above
        // instead of touching the activity again.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvCount = null;
        target.lvList = null;
    }
}
