/*
 * Connects PhysicalListActivity's annotated view fields to the views in its layout, and later
 * releases them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one assigns each field by id using a required, type-checked lookup. unbind clears
 * target first, so a second call throws, and then sets every view field back to null.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * 体检卡
 */
public class PhysicalListActivity_ViewBinding implements Unbinder {
    private PhysicalListActivity target;

    @UiThread
    public PhysicalListActivity_ViewBinding(PhysicalListActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalListActivity_ViewBinding(PhysicalListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has a different type.
        // The quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_physical_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
        target.llGov = Utils.findRequiredViewAsType(source, R.id.ll_gov, "field 'llGov'", LinearLayout.class);
        target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalListActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding the views after unbinding.
        target.tvTitle = null;
        target.ivRight = null;
        target.ivLeft = null;
        target.tv_count = null;
        target.swipeRecyclerView = null;
        target.searchView = null;
        target.llSearchView = null;
        target.llGov = null;
        target.tv_xian = null;
        target.tv_area = null;
        target.tvNoAuth = null;
    }
}
