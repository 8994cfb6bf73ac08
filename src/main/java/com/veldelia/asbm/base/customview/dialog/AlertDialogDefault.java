package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

/**
 * The two-button confirmation of the safety-management screens: garden's AlertDialogDefault.
 */
public class AlertDialogDefault extends com.veldelia.garden.common.customview.dialog.AlertDialogDefault {

    public AlertDialogDefault(Context context, String alertContent, String leftText, String rightText) {
        super(context, alertContent, leftText, rightText);
    }
}
