/*
 * Only adds a constructor that passes the image resource, text and both button labels to its
 * parent dialog, which does all the work.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

import com.veldelia.garden.common.customview.dialog.AlertDialogToHistory;

/**
 * The delete confirmation with a picture: garden's AlertDialogToHistory.
 */
public class AlertDialogToDelete extends AlertDialogToHistory {

    public AlertDialogToDelete(Context context, int imageRes, String alertContent, String leftText, String rightText) {
        super(context, imageRes, alertContent, leftText, rightText);
    }
}
