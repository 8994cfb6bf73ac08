/*
 * Binds SafeMemberBuyListActivity's tv_count view on top of the views bound by
 * ListActivity_ViewBinding, and clears it again on unbind.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeMemberBuyListActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeMemberBuyListActivity target;

  @UiThread
  public SafeMemberBuyListActivity_ViewBinding(SafeMemberBuyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeMemberBuyListActivity_ViewBinding(SafeMemberBuyListActivity target, View source) {
    // The parent binding runs first, so the inherited list views exist before tv_count is looked
    // up.
    super(target, source);

    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeMemberBuyListActivity target = this.target;
    // A second unbind throws; otherwise the subclass field is cleared before super.unbind() clears
    // the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;

    super.unbind();
  }
}
