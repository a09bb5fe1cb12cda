/*
 * Checks that the WeChat and QQ shares reach the libs in LoginShareHelper with their arguments
 * unchanged, and that a share result reaches them too. One recording object serves as both libs;
 * each test sets the listener it needs and tearDown clears both, since the helper is a single
 * shared instance. WeChat calls are expected to get the game activity directly, QQ calls the entry
 * activity that the game starts.
 */
package com.ixvotec.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvotec.Login.LoginSDK;
import com.ixvotec.Login.LoginShareHelper;
import com.ixvotec.LoginShareEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The WeChat and QQ shares, handed to the platform libs that a game hands in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformLibShareTest {

    /** Records each call, as a game's WeChat or QQ lib would receive it. */
    private static class RecordingLib implements IShareWechat, IShareQQ {
        /**
         * Each call is a list of a tag followed by its arguments; list equality lets a test
         * compare the whole sequence at once, with activities compared as the same instance.
         */
        final List<List<Object>> calls = new ArrayList<>();

        private void record(Object... call) {
            calls.add(Arrays.asList(call));
        }

        @Override
        public void shareTextToWechat(Context aContext, String text, int targetScene) {
            record("textWechat", aContext, text, targetScene);
        }

        @Override
        public void shareImageToWechat(Context aContext, String imagePath, int targetScene) {
            record("imageWechat", aContext, imagePath, targetScene);
        }

        @Override
        public void shareWebPageUrlToWechat(Context aContext, String title, String description,
                                            String webPageUrl, String thumbImagePath, int targetScene) {
            record("pageWechat", aContext, title, description, webPageUrl, thumbImagePath, targetScene);
        }

        /**
         * Nothing is recorded here, so a call of either WeChat content method would not appear in
         * calls.
         */
        @Override
        public void onShareWechat(Context aContext, WXShareContent content) {
        }

        @Override
        public void onShareWechatTimeline(Context aContext, WXShareContent content) {
        }

        @Override
        public void shareTextToQQ(Activity activity, String appName, String text, int targetScene) {
            record("textQQ", activity, appName, text, targetScene);
        }

        @Override
        public void shareImageToQQ(Activity activity, String appName, String localImagePath, int targetScene) {
            record("imageQQ", activity, appName, localImagePath, targetScene);
        }

        @Override
        public void shareWebPageUrlToQQ(Activity activity, String appName, String title, String summary,
                                        String imageUrl, String targetUrl, int targetScene) {
            record("pageQQ", activity, appName, title, summary, imageUrl, targetUrl, targetScene);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            record("result", requestCode, resultCode, data);
        }
    }

    private Activity game;
    /**
     * One instance implements both interfaces, so the same object can be set as the WeChat lib,
     * the QQ lib or both.
     */
    private final RecordingLib lib = new RecordingLib();

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        LoginSDK.init(game);
    }

    @After
    public void tearDown() {
        // Without these, a lib set in one test would stay in the shared helper into the next, and
        // sharesWithoutTheirLibDoNothing would no longer run without libs.
        LoginShareHelper.getInstance().setShareWechatListener(null);
        LoginShareHelper.getInstance().setShareQQListener(null);
    }

    private Activity startEntry() {
        // Builds the entry activity from the intent the game started; its onCreate runs the
        // start-up callback, which makes the QQ call on this entry.
        return Robolectric.buildActivity(LoginShareEntryActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
    }

    @Test
    public void wechatLibGetsTheGameActivityAndTheArguments() {
        LoginShareHelper.getInstance().setShareWechatListener(lib);

        // Target scenes 0, 1 and 2 are passed through unchanged, and no entry activity is needed,
        // as the expected calls carry the game itself.
        CMPShareUtils.shareTextToWechat(game, 1, "text", 0);
        CMPShareUtils.shareImageToWechat(game, 1, "/sdcard/a.png", 1);
        CMPShareUtils.shareWebPageUrlToWechat(game, 1, "T", "D", "https://example.com", "/sdcard/t.png", 2);

        assertEquals(Arrays.asList(
                Arrays.asList("textWechat", game, "text", 0),
                Arrays.asList("imageWechat", game, "/sdcard/a.png", 1),
                Arrays.asList("pageWechat", game, "T", "D", "https://example.com", "/sdcard/t.png", 2)), lib.calls);
    }

    @Test
    public void qqLibGetsTheEntryActivityTheArgumentsAndTheResult() {
        LoginShareHelper.getInstance().setShareQQListener(lib);
        RecordingLib wechatLib = new RecordingLib();
        LoginShareHelper.getInstance().setShareWechatListener(wechatLib);

        CMPShareUtils.shareTextToQQ(game, 1, "Game", "text", 0);
        // Each QQ share starts its own entry, created here before the next share, and the expected
        // calls carry that entry, not the game.
        Activity textEntry = startEntry();
        CMPShareUtils.shareImageToQQ(game, 1, "Game", "/sdcard/a.png", 1);
        Activity imageEntry = startEntry();
        CMPShareUtils.shareWebPageUrlToQQ(game, 1, "Game", "T", "S", "https://example.com/i.png", "https://example.com", 2);
        Activity pageEntry = startEntry();
        Intent data = new Intent();
        // The result is delivered to the last entry only; onActivityResult passes it to the WeChat
        // lib and then to the QQ lib, and finishes the entry.
        shadowOf(pageEntry).callOnActivityResult(10103, Activity.RESULT_OK, data);

        assertEquals(Arrays.asList(
                Arrays.asList("textQQ", textEntry, "Game", "text", 0),
                Arrays.asList("imageQQ", imageEntry, "Game", "/sdcard/a.png", 1),
                Arrays.asList("pageQQ", pageEntry, "Game", "T", "S", "https://example.com/i.png", "https://example.com", 2),
                Arrays.asList("result", 10103, Activity.RESULT_OK, data)), lib.calls);
        // The WeChat lib made no share, so its only call is the result; a result reaches each set
        // lib, not only the one that shared.
        assertEquals(Arrays.asList(Arrays.asList("result", 10103, Activity.RESULT_OK, data)), wechatLib.calls);
        assertTrue(pageEntry.isFinishing());
    }

    @Test
    public void sharesWithoutTheirLibDoNothing() {
        CMPShareUtils.shareTextToQQ(game, 1, "Game", "text", 0);
        CMPShareUtils.shareImageToQQ(game, 1, "Game", "/sdcard/a.png", 0);
        CMPShareUtils.shareWebPageUrlToQQ(game, 1, "Game", "T", "S", null, "https://example.com", 0);
        CMPShareUtils.shareTextToWechat(game, 1, "text", 0);
        CMPShareUtils.shareImageToWechat(game, 1, "/sdcard/a.png", 0);
        CMPShareUtils.shareWebPageUrlToWechat(game, 1, "T", "D", "https://example.com", null, 0);

        // With no lib set, not even the QQ shares start an entry activity on the game.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
