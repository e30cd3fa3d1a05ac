/*
 * Holds integer identifiers for string resources as public static fields, one field per named
 * string. The names fall into groups: action bar and menu labels, menu shortcut labels, search
 * view and share provider descriptions, error messages, fallback menu items, and a notification
 * overflow string. The fields are not final, so any code can reassign a value at runtime.
 */
package app.res;

public final class StringIds {
    /**
     * The abc_ entries take consecutive values, rising by one per field from 2132017187 to
     * 2132017213, which gives 27 fields.
     */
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
    public static int abc_toolbar_collapse_description = 2132017213;
    /**
     * From here on the values jump between fields, so the identifiers cannot be derived from a
     * field's position.
     */
    public static int copy_toast_msg = 2132018070;
    public static int error_app_link_uri_or_return_url_required = 2132018537;
    public static int error_browser_not_found = 2132018538;
    /**
     * This value skips ahead, going from 2132018538 to 2132018543 rather than following on by one.
     */
    public static int error_device_not_configured_for_deep_link = 2132018543;
    public static int error_request_code_invalid = 2132018549;
    /**
     * The three fallback menu entries are consecutive again, running from 2132018621 to
     * 2132018623.
     */
    public static int fallback_menu_item_copy_link = 2132018621;
    public static int fallback_menu_item_open_in_browser = 2132018622;
    public static int fallback_menu_item_share_link = 2132018623;
    public static int search_menu_title = 2132020349;
    public static int status_bar_notification_info_overflow = 2132020613;
}
