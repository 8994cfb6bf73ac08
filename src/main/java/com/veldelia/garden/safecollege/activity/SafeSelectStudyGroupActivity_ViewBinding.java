/*
 * Adds this activity's search and selection views on top of the list bindings done by
 * ListActivity_ViewBinding. The parent's views are bound first through super. On unbind, this
 * class clears its own fields before handing off to the parent's unbind.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds SafeSelectStudyGroupActivity's annotated views.
 */
public class SafeSelectStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference, with its own spent check in unbind.
   */
  private SafeSelectStudyGroupActivity target;

  @UiThread
  public SafeSelectStudyGroupActivity_ViewBinding(SafeSelectStudyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSelectStudyGroupActivity_ViewBinding(final SafeSelectStudyGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", TextView.class);
    target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
    // tv_sure is typed as a LinearLayout here and gets no click listener in this binding.
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafeSelectStudyGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a second unbind throws here before it reaches
    // super.unbind.
    this.target = null;

    target.llSearchView = null;
    target.searchView = null;
    target.tv_has_select_num = null;
    target.tv_check_name = null;
    target.tv_sure = null;

    super.unbind();
  }
}
