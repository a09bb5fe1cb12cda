/*
 * Static entry points that route share requests to Facebook, Messenger, Twitter, Instagram,
 * WeChat, QQ, Sina Weibo or the system share sheet, each taking a caller Activity and doing
 * nothing when it is null. Most methods start LoginShareEntryActivity and, in its start-up
 * callback, fetch that entry activity, fill a ShareContent with scene, text, URLs and image data,
 * and pass it to the ShareHelper singleton. For Facebook, Messenger, Twitter, Instagram and Sina
 * Weibo, Commons checks whether the target app is installed, using LoginSDK's static context; when
 * it is missing, the content is given share type 5 and sent to the system share instead. The
 * WeChat and QQ methods build no ShareContent and hand their raw arguments to listeners held by
 * LoginShareHelper; when that listener is null, nothing happens. The Facebook, Messenger, Twitter
 * and Instagram paths write the static ShareCommons.sShareContentType before sharing, so that
 * value is state shared across calls.
 */
package com.ixvotec.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixvotec.Login.LoginSDK;
import com.ixvotec.Login.LoginShareHelper;
import com.ixvotec.LoginShareEntryActivity;
import com.ixvotec.loginUtil.CMLog;
import com.ixvotec.loginUtil.Commons;

/**
 * 分享工具类
 * <p/>
 * int sceneType 回调类型 场景
 */
public class CMPShareUtils {

    /**
     * Side length in pixels of the square icon built by the Sina Weibo image and web-page shares.
     * Width and height are both forced to it, so aspect ratio is not kept: an 800x600 photo
     * becomes 120x120, shrunk by 800/120 horizontally but only 600/120 vertically.
     */
    private static final int THUMB_SIZE = 120;

    public static final int SYSTEM_SHARE_REQUEST = 1001;

    /**
     * Check whether the Messenger application is installed
     *
     * @return
     */
    public static boolean isMessengerInstalled() {
        // Each install check below reads the static LoginSDK.mContext at call time instead of
        // taking a caller context, so the answer depends on whatever context LoginSDK holds at
        // that moment.
        return Commons.isMessengerInstalled(LoginSDK.mContext);
    }

    /**
     * 是否存在Facebook应用
     *
     * @return
     */
    public static boolean isFacebookInstalled() {
        return Commons.isFacebookInstalled(LoginSDK.mContext);
    }

    /**
     * 是否存在twitter
     *
     * @return
     */
    public static boolean isTwitterInstalled() {
        return Commons.isTwitterInstalled(LoginSDK.mContext);
    }


    /**
     * Check whether the Wechat application is installed
     * <p/>
     * true: 已安装
     * false: 未安装
     */
    public static boolean isWechatInstalled() {
        return Commons.isWechatInstalled(LoginSDK.mContext);
    }

    /**
     * Check whether the QQ application is installed
     * <p/>
     *
     * true: 已安装
     * false: 未安装
     */
    public static boolean isQQInstalled() {
        return Commons.isQQInstalled(LoginSDK.mContext);
    }

    /**
     * Check whether the Sina Weibo application is installed
     * <p/>
     *
     * true: 已安装
     * false: 未安装
     */
    public static boolean isSinaWeiboInstalled() {
        return Commons.isSinaWeiboInstalled(LoginSDK.mContext);
    }

