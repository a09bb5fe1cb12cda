package com.ixvotec.loginUtil;

import android.util.Log;

/**
 * Debug log of the SDK, under one tag.
 */
public class CMLog {

    public static final String TAG = "CMPShare";

    public static void d(String msg) {
        // Messages go to logcat at debug level under TAG.
        Log.d(TAG, msg);
    }
}
