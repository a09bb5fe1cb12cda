/*
 * Drives the share calls a game makes and checks, under Robolectric, which intent each one starts,
 * with which package, MIME type, text and stream. Most shares are expected to go through
 * LoginShareEntryActivity: the game starts it, the share is started for result on the entry, and
 * shareFromEntry unwinds those two steps. Fake installed packages decide whether a share is pinned
 * to its app or wrapped in the system chooser, and assertSend checks every intent the same way.
 */
package com.ixvotec.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ixvotec.Login.LoginSDK;
import com.ixvotec.LoginShareEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The install checks and the shares that go out as intents, called as a game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShareTest {

    private Activity game;
    private String imagePath;

    @Before
    public void setUp() throws IOException {
        // The game's activity, fully created; LoginSDK.init runs first, as the SDK requires before
        // any share call.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        LoginSDK.init(game);
        // A 300 by 200 PNG in the internal cache is the image every image share sends; its width
        // lets the Weibo test tell it apart from a resized icon.
        File image = new File(game.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imagePath = image.getPath();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's package manager, so the getPackageInfo lookup
        // in Commons finds it and the share is pinned to that app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Creates the entry activity that the game started, and returns what it started for result. */
    private IntentForResult shareFromEntry() {
        // getNextStartedActivity removes the intent it returns, so successive calls in one test
        // each take the next share in order.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(LoginShareEntryActivity.class.getName(), started.getComponent().getClassName());
        // setup runs the entry's onCreate, whose start-up callback starts the share for result on
        // the entry itself, so the share is read from the entry and not from the game.
        Activity entry = Robolectric.buildActivity(LoginShareEntryActivity.class, started).setup().get();
        IntentForResult share = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(CMPShareUtils.SYSTEM_SHARE_REQUEST, share.requestCode);
        return share;
    }

    private void assertSend(Intent intent, String packageName, String type, String text, String stream) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(packageName, intent.getPackage());
        assertEquals(type, intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        // A null stream means the intent must carry no EXTRA_STREAM; a path must match as a file
        // URI. A null package is what a chooser's inner intent shows.
        assertEquals(stream == null ? null : Uri.fromFile(new File(stream)),
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    private static Intent chooserTarget(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the assertions then run on
        // that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void installChecksAnswerFromInstalledPackages() {
        install("com.facebook.katana");
        install("com.tencent.mm");
        install("com.sina.weibo");

        assertTrue(CMPShareUtils.isFacebookInstalled());
        assertTrue(CMPShareUtils.isWechatInstalled());
        assertTrue(CMPShareUtils.isSinaWeiboInstalled());
        // Messenger, Twitter and QQ were not installed here, so their checks must be false.
        assertFalse(CMPShareUtils.isMessengerInstalled());
        assertFalse(CMPShareUtils.isTwitterInstalled());
        assertFalse(CMPShareUtils.isQQInstalled());
    }

    @Test
    public void linkGoesToFacebookTimeline() {
        install("com.facebook.katana");
        CMPShareUtils.shareWebPageUrlToFacebookTimeLine(game, 1, "https://example.com/a", "Title", "Desc", "https://example.com/a.png");

        Intent intent = shareFromEntry().intent;
        // The description and the link are joined by one newline; the image URL is not streamed,
        // so the intent stays text/plain with no stream.
        assertSend(intent, "com.facebook.katana", "text/plain", "Desc\nhttps://example.com/a", null);
        assertEquals("Title", intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void imageGoesToFacebookTimelineFromTheGameActivity() {
        install("com.facebook.katana");
        CMPShareUtils.shareImageToFacebookTimeLine(game, 1, imagePath);

        // Unlike the other shares tested here, this one is started straight on the game activity
        // with no entry activity, so it is read from the game's own queue.
        IntentForResult share = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(CMPShareUtils.SYSTEM_SHARE_REQUEST, share.requestCode);
        assertSend(share.intent, "com.facebook.katana", "image/*", null, imagePath);
    }

    @Test
    public void linkGoesToMessenger() {
        install("com.facebook.orca");
        CMPShareUtils.shareWebPageUrlToFacebookMessenger(game, 1, "https://example.com/m", "T", null, null);

        // With no description the text is the link alone, as buildIntent uses the link when the
        // description is empty.
        assertSend(shareFromEntry().intent, "com.facebook.orca", "text/plain", "https://example.com/m", null);
    }

    @Test
    public void imageGoesToMessenger() {
        install("com.facebook.orca");
        CMPShareUtils.shareImageToFacebookMessenger(game, 1, imagePath);

        assertSend(shareFromEntry().intent, "com.facebook.orca", "image/*", null, imagePath);
    }

    @Test
    public void textLinkAndImageGoToTwitter() {
        install("com.twitter.android");
        CMPShareUtils.shareToTwitter(game, 1, "Hi", "https://example.com/t", imagePath);

        assertSend(shareFromEntry().intent, "com.twitter.android", "image/*", "Hi\nhttps://example.com/t", imagePath);
    }

    @Test
    public void imageGoesToInstagram() {
        install("com.instagram.android");
        CMPShareUtils.shareImageInstagram(game, 1, imagePath);

        assertSend(shareFromEntry().intent, "com.instagram.android", "image/*", null, imagePath);
    }

    @Test
    public void textImageAndWebPageGoToSinaWeibo() {
        install("com.sina.weibo");
        CMPShareUtils.shareTextToSinaWeibo(game, 1, "Weibo text", 0);
        assertSend(shareFromEntry().intent, "com.sina.weibo", "text/plain", "Weibo text", null);

        CMPShareUtils.shareImageToSinaWeibo(game, 1, imagePath, 0);
        assertSend(shareFromEntry().intent, "com.sina.weibo", "image/*", null, imagePath);

        CMPShareUtils.shareWebPageUrlToSinaWeibo(game, 1, "T", "D", "https://example.com/w", imagePath, 0);
        Intent page = shareFromEntry().intent;
        // The image path here serves as a thumbnail: the stream points to a file in the external
        // cache that must decode to 120 pixels wide, not 300, so it is a resized copy and not the
        // source file.
        File icon = new File(page.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath());
        assertSend(page, "com.sina.weibo", "image/*", "D\nhttps://example.com/w", icon.getPath());
        assertEquals(game.getExternalCacheDir(), icon.getParentFile());
        assertEquals(120, BitmapFactory.decodeFile(icon.getPath()).getWidth());

        // As on a device, a file that can't be decoded gives no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String missing = new File(game.getCacheDir(), "missing.png").getPath();
        // Once invalid data decodes to nothing, an image share still streams the path as given,
        // since a set image path is used without decoding.
        CMPShareUtils.shareImageToSinaWeibo(game, 1, missing, 0);
        assertSend(shareFromEntry().intent, "com.sina.weibo", "image/*", null, missing);

        CMPShareUtils.shareWebPageUrlToSinaWeibo(game, 1, "T", "D", "https://example.com/w", missing, 0);
        // The page share needs a bitmap for its icon; with none, imageFile returns null and
        // buildIntent falls back to text/plain with no stream.
        assertSend(shareFromEntry().intent, "com.sina.weibo", "text/plain", "D\nhttps://example.com/w", null);
    }

    @Test
    public void messageAndImageGoToTheSystemSheet() {
        CMPShareUtils.shareToSystem(game, 1, "Play with me", imagePath);

        // The system sheet gets no package; its inner intent carries both the message and the
        // image.
        assertSend(chooserTarget(shareFromEntry().intent), null, "image/*", "Play with me", imagePath);
    }

    @Test
    public void eachTargetFallsBackToTheSystemSheetWithoutItsApp() {
        // No package is installed in this test, so each share is expected to open the system
        // chooser with the same content it would send to the app.
        CMPShareUtils.shareWebPageUrlToFacebookTimeLine(game, 1, "https://example.com/a", "T", "D", null);
        assertSend(chooserTarget(shareFromEntry().intent), null, "text/plain", "D\nhttps://example.com/a", null);

        CMPShareUtils.shareImageToFacebookTimeLine(game, 1, imagePath);
        // The Facebook image share again starts on the game activity, not through an entry
        // activity.
        assertSend(chooserTarget(shadowOf(game).getNextStartedActivityForResult().intent), null, "image/*", null, imagePath);

        CMPShareUtils.shareWebPageUrlToFacebookMessenger(game, 1, "https://example.com/m", "T", null, null);
        assertSend(chooserTarget(shareFromEntry().intent), null, "text/plain", "https://example.com/m", null);

        CMPShareUtils.shareImageToFacebookMessenger(game, 1, imagePath);
        assertSend(chooserTarget(shareFromEntry().intent), null, "image/*", null, imagePath);

        // With no link and no image, the text is the message alone and the type text/plain.
        CMPShareUtils.shareToTwitter(game, 1, "Hi", null, null);
        assertSend(chooserTarget(shareFromEntry().intent), null, "text/plain", "Hi", null);

        CMPShareUtils.shareImageInstagram(game, 1, imagePath);
        assertSend(chooserTarget(shareFromEntry().intent), null, "image/*", null, imagePath);

        CMPShareUtils.shareTextToSinaWeibo(game, 1, "Weibo text", 0);
        assertSend(chooserTarget(shareFromEntry().intent), null, "text/plain", "Weibo text", null);
    }

    @Test
    public void nullActivityStartsNothing() {
        CMPShareUtils.shareWebPageUrlToFacebookTimeLine(null, 1, "https://example.com/a", "T", "D", null);
        CMPShareUtils.shareImageToFacebookTimeLine(null, 1, imagePath);
        CMPShareUtils.shareToTwitter(null, 1, "Hi", null, null);
        CMPShareUtils.shareTextToSinaWeibo(null, 1, "Weibo text", 0);
        CMPShareUtils.shareToSystem(null, 1, "Hi", null);

        // Each call receives a null activity and must start nothing, which is checked on the
        // application's queue of started activities.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void entryActivityFinishesWhenTheShareResultComesBack() {
        CMPShareUtils.shareToSystem(game, 1, "Hi", null);
        Activity entry = Robolectric.buildActivity(LoginShareEntryActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        assertFalse(entry.isFinishing());

        // Handing the share's result to the entry runs onActivityResult, which finishes it even
        // with no WeChat or QQ lib set, as both null libs are skipped.
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(entry.isFinishing());
    }
}
