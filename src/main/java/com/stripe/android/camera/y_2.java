/*
 * Holds resource IDs as public static int fields with no methods. Values climb in the same
 * character order as the field names, from 2132017187 up to 2132020819, and every one keeps 0x7f14
 * in its top 16 bits.
 */
package com.stripe.android.camera;

/**
 * Each field holds a resource ID in the 0x7f14 type range: 2132017187 is 0x7f140023. That is the
 * same range as com.pellavo.pppay.R.string. Its add_to_googlepay value, 2132017290, lies between
 * abc_toolbar_collapse_description and address_label_address_line1 below, so both classes index
 * one shared table. The fields are not final and are not inlined into callers.
 */
public final class y_2 {

    public static int abc_action_bar_home_description = 2132017187;

    public static int abc_action_bar_up_description = 2132017188;

    public static int abc_action_menu_overflow_description = 2132017189;

    public static int abc_action_mode_done = 2132017190;

    public static int abc_activity_chooser_view_see_all = 2132017191;

    public static int abc_activitychooserview_choose_application = 2132017192;

    public static int abc_capital_off = 2132017193;

    public static int abc_capital_on = 2132017194;

    public static int abc_menu_alt_shortcut_label = 2132017195;

    public static int abc_menu_ctrl_shortcut_label = 2132017196;

    public static int abc_menu_delete_shortcut_label = 2132017197;

    public static int abc_menu_enter_shortcut_label = 2132017198;

    public static int abc_menu_function_shortcut_label = 2132017199;

    public static int abc_menu_meta_shortcut_label = 2132017200;

    public static int abc_menu_shift_shortcut_label = 2132017201;

    public static int abc_menu_space_shortcut_label = 2132017202;

    public static int abc_menu_sym_shortcut_label = 2132017203;

    public static int abc_prepend_shortcut_label = 2132017204;

    public static int abc_search_hint = 2132017205;

    public static int abc_searchview_description_clear = 2132017206;

    public static int abc_searchview_description_query = 2132017207;

    public static int abc_searchview_description_search = 2132017208;

    public static int abc_searchview_description_submit = 2132017209;

    public static int abc_searchview_description_voice = 2132017210;

    public static int abc_shareactionprovider_share_with = 2132017211;

    public static int abc_shareactionprovider_share_with_application = 2132017212;

    /**
     * 2132017213 is entry 0x3d (61), while the next field jumps to entry 0xae (174), so
     * neighbouring fields are not always one apart and each ID must be read, not derived.
     */
    public static int abc_toolbar_collapse_description = 2132017213;

    public static int address_label_address_line1 = 2132017326;

    public static int address_label_city = 2132017336;

    public static int address_label_country = 2132017339;

    /**
     * A name that extends another sorts right after it: address_label_country is 2132017339 and
     * address_label_country_or_region is 2132017340.
     */
    public static int address_label_country_or_region = 2132017340;

    public static int address_label_county = 2132017341;

    public static int address_label_full_name = 2132017345;

    public static int address_label_name = 2132017355;

    public static int address_label_postal_code = 2132017362;

    public static int address_label_province = 2132017366;

    public static int address_label_state = 2132017371;

    public static int address_label_zip_code = 2132017375;

    /**
     * copy_toast_msg is 2132018070, entry 0x396 (918), which is past every address_label_ value
     * because 'c' sorts after 'a'.
     */
    public static int copy_toast_msg = 2132018070;

    public static int fallback_menu_item_copy_link = 2132018621;

    public static int fallback_menu_item_open_in_browser = 2132018622;

    public static int fallback_menu_item_share_link = 2132018623;

    public static int search_menu_title = 2132020349;

    public static int status_bar_notification_info_overflow = 2132020613;

    /**
     * The three permission-denied strings take consecutive IDs, 2132020797 to 2132020799, in the
     * order cancel, message, ok, which is their character order.
     */
    public static int stripe_camera_permission_denied_cancel = 2132020797;

    public static int stripe_camera_permission_denied_message = 2132020798;

    public static int stripe_camera_permission_denied_ok = 2132020799;

    public static int stripe_error_camera_access = 2132020815;

    public static int stripe_error_camera_acknowledge_button = 2132020816;

    public static int stripe_error_camera_open = 2132020817;

    public static int stripe_error_camera_title = 2132020818;

    /**
     * This is the highest value here, 2132020819 (entry 0xe53). The pppay string
     * subscribe_with_googlepay_button_content_description, 2132020941, sits above it, which
     * matches "stripe" sorting before "subscribe".
     */
    public static int stripe_error_camera_unsupported = 2132020819;
}
