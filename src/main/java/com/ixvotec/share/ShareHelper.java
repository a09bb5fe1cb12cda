package com.ixvotec.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvotec.loginUtil.CMLog;
import com.ixvotec.loginUtil.Commons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends a ShareContent to a share app, or to the system share sheet, as an ACTION_SEND intent
 * started for result on the given activity.
 */
public class ShareHelper {

    /** File in the external cache folder that a share's icon is written to. */
    private static final String ICON_FILE_NAME = "share_icon.png";

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Share type 3 aims at Messenger, any other at the Facebook app. Content type 2 shares the
     * image, any other the link.
     */
    public void shareToFacebook(Activity activity, ShareContent content, int shareType) {
        // Facebook gets the link text or the image, never both: content type 2 drops the text, and
        // any other value drops the image.
        boolean image = content.getShareContentType() == 2;
        shareToApp(activity, buildIntent(activity, content, !image, image),
                shareType == 3 ? Commons.MESSENGER_PACKAGE : Commons.FACEBOOK_PACKAGE);
    }

    public void shareToTwitter(Activity activity, ShareContent content) {
        // Twitter, Instagram, Sina Weibo and the system sheet get both text and image, whichever
        // the content has.
        shareToApp(activity, buildIntent(activity, content, true, true), Commons.TWITTER_PACKAGE);
    }

    public void shareToInstagram(Activity activity, ShareContent content) {
        shareToApp(activity, buildIntent(activity, content, true, true), Commons.INSTAGRAM_PACKAGE);
    }

    public void shareToSina(Activity activity, ShareContent content) {
        shareToApp(activity, buildIntent(activity, content, true, true), Commons.SINA_WEIBO_PACKAGE);
    }

    public void shareToSystem(Activity activity, ShareContent content) {
        Intent intent = buildIntent(activity, content, true, true);
        // The chooser lets the user pick any app that takes the intent. It uses the same request
        // code as the direct shares.
        activity.startActivityForResult(Intent.createChooser(intent, null),
                CMPShareUtils.SYSTEM_SHARE_REQUEST);
    }

    private static void shareToApp(Activity activity, Intent intent, String packageName) {
        // setPackage limits the intent to that one app, so the app has to be installed for the
        // intent to resolve.
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, CMPShareUtils.SYSTEM_SHARE_REQUEST);
    }

    /**
     * The text is the description followed by the link, the title is the subject, and the image
     * file, else the icon, is the stream.
     */
    private static Intent buildIntent(Activity activity, ShareContent content,
                                      boolean withText, boolean withImage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (withText) {
            String text = content.getDesc();
            if (!TextUtils.isEmpty(content.getTargetUrl())) {
                // With no desc the text is the link alone. With no link it is desc, which may be
                // null.
                text = TextUtils.isEmpty(text) ? content.getTargetUrl() : text + "\n" + content.getTargetUrl();
            }
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        }
        // With neither file nor icon the type is text/plain, and no stream is attached.
        File image = withImage ? imageFile(activity, content) : null;
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        } else {
            intent.setType("text/plain");
        }
        return intent;
    }

    /** The content's image file, else its icon written as a PNG that the receiving app can read. */
    private static File imageFile(Activity activity, ShareContent content) {
        // The path is used as given and is not checked, so a missing file still goes out as the
        // stream.
        if (!TextUtils.isEmpty(content.getImgPath())) {
            return new File(content.getImgPath());
        }
        Bitmap icon = content.getBtIcon();
        if (icon == null) {
            return null;
        }
        // The file name is fixed, so each icon share overwrites the previous icon.
        File file = new File(activity.getExternalCacheDir(), ICON_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            CMLog.d("ShareHelper could not write the share icon: " + e);
            // A failed write drops the image but keeps the share: buildIntent then sends
            // text/plain.
            return null;
        }
    }
}
