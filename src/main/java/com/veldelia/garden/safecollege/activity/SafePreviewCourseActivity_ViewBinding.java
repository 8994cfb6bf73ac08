/*
 * Butter Knife binding for SafePreviewCourseActivity that adds tv_count on top of the views bound
 * by ListActivity_ViewBinding. The constructor lets the parent bind its views first. unbind clears
 * this class's field before handing over to the parent.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafePreviewCourseActivity_ViewBinding extends ListActivity_ViewBinding {
    private SafePreviewCourseActivity target;

    @UiThread
    public SafePreviewCourseActivity_ViewBinding(SafePreviewCourseActivity target) {
        // With no explicit root, the window's decor view is used as the root for view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePreviewCourseActivity_ViewBinding(SafePreviewCourseActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
        SafePreviewCourseActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count = null;

        // The subclass field is cleared first, then the parent clears the views it bound.
        super.unbind();
    }
}
