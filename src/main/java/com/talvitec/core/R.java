package com.talvitec.core;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 2131034159;
        public static int colorAccent2 = 2131034160;
        public static int colorBlack = 2131034161;
        public static int colorGreen = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int colorWhite = 2131034165;
        public static int colorYellow = 2131034166;
        public static int the_green_01 = 2131034888;
        public static int the_green_02 = 2131034889;
        public static int the_green_03 = 2131034890;
        public static int the_green_04 = 2131034891;

        private color() {}
    }

    public static final class drawable {
        public static int dialog_background = 2131165322;
        public static int disable_button_background = 2131165323;
        public static int stage_button_background = 2131165419;
        public static int white_block_background = 2131165423;
        public static int yellow_block_background = 2131165424;

        private drawable() {}
    }

    public static final class id {
        public static int button_number = 2131296365;
        public static int ll_block_adapter = 2131296508;
        public static int ll_stage_button = 2131296511;
        public static int tv_block_adapter = 2131296769;
        public static int tv_stage_level = 2131296777;

        private id() {}
    }

    public static final class layout {
        public static int item_grid_block = 2131492918;
        public static int item_grid_image_button = 2131492919;
        public static int item_grid_level = 2131492920;
        public static int item_grid_number = 2131492921;

        private layout() {}
    }

    public static final class string {
        public static int image_button = 2131820604;
        public static int zero = 2131820730;

        private string() {}
    }
}
