package com.ixvotec.libloginbase;

public final class R {
    public static final class anim {
        public static final int com_ixvotec_loading_anim = 0x7f04000c;
    }
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f0100e5;
        public static final int cardCornerRadius = 0x7f0100e6;
        public static final int cardElevation = 0x7f0100e7;
        public static final int cardMaxElevation = 0x7f0100e8;
        public static final int cardPreventCornerOverlap = 0x7f0100ea;
        public static final int cardUseCompatPadding = 0x7f0100e9;
        public static final int contentPadding = 0x7f0100eb;
        public static final int contentPaddingBottom = 0x7f0100ef;
        public static final int contentPaddingLeft = 0x7f0100ec;
        public static final int contentPaddingRight = 0x7f0100ed;
        public static final int contentPaddingTop = 0x7f0100ee;
    }
    public static final class color {
        public static final int cardview_dark_background = 0x7f0b001a;
        public static final int cardview_light_background = 0x7f0b001b;
        public static final int cardview_shadow_end_color = 0x7f0b001c;
        public static final int cardview_shadow_start_color = 0x7f0b001d;
    }
    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f070063;
        public static final int cardview_default_elevation = 0x7f070064;
        public static final int cardview_default_radius = 0x7f070065;
    }
    public static final class drawable {
        public static final int com_ixvotec_loading = 0x7f02007e;
        public static final int com_ixvotec_loading_bg = 0x7f02007f;
    }
    public static final class id {
        public static final int img_loading = 0x7f0d00ec;
    }
    public static final class layout {
        public static final int com_ixvotec_dialog_loading = 0x7f030032;
    }
    public static final class string {
        public static final int app_not_found = 0x7f060051;
        public static final int auth_failed = 0x7f060053;
        public static final int cancel_auth = 0x7f06005c;
        public static final int checked_not_login = 0x7f06005e;
        public static final int data_error = 0x7f060061;
        public static final int denied_permission = 0x7f060062;
        public static final int login_timeout = 0x7f06007d;
        public static final int network_error = 0x7f060086;
        public static final int parse_json_error = 0x7f06008d;
        public static final int please_login = 0x7f060095;
        public static final int share_fb_have_no_network = 0x7f0600a0;
        public static final int share_title = 0x7f0600a1;
        public static final int wechat_not_install = 0x7f0600a2;
    }
    public static final class style {
        public static final int CardView = 0x7f08008b;
        public static final int CardView_Dark = 0x7f0800db;
        public static final int CardView_Light = 0x7f0800dc;
        public static final int Theme_Dialog = 0x7f080151;
        public static final int dialog = 0x7f0801b9;
    }
    public static final class styleable {
        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f0100e5, 0x7f0100e6, 0x7f0100e7, 0x7f0100e8, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef };
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
    }
}
