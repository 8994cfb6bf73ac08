/*
 * Attaches each view field of PlayErrorActivity to its view and detaches them again. The
 * two-argument constructor looks up each id inside source and assigns it after a type check, and
 * the one-argument form uses the activity's window decor view as source. unbind may run once per
 * binding: it drops the target reference, nulls all thirteen fields, and throws
 * IllegalStateException on any later call.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class PlayErrorActivity_ViewBinding implements Unbinder {
    private PlayErrorActivity target;

    @UiThread
    public PlayErrorActivity_ViewBinding(PlayErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayErrorActivity_ViewBinding(PlayErrorActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType fail at once, naming
        // the field in its message, so layout edits for these views must keep their ids and types.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tip'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sure'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
        target.tv_expire_tip = Utils.findRequiredViewAsType(source, R.id.tv_expire_tip, "field 'tv_expire_tip'", TextView.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        target.ll_expire_tip = Utils.findRequiredViewAsType(source, R.id.ll_expire_tip, "field 'll_expire_tip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayErrorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a field added to one list must be
        // added to the other as well.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tip = null;
        target.name = null;
        target.sure = null;
        target.cancel = null;
        target.tv_expire_tip = null;
        target.ll_tip = null;
        target.ll_expire_tip = null;
    }
}
