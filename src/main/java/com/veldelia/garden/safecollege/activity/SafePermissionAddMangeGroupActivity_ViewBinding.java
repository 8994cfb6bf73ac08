/*
 * Binds the views of SafePermissionAddMangeGroupActivity to its fields, sends taps on three of
 * them to its viewClick method, and later releases both. The constructor finds each required view
 * by id under the source view and casts it to the field's type. rl_left, tv_save and add_member
 * each get a debouncing click listener that forwards to target.viewClick. Those three views are
 * also kept in private fields so unbind can detach their listeners. unbind works once: it clears
 * every bound field, removes the listeners and drops the references, and a second call throws.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafePermissionAddMangeGroupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared, which is how a
     * repeated unbind is detected.
     */
    private SafePermissionAddMangeGroupActivity target;

    /**
     * Kept only so unbind can remove the listener set on rl_left; the next two fields do the same
     * for tv_save and add_member.
     */
    private View view2131297972;

    private View view2131298968;

    private View view2131296334;

    @UiThread
    public SafePermissionAddMangeGroupActivity_ViewBinding(SafePermissionAddMangeGroupActivity target) {
        // Binds against the window's decor view, so every lookup searches the whole window. The
        // layout must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePermissionAddMangeGroupActivity_ViewBinding(final SafePermissionAddMangeGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type. The quoted text names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // A clickable view is found first and cast separately, so one reference both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        view2131297972 = view;
        // The debouncing listener ignores a further tap that arrives before the main thread
        // re-enables clicks, so a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view2131298968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
        target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
        view2131296334 = view;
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
        SafePermissionAddMangeGroupActivity target = this.target;
        // target was nulled by the first call, so a second unbind fails here instead of touching
        // stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds none of the bound views.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.rv_list = null;
        target.tv_member_name_list = null;
        target.tv_save = null;
        target.add_member = null;

        // Listeners are detached before the references are dropped. Each anonymous listener
        // captures target, so this also cuts their path back to the activity.
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
        view2131298968.setOnClickListener(null);
        view2131298968 = null;
        view2131296334.setOnClickListener(null);
        view2131296334 = null;
    }
}
