/*
 * Stand-in written for this project for the NiceSpinner library (org.angmarch.views, not served by a
 * registry): told when the user picks an item from the spinner's list.
 */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
