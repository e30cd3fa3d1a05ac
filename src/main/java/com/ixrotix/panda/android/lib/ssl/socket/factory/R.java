package com.ixrotix.panda.android.lib.ssl.socket.factory;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968640;
        public static int font = 2130969357;
        public static int fontProviderAuthority = 2130969359;
        public static int fontProviderCerts = 2130969360;
        public static int fontProviderFetchStrategy = 2130969362;
        public static int fontProviderFetchTimeout = 2130969363;
        public static int fontProviderPackage = 2130969364;
        public static int fontProviderQuery = 2130969365;
        public static int fontStyle = 2130969367;
        public static int fontVariationSettings = 2130969368;
        public static int fontWeight = 2130969369;
        public static int ttcIndex = 2130970714;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099691;
        public static int androidx_core_secondary_text_default_material_light = 2131099692;
        public static int notification_action_color_filter = 2131101353;
        public static int notification_icon_bg_color = 2131101354;

        private color() {
        }
        
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165361;
        public static int compat_button_inset_vertical_material = 2131165362;
        public static int compat_button_padding_horizontal_material = 2131165363;
        public static int compat_button_padding_vertical_material = 2131165364;
        public static int compat_control_corner_material = 2131165365;
        public static int compat_notification_large_icon_max_height = 2131165366;
        public static int compat_notification_large_icon_max_width = 2131165367;
        public static int notification_action_icon_size = 2131166140;
        public static int notification_action_text_size = 2131166141;
        public static int notification_big_circle_margin = 2131166142;
        public static int notification_content_margin_start = 2131166143;
        public static int notification_large_icon_height = 2131166144;
        public static int notification_large_icon_width = 2131166145;
        public static int notification_main_column_padding_top = 2131166146;
        public static int notification_media_narrow_margin = 2131166147;
        public static int notification_right_icon_size = 2131166148;
        public static int notification_right_side_padding_top = 2131166149;
        public static int notification_small_icon_background_padding = 2131166150;
        public static int notification_small_icon_size_as_large = 2131166151;
        public static int notification_subtext_size = 2131166152;
        public static int notification_top_pad = 2131166153;
        public static int notification_top_pad_large_text = 2131166154;

        private dimen() {
        }
        
    }

    public static final class drawable {
        public static int notification_action_background = 2131234700;
        public static int notification_bg = 2131234701;
        public static int notification_bg_low = 2131234702;
        public static int notification_bg_low_normal = 2131234703;
        public static int notification_bg_low_pressed = 2131234704;
        public static int notification_bg_normal = 2131234705;
        public static int notification_bg_normal_pressed = 2131234706;
        public static int notification_icon_background = 2131234707;
        public static int notification_template_icon_bg = 2131234709;
        public static int notification_template_icon_low_bg = 2131234710;
        public static int notification_tile_bg = 2131234711;
        public static int notify_panel_notification_icon_bg = 2131234712;

        private drawable() {
        }
        
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361854;
        public static int accessibility_custom_action_0 = 2131361858;
        public static int accessibility_custom_action_1 = 2131361859;
        public static int accessibility_custom_action_10 = 2131361860;
        public static int accessibility_custom_action_11 = 2131361861;
        public static int accessibility_custom_action_12 = 2131361862;
        public static int accessibility_custom_action_13 = 2131361863;
        public static int accessibility_custom_action_14 = 2131361864;
        public static int accessibility_custom_action_15 = 2131361865;
        public static int accessibility_custom_action_16 = 2131361866;
        public static int accessibility_custom_action_17 = 2131361867;
        public static int accessibility_custom_action_18 = 2131361868;
        public static int accessibility_custom_action_19 = 2131361869;
        public static int accessibility_custom_action_2 = 2131361870;
        public static int accessibility_custom_action_20 = 2131361871;
        public static int accessibility_custom_action_21 = 2131361872;
        public static int accessibility_custom_action_22 = 2131361873;
        public static int accessibility_custom_action_23 = 2131361874;
        public static int accessibility_custom_action_24 = 2131361875;
        public static int accessibility_custom_action_25 = 2131361876;
        public static int accessibility_custom_action_26 = 2131361877;
        public static int accessibility_custom_action_27 = 2131361878;
        public static int accessibility_custom_action_28 = 2131361879;
        public static int accessibility_custom_action_29 = 2131361880;
        public static int accessibility_custom_action_3 = 2131361881;
        public static int accessibility_custom_action_30 = 2131361882;
        public static int accessibility_custom_action_31 = 2131361883;
        public static int accessibility_custom_action_4 = 2131361884;
        public static int accessibility_custom_action_5 = 2131361885;
        public static int accessibility_custom_action_6 = 2131361886;
        public static int accessibility_custom_action_7 = 2131361887;
        public static int accessibility_custom_action_8 = 2131361888;
        public static int accessibility_custom_action_9 = 2131361889;
        public static int action_container = 2131361922;
        public static int action_divider = 2131361924;
        public static int action_image = 2131361926;
        public static int action_text = 2131361933;
        public static int actions = 2131361934;
        public static int async = 2131361994;
        public static int blocking = 2131362083;
        public static int chronometer = 2131362281;
        public static int dialog_button = 2131362884;
        public static int forever = 2131363283;
        public static int icon = 2131363509;
        public static int icon_group = 2131363510;
        public static int info = 2131363535;
        public static int italic = 2131363545;
        public static int line1 = 2131364323;
        public static int line3 = 2131364324;
        public static int normal = 2131364650;
        public static int notification_background = 2131364652;
        public static int notification_main_column = 2131364653;
        public static int notification_main_column_container = 2131364654;
        public static int right_icon = 2131364852;
        public static int right_side = 2131364856;
        public static int tag_accessibility_actions = 2131365344;
        public static int tag_accessibility_clickable_spans = 2131365345;
        public static int tag_accessibility_heading = 2131365346;
        public static int tag_accessibility_pane_title = 2131365347;
        public static int tag_screen_reader_focusable = 2131365354;
        public static int tag_transition_group = 2131365357;
        public static int tag_unhandled_key_event_manager = 2131365358;
        public static int tag_unhandled_key_listeners = 2131365359;
        public static int text = 2131365379;
        public static int text2 = 2131365380;
        public static int time = 2131365409;
        public static int title = 2131365411;

        private id() {
        }
        
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427409;

        private integer() {
        }
        
    }

    public static final class layout {
        public static int custom_dialog = 2131558689;
        public static int notification_action = 2131560022;
        public static int notification_action_tombstone = 2131560023;
        public static int notification_template_custom_big = 2131560030;
        public static int notification_template_icon_group = 2131560031;
        public static int notification_template_part_chronometer = 2131560035;
        public static int notification_template_part_time = 2131560036;

        private layout() {
        }
        
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132020613;

        private string() {
        }
        
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083273;
        public static int TextAppearance_Compat_Notification_Info = 2132083274;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083276;
        public static int TextAppearance_Compat_Notification_Time = 2132083279;
        public static int TextAppearance_Compat_Notification_Title = 2132083281;
        public static int Widget_Compat_NotificationActionContainer = 2132083685;
        public static int Widget_Compat_NotificationActionText = 2132083686;

        private style() {
        }
        
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968640, 2130969504};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969357, 2130969367, 2130969368, 2130969369, 2130970714};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
        
    }
}
