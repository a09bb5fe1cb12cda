/*
 * Declares the WeChat share calls that CMPShareUtils reaches through LoginShareHelper's listener,
 * plus two handlers taking a WXShareContent, on top of what IActivityResult declares.
 */
package com.ixvotec.share;

import android.content.Context;

/**
 * Wechat functions
 */
public interface IShareWechat extends IActivityResult {

	/**
	 * CMPShareUtils passes its caller's Activity here as the Context and forwards targetScene
	 * unchanged.
	 */
	public void shareTextToWechat(final Context aContext, final String text,
			final int targetScene);

	public void shareImageToWechat(final Context aContext,
			final String imagePath, final int targetScene);

	public void shareWebPageUrlToWechat(final Context aContext,
			final String title, final String description,
			final String webPageUrl, final String thumbImagePath,
			final int targetScene);

	public void onShareWechat(final Context aContext, final WXShareContent content);

	public void onShareWechatTimeline(final Context aContext, final WXShareContent content);
}
