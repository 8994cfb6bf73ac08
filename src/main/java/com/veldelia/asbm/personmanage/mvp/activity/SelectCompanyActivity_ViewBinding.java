/*
 * Binds the six views of SelectCompanyActivity and releases them again. Each view is looked up by
 * id and assigned to the matching field of the activity, either from a given root view or from the
 * activity window's decor view. unbind clears the stored target first, so a second call throws,
 * and then sets every bound field to null.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
    private SelectCompanyActivity target;

    @UiThread
    public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
        // Without an explicit root, views are looked up from the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type, so a bad layout fails here and not later.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyActivity target = this.target;
        // Calling unbind twice is treated as an error and not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null means the activity no longer holds on to its views after
        // unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.srv_list = null;
        target.tvCount = null;
    }
}
