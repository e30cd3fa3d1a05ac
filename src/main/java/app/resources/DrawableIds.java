/*
 * Maps drawable names to int identifiers, held as public static fields of one class; other code
 * reads a field by name to get the number that stands for that drawable. The class has no methods
 * and no instance state, so every field is process-wide shared state read through the class name.
 * Values rise strictly in declaration order, so no two fields share a number, but the run has
 * gaps, so the set is not contiguous. Because no field is final, each read sees the value last
 * stored, and a write from any class changes it for every reader.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed; it keeps the implicit public no-arg constructor, but
 * an instance carries no fields of its own, so all use goes through the static members.
 */
public final class DrawableIds {
  /**
   * Holds the smallest value in the class, 2131231090. The fields are static but not final, so
   * they are not compile-time constants: callers do not get the value inlined, the fields cannot
   * be switch case labels, and each read fetches the current value at run time. Initialisation
   * happens once, in declaration order, when the class is first initialised.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131231090;
  public static int abc_action_bar_item_background_material = 2131231091;
  public static int abc_btn_borderless_material = 2131231092;
  public static int abc_btn_check_material = 2131231093;
  public static int abc_btn_check_material_anim = 2131231094;
  /**
   * The _000 and _015 names differ only in suffix and hold the neighbouring numbers 2131231095 and
   * 2131231096; nothing here ties them together beyond that order.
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
  /**
   * Last of the abc_ run, which is contiguous from 2131231090 to 2131231168 (79 fields, 78 apart);
   * the next field jumps to 2131231202, a gap of 34, so an id must never be computed by adding an
   * offset to a neighbour's value.
   */
  public static int abc_vector_test = 2131231168;
  /**
   * The show and hide pair sit one apart, at 2131231202 and 2131231203.
   */
  public static int avd_hide_password = 2131231202;
  public static int avd_show_password = 2131231203;
  /**
   * Jumps from 2131231203 to 2131232488, a gap of 1285. The bt_ run from here to
   * bt_submit_button_background is contiguous: 46 fields spanning 2131232488 to 2131232533,
   * exactly 45 apart.
   */
  public static int bt_ic_amex = 2131232488;
  public static int bt_ic_baseline_add_24 = 2131232489;
  public static int bt_ic_baseline_add_32 = 2131232490;
  public static int bt_ic_baseline_add_48 = 2131232491;
  public static int bt_ic_card = 2131232492;
  public static int bt_ic_card_dark = 2131232493;
  public static int bt_ic_cardholder_name = 2131232494;
  public static int bt_ic_cardholder_name_dark = 2131232495;
  public static int bt_ic_delete_forever = 2131232496;
  public static int bt_ic_diners_club = 2131232497;
  public static int bt_ic_discover = 2131232498;
  public static int bt_ic_google_pay = 2131232499;
  public static int bt_ic_hiper = 2131232500;
  public static int bt_ic_hipercard = 2131232501;
  public static int bt_ic_jcb = 2131232502;
  public static int bt_ic_maestro = 2131232503;
  public static int bt_ic_mastercard = 2131232504;
  public static int bt_ic_mobile_number = 2131232505;
  public static int bt_ic_mobile_number_dark = 2131232506;
  public static int bt_ic_paypal = 2131232507;
  public static int bt_ic_postal_code = 2131232508;
  public static int bt_ic_postal_code_dark = 2131232509;
  public static int bt_ic_sms_code = 2131232510;
  public static int bt_ic_sms_code_dark = 2131232511;
  public static int bt_ic_unionpay = 2131232512;
  public static int bt_ic_unknown = 2131232513;
  /**
   * The vaulted_ entries (2131232514 to 2131232526) are separate fields from the plain icons with
   * the same suffix, so switching between the two looks means reading the other field, not
   * shifting a number.
   */
  public static int bt_ic_vaulted_amex = 2131232514;
  public static int bt_ic_vaulted_diners_club = 2131232515;
  public static int bt_ic_vaulted_discover = 2131232516;
  public static int bt_ic_vaulted_hiper = 2131232517;
  public static int bt_ic_vaulted_hipercard = 2131232518;
  public static int bt_ic_vaulted_jcb = 2131232519;
  public static int bt_ic_vaulted_maestro = 2131232520;
  public static int bt_ic_vaulted_mastercard = 2131232521;
  public static int bt_ic_vaulted_paypal = 2131232522;
  public static int bt_ic_vaulted_unionpay = 2131232523;
  public static int bt_ic_vaulted_unknown = 2131232524;
  public static int bt_ic_vaulted_venmo = 2131232525;
  public static int bt_ic_vaulted_visa = 2131232526;
  public static int bt_ic_venmo = 2131232527;
  public static int bt_ic_visa = 2131232528;
  public static int bt_ic_wallet = 2131232529;
  public static int bt_list_view_divider = 2131232530;
  public static int bt_payment_button_background = 2131232531;
  public static int bt_payment_method_list_item_bg = 2131232532;
  public static int bt_submit_button_background = 2131232533;
  /**
   * The btn_checkbox entries hold 2131232534 to 2131232537; the radio entries below start at
   * 2131232540, so 2131232538 and 2131232539 are held by no field here.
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
   * card_network is 2131232547 and color_cursor is 2131232549, so 2131232548 is not held by any
   * field in this class.
   */
  public static int card_network = 2131232547;
  public static int color_cursor = 2131232549;
  /**
   * The common_ run is contiguous: 19 fields from 2131232573 to 2131232591, 18 apart.
   */
  public static int common_full_open_on_phone = 2131232573;
  public static int common_google_signin_btn_icon_dark = 2131232574;
  public static int common_google_signin_btn_icon_dark_focused = 2131232575;
  public static int common_google_signin_btn_icon_dark_normal = 2131232576;
  public static int common_google_signin_btn_icon_dark_normal_background = 2131232577;
  public static int common_google_signin_btn_icon_disabled = 2131232578;
  public static int common_google_signin_btn_icon_light = 2131232579;
  public static int common_google_signin_btn_icon_light_focused = 2131232580;
  public static int common_google_signin_btn_icon_light_normal = 2131232581;
  public static int common_google_signin_btn_icon_light_normal_background = 2131232582;
  public static int common_google_signin_btn_text_dark = 2131232583;
  public static int common_google_signin_btn_text_dark_focused = 2131232584;
  public static int common_google_signin_btn_text_dark_normal = 2131232585;
  public static int common_google_signin_btn_text_dark_normal_background = 2131232586;
  public static int common_google_signin_btn_text_disabled = 2131232587;
  public static int common_google_signin_btn_text_light = 2131232588;
  public static int common_google_signin_btn_text_light_focused = 2131232589;
  public static int common_google_signin_btn_text_light_normal = 2131232590;
  public static int common_google_signin_btn_text_light_normal_background = 2131232591;
  /**
   * The design_ entries run from 2131232594 to 2131232598 with no gaps.
   */
  public static int design_fab_background = 2131232594;
  public static int design_ic_visibility = 2131232595;
  public static int design_ic_visibility_off = 2131232596;
  public static int design_password_eye = 2131232597;
  public static int design_snackbar_background = 2131232598;
  /**
   * edit_text_border at 2131232716 sits 118 past the previous field, so a neighbour's value gives
   * no way to derive it.
   */
  public static int edit_text_border = 2131232716;
  public static int googleg_disabled_color_18 = 2131232842;
  public static int googleg_standard_color_18 = 2131232843;
  /**
   * The ic_ entries are sparse: 2131233038, 2131233051 and 2131233113 are 13 and then 62 apart.
   */
  public static int ic_check_circle = 2131233038;
  public static int ic_checked_box = 2131233051;
  public static int ic_clock_black_24dp = 2131233113;
  public static int ic_keyboard_black_24dp = 2131233785;
  public static int ic_m3_chip_check = 2131233825;
  public static int ic_m3_chip_checked_circle = 2131233826;
  public static int ic_m3_chip_close = 2131233827;
  /**
   * The ic_mtrl_ entries form a short contiguous run from 2131233976 to 2131233979.
   */
  public static int ic_mtrl_checked_circle = 2131233976;
  public static int ic_mtrl_chip_checked_black = 2131233977;
  public static int ic_mtrl_chip_checked_circle = 2131233978;
  public static int ic_mtrl_chip_close_circle = 2131233979;
  public static int ic_radio_button_unchecked = 2131234123;
  public static int ic_uncheck_box = 2131234478;
  /**
   * The m3_ entries are contiguous from 2131234562 to 2131234568.
   */
  public static int m3_popupmenu_background_overlay = 2131234562;
  public static int m3_radiobutton_ripple = 2131234563;
  public static int m3_selection_control_ripple = 2131234564;
  public static int m3_tabs_background = 2131234565;
  public static int m3_tabs_line_indicator = 2131234566;
  public static int m3_tabs_rounded_line_indicator = 2131234567;
  public static int m3_tabs_transparent_background = 2131234568;
  /**
   * The material_ entries run from 2131234595 to 2131234604, and minus at 2131234605 follows at
   * once, so a run of adjacent numbers can cross name prefixes and does not mark a group.
   */
  public static int material_cursor_drawable = 2131234595;
  public static int material_ic_calendar_black_24dp = 2131234596;
  public static int material_ic_clear_black_24dp = 2131234597;
  public static int material_ic_edit_black_24dp = 2131234598;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131234599;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131234600;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131234601;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131234602;
  public static int material_ic_menu_arrow_down_black_24dp = 2131234603;
  public static int material_ic_menu_arrow_up_black_24dp = 2131234604;
  public static int minus = 2131234605;
  /**
   * mtrl_ values go 2131234619 to 2131234623, then 2131234627 (skipping three numbers) and
   * 2131234629 (skipping one), so same-prefix fields are not always adjacent.
   */
  public static int mtrl_dialog_background = 2131234619;
  public static int mtrl_dropdown_arrow = 2131234620;
  public static int mtrl_ic_arrow_drop_down = 2131234621;
  public static int mtrl_ic_arrow_drop_up = 2131234622;
  public static int mtrl_ic_cancel = 2131234623;
  public static int mtrl_ic_error = 2131234627;
  public static int mtrl_navigation_bar_item_background = 2131234629;
  public static int mtrl_popupmenu_background = 2131234630;
  public static int mtrl_popupmenu_background_overlay = 2131234631;
  /**
   * Stands alone at 2131234644, 13 past the field before it.
   */
  public static int mtrl_tabs_default_indicator = 2131234644;
  public static int navigation_empty_icon = 2131234693;
  /**
   * The notification_ values run 2131234700 to 2131234707, then 2131234709 skips 2131234708; the
   * icon entries continue one apart to 2131234712.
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
   * plus is 2131234740 while minus is 2131234605, so paired names carry numbers 135 apart with no
   * relation between them.
   */
  public static int plus = 2131234740;
  /**
   * The two tooltip frames hold 2131235220 and 2131235221.
   */
  public static int tooltip_frame_dark = 2131235220;
  public static int tooltip_frame_light = 2131235221;
  /**
   * Holds the largest value in the class, 2131235224, still below Integer.MAX_VALUE (2147483647)
   * by 16248423, so every value fits a signed int.
   */
  public static int warning = 2131235224;
}
