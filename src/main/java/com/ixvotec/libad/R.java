package com.ixvotec.libad;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f01004f;
        public static final int adSizes = 0x7f010050;
        public static final int adUnitId = 0x7f010051;
    }
    public static final class id {
        public static final int auto = 0x7f0d003c;
        public static final int none = 0x7f0d0025;
        public static final int standard = 0x7f0d0053;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0007;
    }
    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f060027;
        public static final int s1 = 0x7f060029;
        public static final int s2 = 0x7f06002a;
        public static final int s3 = 0x7f06002b;
        public static final int s4 = 0x7f06002c;
        public static final int s5 = 0x7f06002d;
        public static final int s6 = 0x7f06002e;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f080152;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f01004f, 0x7f010050, 0x7f010051 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
}
