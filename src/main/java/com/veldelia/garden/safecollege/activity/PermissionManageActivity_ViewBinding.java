/*
 * Attaches each view field of PermissionManageActivity to its view in the layout and detaches them
 * again. The two-argument constructor looks up every id inside source and assigns it after a type
 * check, while the one-argument form searches the activity's window decor view. unbind may run
 * once per binding: it drops the target first, nulls all eleven fields, and any later call throws.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PermissionManageActivity_ViewBinding implements Unbinder {
    private PermissionManageActivity target;

    @UiThread
    public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionManageActivity_ViewBinding(PermissionManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once, naming the field in its message, if an id is
        // missing from the layout or its view has another type, so a layout change shows up here
        // instead of later.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.permissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'permissionName'", RecyclerView.class);
        target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionManageActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw
        // IllegalStateException instead of acting on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.permissionName = null;
        target.permissionNumber = null;
        target.searchView = null;
        target.srv_list = null;
        target.focus = null;
    }
}
