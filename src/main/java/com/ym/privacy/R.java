package com.ym.privacy;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2130968614;
        public static final int colorBlack = 2130968615;
        public static final int colorBlue = 2130968616;
        public static final int colorGray = 2130968617;
        public static final int colorOrange = 2130968618;
        public static final int colorPrimary = 2130968619;
        public static final int colorPrimaryDark = 2130968620;
        public static final int colorWhite = 2130968621;

        private color() {
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int dialog_privacy_bg = 2131099742;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_close = 2131165231;
        public static final int btn_enter = 2131165232;
        public static final int layout_to_do = 2131165333;
        public static final int line = 2131165336;
        public static final int tv_note = 2131165419;
        public static final int tv_privacy_tips = 2131165420;
        public static final int web_view_container = 2131165425;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_privacy_policy = 2131296286;
        public static final int dialog_privacy = 2131296291;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131492912;
        public static final int opt_privacy = 2131492989;
        public static final int privacy_agree = 2131492990;
        public static final int privacy_disagree = 2131492991;
        public static final int privacy_exit = 2131492992;
        public static final int privacy_tips = 2131492993;
        public static final int privacy_tips_key = 2131492994;
        public static final int users_note = 2131493010;
    }

    public static final class style {
        private style() {
        }

        public static final int dialog = 2131558766;
    }

}
