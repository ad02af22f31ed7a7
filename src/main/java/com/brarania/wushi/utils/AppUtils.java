/*
 * Small static helpers: reading a manifest meta-data string, checking the stored login flag, and
 * checking whether a named package is installed.
 */
package com.brarania.wushi.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * A string meta-data value of the application in the manifest, or null when it is absent.
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null both when the application declares no meta-data at all and when the
            // name is absent, so callers such as HttpRequester must expect null.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isLogin() {
        // Only the exact stored string "true" counts as signed in; a missing key yields "" and so
        // false.
        return "true".equals(AppConfig.getInstance().get(AppConfig.ConfigKey.LOGINSTATE, ""));
    }

    public static boolean isQQInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // the catch below turns into false.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
