package com.ixvotec.share;

/**
 * State shared by the share calls.
 */
public class ShareCommons {

    /** Set by the share calls to Facebook, Messenger, Twitter and Instagram; the last call wins. */
    public static int sShareContentType;
}
