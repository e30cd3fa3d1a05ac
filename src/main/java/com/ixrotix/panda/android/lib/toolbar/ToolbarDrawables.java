/*
 * Maps drawable names to fixed int identifiers in public static fields that other code reads by
 * name. Entries are sorted by name with rising values; the abc_ block is fully consecutive, while
 * later groups have gaps. Twelve notification-related names and values match ToolDrawables
 * exactly, and neither class refers to the other, so both must be edited together to stay equal.
 * The fields are not final, so they aren't compile-time constants and can't be switch case labels.
 */
package com.ixrotix.panda.android.lib.toolbar;

public final class ToolbarDrawables {
    /**
     * The abc_ entries run from 2131231090 to abc_vector_test at 2131231168 with no gap: 79
     * values, each one more than the line above.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231090;
    public static int abc_action_bar_item_background_material = 2131231091;
    public static int abc_btn_borderless_material = 2131231092;
    public static int abc_btn_check_material = 2131231093;
    public static int abc_btn_check_material_anim = 2131231094;
    /**
     * Suffixes such as _mtrl_000 and _mtrl_015 sort as text, and their values follow that order:
     * 2131231095, then 2131231096.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131231095;
    public static int abc_btn_check_to_on_mtrl_015 = 2131231096;
    public static int abc_btn_colored_material = 2131231097;
    public static int abc_btn_default_mtrl_shape = 2131231098;
    public static int abc_btn_radio_material = 2131231099;
    public static int abc_btn_radio_material_anim = 2131231100;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131231101;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131231102;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231103;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231104;
    public static int abc_cab_background_internal_bg = 2131231105;
    public static int abc_cab_background_top_material = 2131231106;
    public static int abc_cab_background_top_mtrl_alpha = 2131231107;
    public static int abc_control_background_material = 2131231108;
    public static int abc_dialog_material_background = 2131231109;
    public static int abc_edit_text_material = 2131231110;
    public static int abc_ic_ab_back_material = 2131231111;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131231112;
    public static int abc_ic_clear_material = 2131231113;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231114;
    public static int abc_ic_go_search_api_material = 2131231115;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231116;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131231117;
    public static int abc_ic_menu_overflow_material = 2131231118;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231119;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231120;
    public static int abc_ic_menu_share_mtrl_alpha = 2131231121;
    public static int abc_ic_search_api_material = 2131231122;
    public static int abc_ic_voice_search_api_material = 2131231123;
    /**
     * The holo pairs are also one apart with dark first; for example,
     * abc_item_background_holo_dark is 2131231124 and the light one is 2131231125.
     */
    public static int abc_item_background_holo_dark = 2131231124;
    public static int abc_item_background_holo_light = 2131231125;
    public static int abc_list_divider_material = 2131231126;
    public static int abc_list_divider_mtrl_alpha = 2131231127;
    public static int abc_list_focused_holo = 2131231128;
    public static int abc_list_longpressed_holo = 2131231129;
    public static int abc_list_pressed_holo_dark = 2131231130;
    public static int abc_list_pressed_holo_light = 2131231131;
    public static int abc_list_selector_background_transition_holo_dark = 2131231132;
    public static int abc_list_selector_background_transition_holo_light = 2131231133;
    public static int abc_list_selector_disabled_holo_dark = 2131231134;
    public static int abc_list_selector_disabled_holo_light = 2131231135;
    public static int abc_list_selector_holo_dark = 2131231136;
    public static int abc_list_selector_holo_light = 2131231137;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231138;
    public static int abc_popup_background_mtrl_mult = 2131231139;
    public static int abc_ratingbar_indicator_material = 2131231140;
    public static int abc_ratingbar_material = 2131231141;
    public static int abc_ratingbar_small_material = 2131231142;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131231143;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231144;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231145;
    public static int abc_scrubber_primary_mtrl_alpha = 2131231146;
    public static int abc_scrubber_track_mtrl_alpha = 2131231147;
    public static int abc_seekbar_thumb_material = 2131231148;
    public static int abc_seekbar_tick_mark_material = 2131231149;
    public static int abc_seekbar_track_material = 2131231150;
    public static int abc_spinner_mtrl_am_alpha = 2131231151;
    public static int abc_spinner_textfield_background_material = 2131231152;
    public static int abc_star_black_48dp = 2131231153;
    public static int abc_star_half_black_48dp = 2131231154;
    public static int abc_switch_thumb_material = 2131231155;
    public static int abc_switch_track_mtrl_alpha = 2131231156;
    public static int abc_tab_indicator_material = 2131231157;
    public static int abc_tab_indicator_mtrl_alpha = 2131231158;
    public static int abc_text_cursor_material = 2131231159;
    public static int abc_text_select_handle_left_mtrl = 2131231160;
    public static int abc_text_select_handle_middle_mtrl = 2131231161;
    public static int abc_text_select_handle_right_mtrl = 2131231162;
    public static int abc_textfield_activated_mtrl_alpha = 2131231163;
    public static int abc_textfield_default_mtrl_alpha = 2131231164;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231165;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231166;
    public static int abc_textfield_search_material = 2131231167;
    public static int abc_vector_test = 2131231168;
    /**
     * The btn_ block starts far above the abc_ block, at 2131232534 against 2131231168. Within it,
     * btn_checkbox_unchecked_to_checked_mtrl_animation at 2131232537 is followed by
     * btn_radio_off_mtrl at 2131232540, a gap of three.
     */
    public static int btn_checkbox_checked_mtrl = 2131232534;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232535;
    public static int btn_checkbox_unchecked_mtrl = 2131232536;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232537;
    public static int btn_radio_off_mtrl = 2131232540;
    public static int btn_radio_off_to_on_mtrl_animation = 2131232541;
    public static int btn_radio_on_mtrl = 2131232542;
    public static int btn_radio_on_to_off_mtrl_animation = 2131232543;
    /**
     * These two entries stand between wide gaps, at 2131234472 and 2131234607, so no neighbor's
     * value can be inferred from them.
     */
    public static int ic_toolbar_ex_back_normal = 2131234472;
    public static int msg_num_shape = 2131234607;
    /**
     * These twelve values equal the ToolDrawables fields of the same names; notification_tile_bg,
     * for example, is 2131234711 in both. notification_icon_background at 2131234707 is followed
     * by notification_template_icon_bg at 2131234709, a skipped value in both classes.
     */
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
    /**
     * The entries from test_level_drawable to tooltip_frame_light are consecutive, 2131235217
     * through 2131235221, and hold the highest values in the class.
     */
    public static int test_level_drawable = 2131235217;
    public static int toolbar_ex_bottom_shadow = 2131235218;
    public static int toolbar_ex_reback_selector = 2131235219;
    public static int tooltip_frame_dark = 2131235220;
    public static int tooltip_frame_light = 2131235221;
}
