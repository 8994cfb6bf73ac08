/*
 * Reads this app's signing certificate from PackageManager and formats its hash as text.
 */
package com.veldelia.garden.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.util.Locale;

public class SHA1 {

    /**
     * SHA1 fingerprint of the app's signing certificate, as "AB:CD:...", or null when it can't be
     * read.
     */
    public static String GetReleaseSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed. A SHA1 digest is 20 bytes, which gives 20 hex
            // pairs.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A colon goes before every byte except the first, so none leads or trails.
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Masking with 0xff maps a negative byte to 0..255, so -1 prints as "FF" and 10 as
                // "0A".
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
