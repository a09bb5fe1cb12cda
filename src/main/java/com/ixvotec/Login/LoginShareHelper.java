/*
 * Holds, in one shared instance, the WeChat and QQ libs a game hands in; both stay null until set.
 * LoginSDK counts QQ as supported only while its lib is set, and the entry activity hands each
 * share result to whichever lib is non-null.
 */
package com.ixvotec.Login;

import com.ixvotec.share.IShareQQ;
import com.ixvotec.share.IShareWechat;

/**
 * Holds the WeChat and QQ platform libs that the game hands in.
 */
public class LoginShareHelper {

    private static final LoginShareHelper INSTANCE = new LoginShareHelper();

    private IShareWechat mShareWechatListener;
    private IShareQQ mShareQQListener;

    public static LoginShareHelper getInstance() {
        return INSTANCE;
    }

    public IShareWechat getShareWechatListener() {
        return mShareWechatListener;
    }

    public void setShareWechatListener(IShareWechat listener) {
        mShareWechatListener = listener;
    }

    public IShareQQ getShareQQListener() {
        return mShareQQListener;
    }

    public void setShareQQListener(IShareQQ listener) {
        mShareQQListener = listener;
    }
}
