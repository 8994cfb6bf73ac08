/*
 * Connects the activity's count text, search container, search view and empty-notice view to its
 * fields after the parent class has bound its own views. unbind clears those same four fields and
 * then lets the parent clear its own.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCourseAutoPushActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeCourseAutoPushActivity target;

  @UiThread
  public SafeCourseAutoPushActivity_ViewBinding(SafeCourseAutoPushActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCourseAutoPushActivity_ViewBinding(SafeCourseAutoPushActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    // auto_push_notify is looked up as a plain View with no type check.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.auto_push_notify = Utils.findRequiredView(source, R.id.auto_push_notify, "field 'auto_push_notify'");
  }

  @Override
  public void unbind() {
    SafeCourseAutoPushActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.llSearchView = null;
    target.searchView = null;
    target.auto_push_notify = null;

    // Runs after this class's fields are cleared, so the parent class releases its own views last.
    super.unbind();
  }
}
