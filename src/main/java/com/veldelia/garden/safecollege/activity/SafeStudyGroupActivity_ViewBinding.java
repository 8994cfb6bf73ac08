package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeStudyGroupActivity target;

  @UiThread
  public SafeStudyGroupActivity_ViewBinding(SafeStudyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyGroupActivity_ViewBinding(SafeStudyGroupActivity target, View source) {
    // The parent binding must run before the lookups below, and it throws if any of its required
    // ids is missing.
    super(target, source);

    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SafeStudyGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.llSearchView = null;
    target.searchView = null;

    // The parent's fields are released last, after this class's own fields.
    super.unbind();
  }
}
