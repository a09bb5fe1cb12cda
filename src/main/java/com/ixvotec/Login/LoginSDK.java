package com.ixvotec.Login;

import android.content.Context;

/**
 * Entry of the SDK: a game calls {@link #init(Context)} once before any share call.
 */
public class LoginSDK {

    /** Platform code of QQ, supported once a QQ lib is handed in to {@link LoginShareHelper}. */
    public static final int PLATFORM_QQ = 1003;

    /**
     * Set by init and meant to be read only after it runs; until then it is null.
     */
    public static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static boolean isPlatformSupport(int platform) {
        // Only QQ can answer true, and only while a QQ lib is set in LoginShareHelper.
        return platform == PLATFORM_QQ && LoginShareHelper.getInstance().getShareQQListener() != null;
    }
}