    /**
     * Share link to the Facebook Timeline
     * <p/>
     * 分享网页链接到FaceBook，未安装Facebook时使用系统分享
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param webPageUrl  网页链接
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    public static void shareWebPageUrlToFacebookTimeLine(final Activity activity,
                                                         final int sceneType, final String webPageUrl,
                                                         final String title, final String description,
                                                         final String imageUrl) {
        CMLog.d("CMPShareUtils.shareWebPageUrlToFacebookTimeLine " + " activity:" + activity);
        // A null activity ends the call right after the log line: no share, no fallback and no
        // notice to the caller.
        if (activity != null) {
            // The share is not built here but inside onStartUp, once the entry activity reports
            // start-up; the parameters are final so the anonymous callback can capture them.
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    // The share runs on the entry activity, not on the caller's activity; if
                    // getActivityRef yields null at that point, the request is dropped without a
                    // log line.
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        // Static field shared by every path that sets it; each such share
                        // overwrites the value an earlier one left, before its own content is
                        // built.
                        ShareCommons.sShareContentType = 1;
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        shareContent.setTitle(title);
                        shareContent.setDesc(description);
                        shareContent.setTargetUrl(webPageUrl);
                        shareContent.setImageUrl(imageUrl);
                        // The install check runs inside the callback, so it reflects the device
                        // state when the entry activity starts, not when this method was called.
                        if (Commons.isFacebookInstalled(LoginSDK.mContext)) {
                            // The share type set here (2) is also passed as the third argument to
                            // shareToFacebook; the Messenger methods use 3 in both places, so the
                            // pair changes together.
                            shareContent.setShareType(2);
                            // Content type 1 marks a web-page share; the Facebook and Messenger
                            // image methods make the same calls with 2.
                            shareContent.setShareContentType(1);
                            ShareHelper.getInstance().shareToFacebook(entryActivity, shareContent, 2);
                        } else {
                            // Every fallback in this class, and shareToSystem itself, uses share
                            // type 5. This branch makes no setShareContentType call.
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Share photo to the Facebook Timeline
     *
     * @param activity  活动
     * @param sceneType 回调类型 场景
     * @param imgPath   图片路径
     */
    public static void shareImageToFacebookTimeLine(final Activity activity,
                                                    final int sceneType,
                                                    String imgPath) {

        CMLog.d("CMPShareUtils.shareImageToFacebookTimeLine " + " activity:" + activity);
        if (activity != null) {

            // Unlike the other Facebook and Messenger methods, this one starts no entry activity:
            // the content is built and shared at once on the caller's activity, and the install
            // check runs at call time.
            ShareCommons.sShareContentType = 1;
            ShareContent shareContent = new ShareContent();
            shareContent.setScene(sceneType);
            // Only the local image path is carried; an image share has no title, description or
            // URL.
            shareContent.setImgPath(imgPath);

            if (Commons.isFacebookInstalled(LoginSDK.mContext)) {
                shareContent.setShareType(2);
                shareContent.setShareContentType(2);
                ShareHelper.getInstance().shareToFacebook(activity, shareContent, 2);
            } else {
                shareContent.setShareType(5);
                ShareHelper.getInstance().shareToSystem(activity, shareContent);
            }
        }
    }

