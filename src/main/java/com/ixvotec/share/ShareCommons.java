package com.ixvotec.share;

/**
 * State shared by the share calls.
 */
public class ShareCommons {

    /** Content type of the last share: 1 for a link share. */
    public static int sShareContentType;
}
