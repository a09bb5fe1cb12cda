package com.ixvotec.share;

import android.app.Activity;

/**
 * QQ functions
 */
public interface IShareQQ extends IActivityResult {

	/**
	 * Activity is LoginShareEntryActivity, so the result comes back there. targetScene is
	 * passed through unchanged.
	 */
	public void shareTextToQQ(final Activity activity, final String appName,
			final String text, final int targetScene);

	/**
	 * As with text, the activity is the entry one and targetScene is passed through.
	 */
	public void shareImageToQQ(final Activity activity, final String appName,
			final String localImagePath, final int targetScene);

	public void shareWebPageUrlToQQ(final Activity activity, final String appName,
			final String title, final String summary, final String imageUrl,
			final String targetUrl, final int targetScene);
}