    /**
     * 分享网页链接到Facebook Messenger
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param webPageUrl  网页链接
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    public static void shareWebPageUrlToFacebookMessenger(
            final Activity activity, final int sceneType,
            final String webPageUrl, final String title,
            final String description, final String imageUrl) {

        CMLog.d("CMPShareUtils.shareWebPageUrlToFacebookMessenger " + " activity:" + activity);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareCommons.sShareContentType = 1;
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        shareContent.setTitle(title);
                        shareContent.setDesc(description);
                        shareContent.setTargetUrl(webPageUrl);
                        shareContent.setImageUrl(imageUrl);

                        // The fallback here depends on Messenger being installed, not on the
                        // Facebook app.
                        if (Commons.isMessengerInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(3);
                            shareContent.setShareContentType(1);
                            // The Messenger share still goes through shareToFacebook; the third
                            // argument 3, matching the share type, is what sets it apart from the
                            // timeline share.
                            ShareHelper.getInstance().shareToFacebook(entryActivity, shareContent, 3);
                        } else {
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });

        }
    }

    /**
     * 分享图片到Facebook Messenger
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param imgPath     图片路径
     */
    public static void shareImageToFacebookMessenger(final Activity activity, final int sceneType,
                                                     final String imgPath) {
        CMLog.d("CMPShareUtils.shareImageToFacebookMessenger " + " activity:" + activity);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareCommons.sShareContentType = 1;
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        shareContent.setImgPath(imgPath);

                        // Same Messenger check as the link variant; content type 2 instead of 1
                        // marks this as an image share.
                        if (Commons.isMessengerInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(3);
                            shareContent.setShareContentType(2);
                            ShareHelper.getInstance().shareToFacebook(entryActivity, shareContent, 3);
                        } else {
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 分享文字、链接和图片到Twitter，未安装Twitter时使用系统分享
     *
     * @param activity
     * @param sceneType
     * @param msg
     * @param linkContent
     * @param imgPath
     */
    public static void shareToTwitter(final Activity activity, final int sceneType, final String msg, final String linkContent, final String imgPath) {
        CMLog.d("CMPShareUtils.shareToTwitter " + " activity:" + activity);
        if (activity != null) {

            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareCommons.sShareContentType = 1;
                        ShareContent shareContent = new ShareContent();
                        // The message becomes the description, the link the target URL and the
                        // local image path the image, all on one ShareContent that either branch
                        // sends.
                        shareContent.setDesc(msg);
                        shareContent.setTargetUrl(linkContent);
                        shareContent.setImgPath(imgPath);
                        // The scene is set in both branches, so it is present whether the share
                        // goes to Twitter or falls back to the system share.
                        if (Commons.isTwitterInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(4);
                            shareContent.setScene(sceneType);
                            ShareHelper.getInstance().shareToTwitter(entryActivity, shareContent);
                        } else {
                            shareContent.setShareType(5);
                            shareContent.setScene(sceneType);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 只分享图片
     *
     * @param activity
     * @param sceneType
     * @param imgPath
     */
    public static void shareImageInstagram(final Activity activity,final int sceneType, final String imgPath) {
        CMLog.d("CMPShareUtils.shareImageInstagram " + " activity:" + activity);
        if (activity != null) {

            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareCommons.sShareContentType = 1;
                        ShareContent shareContent = new ShareContent();
                        // Only an image path is carried, so no text or link reaches either the
                        // Instagram share or the fallback.
                        shareContent.setImgPath(imgPath);
                        if (Commons.isInstagramInstalled(LoginSDK.mContext)) {
                            // Share type 12 goes with shareToInstagram. The install check calls
                            // Commons.isInstagramInstalled directly, since this class has no
                            // public wrapper for it.
                            shareContent.setShareType(12);
                            shareContent.setScene(sceneType);
                            ShareHelper.getInstance().shareToInstagram(entryActivity, shareContent);
                        } else {
                            shareContent.setShareType(5);
                            shareContent.setScene(sceneType);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    // ----------------------------------------- 微信部分 -------------------------------------------------------

    /**
     * 分享文字到微信
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param text        要分享的文字
     * @param targetScene 分享到的目标场景
     */
    public static void shareTextToWechat(final Activity activity,
                                         final int sceneType,
                                         final String text,
                                         final int targetScene) {
        CMLog.d("CMPShareUtils.shareTextToWechat " + " activity:" + activity + "  text:" + text
                + "  targetScene:" + targetScene);
        if (activity != null) {
            // WeChat sharing goes through a listener registered with LoginShareHelper instead of
            // ShareHelper. When none is set, the call does nothing; no entry activity or install
            // check is involved.
            IShareWechat shareWechat = LoginShareHelper.getInstance().getShareWechatListener();
            if (shareWechat != null) {
                // The caller's Activity is passed on directly as the Context, with text and
                // targetScene forwarded unchanged.
                shareWechat.shareTextToWechat(activity, text, targetScene);
            }
        }
    }

    /**
     * 分享图片到微信
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param imagePath   图片本地路径
     * @param targetScene 分享到的目标场景
     */
    public static void shareImageToWechat(final Activity activity,
                                          final int sceneType,
                                          final String imagePath,
                                          final int targetScene) {
        CMLog.d("CMPShareUtils.shareImageToWechat " + " activity:" + activity + "  imagePath:" + imagePath
                + "  targetScene:" + targetScene);
        if (activity != null) {
            IShareWechat shareWechat = LoginShareHelper.getInstance().getShareWechatListener();
            if (shareWechat != null) {
                // The image is handed over as a local path, so the listener loads the file itself;
                // nothing is decoded here.
                shareWechat.shareImageToWechat(activity, imagePath, targetScene);
            }
        }
    }

    /**
     * 分享网页链接到微信
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param title       标题
     * @param description 描述
     * @param webPageUrl  网页链接
     * @param thumbImagePath  缩略图本地路径
     * @param targetScene 分享到的目标场景
     */
    public static void shareWebPageUrlToWechat(final Activity activity,
                                               final int sceneType, final String title,
                                               final String description, final String webPageUrl,
                                               final String thumbImagePath, int targetScene) {
        CMLog.d("CMPShareUtils.shareWebPageUrlToWechat " + " activity:" + activity

                + "  title:" + title + "  description:" + description + "  webPageUrl:" + webPageUrl
                + "  thumbImagePath:" + thumbImagePath + "targetScene:" + targetScene);
        if (activity != null) {
            IShareWechat shareWechat = LoginShareHelper.getInstance().getShareWechatListener();
            if (shareWechat != null) {
                // The thumbnail goes to the listener as a path. The Sina Weibo web-page share, by
                // contrast, decodes its thumbnail in this class.
                shareWechat.shareWebPageUrlToWechat(activity, title, description, webPageUrl, thumbImagePath, targetScene);
            }
        }
    }

    // ----------------------------------------- 微信部分 完毕 --------------------------------------------------------


    // ----------------------------------------- QQ部分 -------------------------------------------------------

    /**
     * 分享文字到QQ
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param appName     应用程序名称
     * @param text        要分享的文本
     * @param targetScene 分享到的目标场景
     */
    public static void shareTextToQQ(final Activity activity,
                                     final int sceneType, final String appName, final String text,
                                     final int targetScene) {
        CMLog.d("CMPShareUtils.shareTextToQQ " + " activity:" + activity + "  appName:" + appName + "  text:" + text
                + "  targetScene:" + targetScene);
        if (activity != null) {
            // The QQ platform code is checked before using QQ. When it is not supported, only a
            // log line is written and nothing is shared.
            if (!LoginSDK.isPlatformSupport(LoginSDK.PLATFORM_QQ)) {
                CMLog.d("！！！不支持该功能！！！ 请检查当前是否接入实现对应功能的lib库");
            } else {
                // The QQ listener is read once, before the entry activity starts, and captured as
                // final; the callback uses that instance even if a different listener is
                // registered in the meantime.
                final IShareQQ shareQQ = LoginShareHelper.getInstance().getShareQQListener();
                if (shareQQ != null) {
                    // Without a listener no entry activity is started at all; with one, the QQ
                    // share runs on the entry activity instead of the caller's.
                    LoginShareEntryActivity.startLoginShareEntryActivity(activity,  new LoginShareEntryActivity.StartUpCallback() {
                        @Override
                        public void onStartUp() {
                            Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                            if (entryActivity!=null) {
                                // appName, text and targetScene are passed over unchanged; no
                                // ShareContent is built for QQ.
                                shareQQ.shareTextToQQ(entryActivity, appName, text, targetScene);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 分享本地图片到QQ
     *
     * @param activity       活动
     * @param sceneType      回调类型 场景
     * @param appName        应用程序名称
     * @param localImagePath 本地图片路径 设备中对应的真实路径
     * @param targetScene    分享到的目标场景
     */
    public static void shareImageToQQ(final Activity activity,
                                      final int sceneType, final String appName, final String localImagePath,
                                      final int targetScene) {
        CMLog.d("CMPShareUtils.shareImageToQQ " + " activity:" + activity + "  appName:" + appName + "  localImagePath:" + localImagePath);
        if (activity != null) {
            // Same QQ support check as text sharing. When it fails, only a log line is written.
            if (!LoginSDK.isPlatformSupport(LoginSDK.PLATFORM_QQ)) {
                CMLog.d("！！！不支持该功能！！！ 请检查当前是否接入实现对应功能的lib库");
            } else {
                final IShareQQ shareQQ = LoginShareHelper.getInstance().getShareQQListener();
                if (shareQQ != null) {
                    LoginShareEntryActivity.startLoginShareEntryActivity(activity,  new LoginShareEntryActivity.StartUpCallback() {
                        @Override
                        public void onStartUp() {
                            Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                            if (entryActivity!=null) {
                                // The local image path is forwarded as given; unlike the Sina
                                // Weibo image share, no bitmap is decoded or scaled here.
                                shareQQ.shareImageToQQ(entryActivity, appName, localImagePath, targetScene);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 分享网页链接到QQ
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param appName     应用程序名称
     * @param title       标题
     * @param summary     文字描述
     * @param imageUrl    分享图片链接
     * @param targetUrl   要分享的url地址
     * @param targetScene 分享到的目标场景
     */
    public static void shareWebPageUrlToQQ(final Activity activity,
                                           final int sceneType, final String appName, final String title,
                                           final String summary, final String imageUrl,
                                           final String targetUrl, final int targetScene) {
        CMLog.d("CMPShareUtils.shareWebPageUrlToQQ " + " activity:" + activity + "  title:" + title
                + "  appName:" + appName + "  summary:" + summary + "  imageUrl:" + imageUrl
                + "targetUrl:" + targetUrl);
        if (activity != null) {
            // This method has no QQ support check. It relies on the listener alone being
            // present.
            final IShareQQ shareQQ = LoginShareHelper.getInstance().getShareQQListener();
            if (shareQQ != null) {
                LoginShareEntryActivity.startLoginShareEntryActivity(activity,  new LoginShareEntryActivity.StartUpCallback() {
                    @Override
                    public void onStartUp() {
                        Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                        if (entryActivity!=null) {
                            // All six share values are passed through as given. Here imageUrl is a
                            // link, unlike the local file path that shareImageToQQ forwards.
                            shareQQ.shareWebPageUrlToQQ(entryActivity, appName, title, summary, imageUrl, targetUrl, targetScene);
                        }
                    }
                });
            }
        }
    }

    // ----------------------------------------- QQ部分 完毕---------------------------------------------


    // ----------------------------------------- 新浪微博部分 -------------------------------------------
    /**
     * 分享文字到新浪微博
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param text        要分享的文本
     * @param targetScene 分享到的目标场景
     */
    public static void shareTextToSinaWeibo(final Activity activity,
                                            final int sceneType, final String text,
                                            final int targetScene) {
        CMLog.d("CMPShareUtils.shareTextToSinaWeibo " + " activity:" + activity + "  text:"
                + text + "  targetScene:" + targetScene);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        // The Sina Weibo methods do not write ShareCommons.sShareContentType, so
                        // it keeps whatever value an earlier share left there.
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        shareContent.setDesc(text);
                        // Share type 8 goes with shareToSina. When Sina Weibo is missing, the same
                        // text-only content goes to the system share with type 5.
                        if (Commons.isSinaWeiboInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(8);
                            ShareHelper.getInstance().shareToSina(entryActivity, shareContent);
                        } else {
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 分享图片到新浪微博
     *
     * @param activity    活动
     * @param sceneType   回调类型 场景
     * @param imagePath   图片在设备上的路径
     * @param targetScene 分享到的目标场景
     */
    public static void shareImageToSinaWeibo(final Activity activity,
                                             final int sceneType, final String imagePath,
                                             final int targetScene) {
        CMLog.d("CMPShareUtils.shareImageToSinaWeibo " + " activity:" + activity
                + "  sceneType:" + sceneType + "  imagePath:" + imagePath + "  targetScene:"
                + targetScene);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        // The full image path stays on the content alongside the 120x120 icon
                        // built from it below, so both reach whichever branch runs.
                        shareContent.setImgPath(imagePath);
                        // decodeFile loads the whole image at full resolution before scaling, so a
                        // large photo is held in memory until the recycle below.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        // The scaled copy is used as the icon, and filtering is on for a smoother
                        // downscale. A file that can't be decoded leaves the share without an icon.
                        Bitmap thumbnail = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        // Frees the full-size pixels once the thumbnail exists. An image that is
                        // already 120x120 is its own thumbnail and is kept.
                        if (bitmap != null && thumbnail != bitmap) {
                            bitmap.recycle();
                        }
                        // The icon may be null here. It is set either way and travels with the
                        // content into whichever branch runs.
                        shareContent.setBtIcon(thumbnail);

                        if (Commons.isSinaWeiboInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(8);
                            ShareHelper.getInstance().shareToSina(entryActivity, shareContent);
                        } else {
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 分享网页链接到新浪微博
     *
     * @param activity       活动
     * @param sceneType      回调类型 场景
     * @param title          标题
     * @param description    描述
     * @param webPageUrl     网页链接
     * @param thumbImagePath 缩略图本地路径
     * @param targetScene    分享到的目标场景
     */
    public static void shareWebPageUrlToSinaWeibo(final Activity activity,
                                                  final int sceneType, final String title, final String description,
                                                  final String webPageUrl, final String thumbImagePath,
                                                  final int targetScene) {
        CMLog.d("CMPShareUtils.shareWebPageUrlToSinaWeibo " + " activity:" + activity
                + "  sceneType:" + sceneType + "  title:" + title + "  description:" + description
                + "  webPageUrl:" + webPageUrl + "  thumbImagePath:" + thumbImagePath
                + "  targetScene:" + targetScene);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ShareContent shareContent = new ShareContent();
                        shareContent.setScene(sceneType);
                        // Title, description and link are set before the icon work, so a thumbnail
                        // that fails to decode still leaves a text-and-link share.
                        shareContent.setTitle(title);
                        shareContent.setDesc(description);
                        shareContent.setTargetUrl(webPageUrl);
                        // The thumbnail is read from a local file, not a URL. It is scaled to
                        // 120x120 and the source bitmap is freed right after. A file that can't
                        // be decoded leaves the share without an icon.
                        Bitmap bitmap = BitmapFactory.decodeFile(thumbImagePath);
                        Bitmap thumbnail = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        // After recycle, only thumbnail holds pixel data. A 120x120 source is thumbnail itself.
                        if (bitmap != null && thumbnail != bitmap) {
                            bitmap.recycle();
                        }
                        // Same icon handling as shareImageToSinaWeibo: the icon, possibly null,
                        // goes with the content to either the Sina share or the system fallback.
                        shareContent.setBtIcon(thumbnail);
                        if (Commons.isSinaWeiboInstalled(LoginSDK.mContext)) {
                            shareContent.setShareType(8);
                            ShareHelper.getInstance().shareToSina(entryActivity, shareContent);
                        } else {
                            shareContent.setShareType(5);
                            ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                        }
                    }
                }
            });
        }
    }
    // ----------------------------------------- 新浪微博部分 完毕-----------------------------------------------

    // ----------------------------------------- 系统分享部分 -------------------------------------------------

    /**
     * 调用系统分享API
     *
     * @param activity  活动
     * @param sceneType 回调类型 场景
     * @param msg       分享内容
     * @param imgPath   图片本地路径
     */
    public static void shareToSystem(final Activity activity, final int sceneType,
                                     final String msg, final String imgPath) {
        CMLog.d("CMPShareUtils.shareToSystem " + " activity:" + activity + "  sceneType:"
                + sceneType + "  msg:" + msg + "  imgPath:" + imgPath);
        if (activity != null) {
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        // The content type field is not set here, and
                        // ShareCommons.sShareContentType is left as an earlier share set it.
                        ShareContent shareContent = new ShareContent();
                        shareContent.setDesc(msg);
                        shareContent.setImgPath(imgPath);
                        // No install check or branch: the content always goes to the system share
                        // with type 5, carrying only the message, the image path and the scene.
                        shareContent.setShareType(5);
                        shareContent.setScene(sceneType);
                        ShareHelper.getInstance().shareToSystem(entryActivity, shareContent);
                    }
                }
            });
        }
    }

    // ----------------------------------------- 系统分享部分 完毕----------------------------------------------
}
