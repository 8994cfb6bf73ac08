/*
 * Binds SafeLookStudyGroupActivity's tv_count view on top of the views bound by
 * ListActivity_ViewBinding, and clears it again on unbind.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeLookStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
    private SafeLookStudyGroupActivity target;

    @UiThread
    public SafeLookStudyGroupActivity_ViewBinding(SafeLookStudyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeLookStudyGroupActivity_ViewBinding(SafeLookStudyGroupActivity target, View source) {
        // The parent binding runs first, so the inherited list views are in place before the
        // subclass field is looked up.
        super(target, source);

        this.target = target;

        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
        SafeLookStudyGroupActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The subclass field is cleared before super.unbind() clears the inherited ones.
        target.tv_count = null;

        super.unbind();
    }
}
