/*
 * Looks up the reminder screen's back icon, title and list in the window's decor view and stores
 * them in the activity's fields; unbind nulls them again and may run only once per binding.
 */
package com.veldelia.asbm.workearlywarningreminder.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id.
 */
public class WorkEarlyWarningReminderActivity_ViewBinding implements Unbinder {
    private WorkEarlyWarningReminderActivity target;

    @UiThread
    public WorkEarlyWarningReminderActivity_ViewBinding(WorkEarlyWarningReminderActivity target) {
        // Binds from the decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkEarlyWarningReminderActivity_ViewBinding(final WorkEarlyWarningReminderActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this lookup throw.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.srvList = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvList'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkEarlyWarningReminderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw above.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.srvList = null;
    }
}
