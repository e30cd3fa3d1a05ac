/*
 * Gives each view and tag name a fixed int identifier in a public static field, so other code can
 * look it up by name. Entries are sorted by name and their values rise in that order, but with
 * gaps. No value can therefore be derived by adding an offset to another.
 */
package com.ixrotix.panda.android.lib.tool;

/**
 * The fields are static but not final, so they are not compile-time constants. They can't be
 * switch case labels or annotation arguments; compare them with if chains instead.
 */
public final class ToolIds {
    /**
     * This entry stands apart from the custom action block: it is 2131361854, while
     * accessibility_custom_action_0 is 2131361858, a gap of four.
     */
    public static int accessibility_action_clickable_span = 2131361854;
    public static int accessibility_custom_action_0 = 2131361858;
    public static int accessibility_custom_action_1 = 2131361859;
    /**
     * Names sort as text, so _10 through _19 fall between _1 and _2. The values follow that text
     * order: _1 is 2131361859, _10 is 2131361860, and _2 is only reached at 2131361870.
     */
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
    /**
     * Values jump between unrelated groups, for example async 2131361994 to blocking 2131362083,
     * so nearby names need not have nearby values.
     */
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
    /**
     * The tag_ entries mostly rise by one but skip values in places. tag_accessibility_pane_title
     * 2131365347 is followed by tag_on_apply_window_listener 2131365351, and tag_state_description
     * 2131365355 by tag_transition_group 2131365357.
     */
    public static int tag_accessibility_actions = 2131365344;
    public static int tag_accessibility_clickable_spans = 2131365345;
    public static int tag_accessibility_heading = 2131365346;
    public static int tag_accessibility_pane_title = 2131365347;
    public static int tag_on_apply_window_listener = 2131365351;
    public static int tag_on_receive_content_listener = 2131365352;
    public static int tag_on_receive_content_mime_types = 2131365353;
    public static int tag_screen_reader_focusable = 2131365354;
    public static int tag_state_description = 2131365355;
    public static int tag_transition_group = 2131365357;
    public static int tag_unhandled_key_event_manager = 2131365358;
    public static int tag_unhandled_key_listeners = 2131365359;
    public static int tag_window_insets_animation_callback = 2131365360;
    public static int text = 2131365379;
    public static int text2 = 2131365380;
    public static int time = 2131365409;
    public static int title = 2131365411;
    /**
     * At 2131367509 this last entry holds the largest value in the class, well above title at
     * 2131365411.
     */
    public static int tv_tool_toast_msg = 2131367509;
}
