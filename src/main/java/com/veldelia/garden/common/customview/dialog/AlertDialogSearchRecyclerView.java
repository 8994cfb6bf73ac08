/*
 * Declares an empty public class with no fields or methods.
 */
package com.veldelia.garden.common.customview.dialog;

public class AlertDialogSearchRecyclerView {
}
