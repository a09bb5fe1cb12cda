package com.ixvotec.share;

/**
 * Content of a WeChat share, built by the game's WeChat lib for IShareWechat.onShareWechat.
 */
public class WXShareContent {
}
