package com.alsarix.app;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_20_down_with_alpha = 2130772012;
        public static int slide_in_right = 2130772013;
        public static int slide_in_up = 2130772014;
        public static int slide_in_up_with_alpha = 2130772015;
        public static int slide_out_down = 2130772016;
        public static int slide_out_down_with_alpha = 2130772017;
        public static int slide_out_left = 2130772018;

        private anim() {}
    }

    public static final class attr {
        public static int css_ratio = 2130903392;
        public static int ctv_fontStyle = 2130903393;
        public static int direction = 2130903423;
        public static int disableSoftKeyboard = 2130903424;
        public static int displayDescription = 2130903425;
        public static int displayMonthNames = 2130903426;
        public static int dividerColorPicker = 2130903430;
        public static int fitImageToScreen = 2130903522;
        public static int height_ratio = 2130903581;
        public static int is_center_inside = 2130903630;
        public static int map = 2130903770;
        public static int maxSizeFactor = 2130903830;
        public static int maxYear = 2130903833;
        public static int minYear = 2130903844;
        public static int ms_alignLabels = 2130903897;
        public static int ms_arrowColor = 2130903898;
        public static int ms_arrowSize = 2130903899;
        public static int ms_baseColor = 2130903900;
        public static int ms_enableErrorLabel = 2130903901;
        public static int ms_enableFloatingLabel = 2130903902;
        public static int ms_error = 2130903903;
        public static int ms_errorColor = 2130903904;
        public static int ms_floatingLabelColor = 2130903905;
        public static int ms_floatingLabelText = 2130903906;
        public static int ms_highlightColor = 2130903907;
        public static int ms_hint = 2130903908;
        public static int ms_hintColor = 2130903909;
        public static int ms_isRtl = 2130903910;
        public static int ms_multiline = 2130903911;
        public static int ms_nbErrorLines = 2130903912;
        public static int ms_thickness = 2130903913;
        public static int ms_thickness_error = 2130903914;
        public static int ms_typeface = 2130903915;
        public static int packageName = 2130903938;
        public static int rln_corner = 2130904015;
        public static int rln_elevation = 2130904016;
        public static int scaleFromOriginal = 2130904021;
        public static int selectedDay = 2130904033;
        public static int selectedMonth = 2130904034;
        public static int selectedYear = 2130904035;
        public static int textColor = 2130904204;
        public static int typeface = 2130904303;
        public static int width_ratio = 2130904325;
        public static int yearRange = 2130904336;

        private attr() {}
    }

    public static final class color {
        public static int color6B = 2131034157;
        public static int colorAccent = 2131034158;
        public static int colorAccentDark = 2131034159;
        public static int colorArrow = 2131034160;
        public static int colorB6 = 2131034161;
        public static int colorBG = 2131034162;
        public static int colorBG2 = 2131034163;
        public static int colorBG3 = 2131034164;
        public static int colorBGRipple = 2131034165;
        public static int colorBlack16 = 2131034166;
        public static int colorBlack30 = 2131034167;
        public static int colorBlack60 = 2131034168;
        public static int colorBlue = 2131034169;
        public static int colorBlueRipple = 2131034170;
        public static int colorBronze = 2131034171;
        public static int colorBtnCategory = 2131034172;
        public static int colorBtnCredit = 2131034173;
        public static int colorBtnMarketer = 2131034174;
        public static int colorBtnMerchant = 2131034175;
        public static int colorBtnMyCards = 2131034176;
        public static int colorBtnMyDept = 2131034177;
        public static int colorBtnMyPayments = 2131034178;
        public static int colorBtnMyShopping = 2131034179;
        public static int colorCard1 = 2131034180;
        public static int colorCard2 = 2131034181;
        public static int colorCard3 = 2131034182;
        public static int colorDark = 2131034183;
        public static int colorF4 = 2131034184;
        public static int colorGold = 2131034185;
        public static int colorGreen = 2131034186;
        public static int colorPrimary = 2131034187;
        public static int colorPrimaryDark = 2131034188;
        public static int colorPrimaryLight = 2131034189;
        public static int colorRed = 2131034190;
        public static int colorRedAlpha = 2131034191;
        public static int colorSilver = 2131034192;
        public static int colorTransparent = 2131034193;
        public static int colorWhite = 2131034194;
        public static int colorWhiteLight = 2131034195;
        public static int colorYellow = 2131034196;
        public static int textColorPrimary = 2131034891;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int text_size_10pt = 2131100437;
        public static int text_size_11pt = 2131100438;
        public static int text_size_12pt = 2131100439;
        public static int text_size_14pt = 2131100440;
        public static int text_size_18pt = 2131100441;
        public static int text_size_4_5pt = 2131100442;
        public static int text_size_4pt = 2131100443;
        public static int text_size_5_5pt = 2131100444;
        public static int text_size_5pt = 2131100445;
        public static int text_size_6_5pt = 2131100446;
        public static int text_size_6pt = 2131100447;
        public static int text_size_7pt = 2131100448;
        public static int text_size_8pt = 2131100449;
        public static int text_size_9pt = 2131100450;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_accent_8 = 2131165305;
        public static int bg_accent_r8 = 2131165306;
        public static int bg_blue_r8 = 2131165307;
        public static int bg_card = 2131165308;
        public static int bg_color_bg = 2131165309;
        public static int bg_color_bg3 = 2131165310;
        public static int bg_color_bg_left = 2131165311;
        public static int bg_color_bg_right = 2131165312;
        public static int bg_color_red = 2131165313;
        public static int bg_color_red_alpha = 2131165314;
        public static int bg_dark_alpha_12dp_top = 2131165315;
        public static int bg_discount_disable = 2131165316;
        public static int bg_f4 = 2131165317;
        public static int bg_f4_8 = 2131165318;
        public static int bg_f4_8dp_bottom = 2131165319;
        public static int bg_f4_8dp_top = 2131165320;
        public static int bg_green_24dp = 2131165321;
        public static int bg_input_dark = 2131165322;
        public static int bg_input_price = 2131165323;
        public static int bg_news = 2131165324;
        public static int bg_news_title = 2131165325;
        public static int bg_orange_r8 = 2131165326;
        public static int bg_plan = 2131165327;
        public static int bg_primary_28dp = 2131165328;
        public static int bg_primary_8dp = 2131165329;
        public static int bg_state = 2131165330;
        public static int bg_stroke_f4_8 = 2131165331;
        public static int bg_toast = 2131165332;
        public static int bg_white = 2131165333;
        public static int bg_white_light_8 = 2131165334;
        public static int bg_white_stroke = 2131165335;
        public static int bg_white_stroke_bottom = 2131165336;
        public static int bg_white_stroke_square = 2131165337;
        public static int circle_accent = 2131165346;
        public static int circle_arrow = 2131165347;
        public static int circle_b6 = 2131165348;
        public static int circle_bg2 = 2131165349;
        public static int circle_f4 = 2131165350;
        public static int circle_green = 2131165351;
        public static int circle_primary = 2131165352;
        public static int circle_white = 2131165353;
        public static int circle_yellow = 2131165354;
        public static int divider_h = 2131165360;
        public static int divider_v = 2131165361;
        public static int gradient = 2131165362;
        public static int home = 2131165363;
        public static int logo = 2131165376;
        public static int logoall = 2131165377;
        public static int logoall_primary = 2131165378;
        public static int logoall_white = 2131165379;
        public static int logotype = 2131165380;
        public static int ripple_button_accent_8dp = 2131165453;
        public static int ripple_button_bg = 2131165454;
        public static int ripple_button_bg_24dp = 2131165455;
        public static int ripple_button_f4_8dp = 2131165456;
        public static int ripple_button_gradient_24dp = 2131165457;
        public static int ripple_button_primary = 2131165458;
        public static int ripple_button_primary_24dp = 2131165459;
        public static int ripple_button_primary_8dp = 2131165460;
        public static int ripple_button_primary_light_24dp = 2131165461;
        public static int ripple_button_white = 2131165462;
        public static int ripple_button_white_24dp = 2131165463;
        public static int ripple_button_white_8dp = 2131165464;
        public static int ripple_button_white_stroke_8dp = 2131165465;
        public static int ripple_circle_primary = 2131165466;
        public static int round_line = 2131165467;
        public static int shadow = 2131165468;
        public static int square_primary = 2131165469;
        public static int stroke_white_24dp = 2131165470;
        public static int transparent = 2131165474;

        private drawable() {}
    }

    public static final class id {
        public static int avProgress = 2131230822;
        public static int bold = 2131230829;
        public static int default_ratio = 2131230880;
        public static int digital = 2131230889;
        public static int doran = 2131230897;
        public static int downtoup = 2131230898;
        public static int layoutSplash = 2131230973;
        public static int layoutToastRoot = 2131230974;
        public static int lefttoright = 2131230977;
        public static int light = 2131230979;
        public static int main_container = 2131230986;
        public static int medium = 2131231012;
        public static int progressSubmit = 2131231102;
        public static int ratio16_9 = 2131231107;
        public static int ratio4_3 = 2131231108;
        public static int regular = 2131231110;
        public static int righttoleft = 2131231118;
        public static int txtCancel = 2131231228;
        public static int txtCount = 2131231229;
        public static int txtMessage = 2131231230;
        public static int txtSubmit = 2131231231;
        public static int txtTitle = 2131231232;
        public static int ultralight = 2131231233;
        public static int uptodown = 2131231238;
        public static int webView = 2131231249;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int dialog_message = 2131427373;
        public static int fragment_splash = 2131427374;
        public static int layout_custom_toast = 2131427375;

        private layout() {}
    }

    public static final class menu {
        public static int menu_main = 2131558400;
        public static int menu_popup_custom = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {}
    }

    public static final class raw {
        public static int neshan = 2131755008;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int check_phone_message = 2131820583;
        public static int double_tap_to_exit = 2131820586;
        public static int error_message_enter_code = 2131820589;
        public static int error_message_enter_merchant_name = 2131820590;
        public static int error_message_enter_register_code = 2131820591;
        public static int error_message_enter_verification_code = 2131820592;
        public static int error_message_enter_your_number = 2131820593;
        public static int error_message_enter_your_password = 2131820594;
        public static int error_message_enter_your_username = 2131820595;
        public static int error_message_wrong_number = 2131820596;
        public static int rm_no_internet_connection = 2131820717;
        public static int rm_server_error = 2131820718;
        public static int rm_unknown_error = 2131820719;
        public static int select_plan_message = 2131820724;
        public static int verification_code_is_wrong = 2131820728;
        public static int verification_message = 2131820729;
        public static int welcome_message = 2131820730;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886094;
        public static int DialogAnimation = 2131886374;
        public static int NotificationText = 2131886395;
        public static int NotificationTitle = 2131886396;
        public static int NumberPickerText = 2131886397;
        public static int RadioTheme = 2131886412;
        public static int Theme_ToggleTheme = 2131886762;
        public static int autoscroll = 2131887253;
        public static int baseDialogStyle = 2131887254;
        public static int dialogStyle = 2131887255;
        public static int dialogStyleNoCancel = 2131887256;

        private style() {}
    }

    public static final class styleable {
        public static int CustomSlideShow_css_ratio = 0;
        public static int CustomSlideShow_is_center_inside = 1;
        public static int CustomTextView_ctv_fontStyle = 0;
        public static int DynamicHeightImageView_height_ratio = 0;
        public static int DynamicWidthImageView_width_ratio = 0;
        public static int ImageMap_fitImageToScreen = 0;
        public static int ImageMap_map = 1;
        public static int ImageMap_maxSizeFactor = 2;
        public static int ImageMap_scaleFromOriginal = 3;
        public static int MaterialSpinner_ms_alignLabels = 0;
        public static int MaterialSpinner_ms_arrowColor = 1;
        public static int MaterialSpinner_ms_arrowSize = 2;
        public static int MaterialSpinner_ms_baseColor = 3;
        public static int MaterialSpinner_ms_enableErrorLabel = 4;
        public static int MaterialSpinner_ms_enableFloatingLabel = 5;
        public static int MaterialSpinner_ms_error = 6;
        public static int MaterialSpinner_ms_errorColor = 7;
        public static int MaterialSpinner_ms_floatingLabelColor = 8;
        public static int MaterialSpinner_ms_floatingLabelText = 9;
        public static int MaterialSpinner_ms_highlightColor = 10;
        public static int MaterialSpinner_ms_hint = 11;
        public static int MaterialSpinner_ms_hintColor = 12;
        public static int MaterialSpinner_ms_isRtl = 13;
        public static int MaterialSpinner_ms_multiline = 14;
        public static int MaterialSpinner_ms_nbErrorLines = 15;
        public static int MaterialSpinner_ms_thickness = 16;
        public static int MaterialSpinner_ms_thickness_error = 17;
        public static int MaterialSpinner_ms_typeface = 18;
        public static int PersianDatePicker_disableSoftKeyboard = 0;
        public static int PersianDatePicker_displayDescription = 1;
        public static int PersianDatePicker_displayMonthNames = 2;
        public static int PersianDatePicker_dividerColorPicker = 3;
        public static int PersianDatePicker_maxYear = 4;
        public static int PersianDatePicker_minYear = 5;
        public static int PersianDatePicker_selectedDay = 6;
        public static int PersianDatePicker_selectedMonth = 7;
        public static int PersianDatePicker_selectedYear = 8;
        public static int PersianDatePicker_textColor = 9;
        public static int PersianDatePicker_typeface = 10;
        public static int PersianDatePicker_yearRange = 11;
        public static int RoundLinerLayoutNormal_rln_corner = 0;
        public static int RoundLinerLayoutNormal_rln_elevation = 1;
        public static int verticaltextview_direction = 0;
        public static int[] CustomSlideShow = new int[] {2130903392, 2130903630};
        public static int[] CustomTextView = new int[] {2130903393};
        public static int[] DynamicHeightImageView = new int[] {2130903581};
        public static int[] DynamicWidthImageView = new int[] {2130904325};
        public static int[] ImageMap = new int[] {2130903522, 2130903770, 2130903830, 2130904021};
        public static int[] MaterialSpinner = new int[] {2130903897, 2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915};
        public static int[] PersianDatePicker = new int[] {2130903424, 2130903425, 2130903426, 2130903430, 2130903833, 2130903844, 2130904033, 2130904034, 2130904035, 2130904204, 2130904303, 2130904336};
        public static int[] RoundLinerLayoutNormal = new int[] {2130904015, 2130904016};
        public static int[] verticaltextview = new int[] {2130903423};

        private styleable() {}
    }

    public static final class xml {
        public static int config = 2132017152;
        public static int network_security_config = 2132017153;
        public static int provider_paths = 2132017154;

        private xml() {}
    }
}
