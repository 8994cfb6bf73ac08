package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

import com.veldelia.asbm.statisticalanalysis.publicclass.dialog.AlertDialogToStatisticalTip;

/**
 * The notice that an entry is linked and can't be changed, with one confirm button: the
 * statistics tip dialog.
 */
public class AlertDialogToConnect extends AlertDialogToStatisticalTip {

    public AlertDialogToConnect(Context context, String content, String left, String right) {
        super(context, content, left, right);
    }
}
