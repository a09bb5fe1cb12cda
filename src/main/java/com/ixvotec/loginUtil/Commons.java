/*
 * Answers whether a share app is installed by asking the package manager for that app's package by
 * name; each public check is one call of the private lookup with its own constant. ShareHelper
 * also uses some of these constants as the package an outgoing share intent is pinned to, so the
 * check and the share name the same app.
 */
package com.ixvotec.loginUtil;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Install checks of the share apps, and their package names.
 */
public class Commons {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String SINA_WEIBO_PACKAGE = "com.sina.weibo";

    public static boolean isFacebookInstalled(Context context) {
        return isInstalled(context, FACEBOOK_PACKAGE);
    }

    public static boolean isMessengerInstalled(Context context) {
        return isInstalled(context, MESSENGER_PACKAGE);
    }

    public static boolean isTwitterInstalled(Context context) {
        return isInstalled(context, TWITTER_PACKAGE);
    }

    public static boolean isInstagramInstalled(Context context) {
        return isInstalled(context, INSTAGRAM_PACKAGE);
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    public static boolean isSinaWeiboInstalled(Context context) {
        return isInstalled(context, SINA_WEIBO_PACKAGE);
    }

    /**
     * Any installed package counts, whatever its version, and flags 0 asks for no extra details.
     * Only NameNotFoundException is read as not installed; any other failure of the lookup is not
     * caught and reaches the caller.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
