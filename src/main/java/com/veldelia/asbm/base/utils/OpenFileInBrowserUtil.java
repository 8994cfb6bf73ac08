/*
 * Opens a URL with an ACTION_VIEW browsable intent, and shows a toast when no app can handle it.
 */
package com.veldelia.asbm.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a document's web address in the browser, which shows or downloads it.
 */
public class OpenFileInBrowserUtil {

    public static void openPDFInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no installed app handles the intent, the ActivityNotFoundException becomes a short
        // toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
