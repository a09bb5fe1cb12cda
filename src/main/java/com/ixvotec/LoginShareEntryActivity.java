package com.ixvotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvotec.Login.LoginShareHelper;
import com.ixvotec.share.IActivityResult;

import java.lang.ref.WeakReference;

/**
 * An activity with no content view that a share runs on, so that the share's result comes back
 * here and is handed to the WeChat and QQ libs. It finishes once that result is in.
 */
public class LoginShareEntryActivity extends Activity {

    public interface StartUpCallback {
        void onStartUp();
    }

    private static StartUpCallback sStartUpCallback;
    private static WeakReference<Activity> sActivityRef;

    /**
     * Starts the entry activity from the given one; the callback runs once it is created.
     */
    public static void startLoginShareEntryActivity(Activity activity, StartUpCallback callback) {
        // Only one callback is held. Starting twice before the first entry is created makes the
        // second callback replace the first.
        sStartUpCallback = callback;
        activity.startActivity(new Intent(activity, LoginShareEntryActivity.class));
    }

    public static Activity getActivityRef() {
        return sActivityRef == null ? null : sActivityRef.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityRef = new WeakReference<Activity>(this);
        // The callback is cleared before it runs, so an entry activity that is created again does
        // not start the share a second time.
        StartUpCallback callback = sStartUpCallback;
        sStartUpCallback = null;
        if (callback != null) {
            callback.onStartUp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both libs, whichever one started the share. A lib that is not set
        // is skipped.
        IActivityResult[] libs = {LoginShareHelper.getInstance().getShareWechatListener(),
                LoginShareHelper.getInstance().getShareQQListener()};
        for (IActivityResult lib : libs) {
            if (lib != null) {
                lib.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Finishing here keeps each entry activity to one share.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A newer entry activity may already be held, so the reference is cleared only while it is
        // still this one.
        if (getActivityRef() == this) {
            sActivityRef = null;
        }
        super.onDestroy();
    }
}
