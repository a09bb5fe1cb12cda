package com.ixvotec.loginsdk;

public final class R {
    public static final class string {
        public static final int facebook_app_id = 0x7f06006e;
    }
}
