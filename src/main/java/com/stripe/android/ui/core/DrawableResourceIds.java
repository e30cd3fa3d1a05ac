/*
 * Holds a flat table of named int constants, one static field per name, with no methods and no
 * behaviour of its own. Callers read a field by name and pass the int on; nothing here looks
 * values up or checks them. Alphabetical name order and ascending value order agree across all 338
 * fields, which run from 2131231090 to 2131235221. That span covers 2131235221 − 2131231090 + 1 =
 * 4132 ints, so most values in the range belong to no field. Every field is static and non-final,
 * so all readers share one copy of each value.
 */
package com.stripe.android.ui.core;

/**
 * Resource IDs of the drawables.
 */
public final class DrawableResourceIds {
  /**
   * These fields are not final, so they are not constant variables in the Java sense. They can't
   * serve as switch case labels or annotation values. They get their values when the class is
   * initialized on first use, and each read returns whatever the field holds at that moment. The
   * class declares no constructor, so Java supplies a public no-argument one, but an instance
   * carries no state because every field is static.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131231090;

  /**
   * The abc_ run has no gaps: each value is the one before plus one, so 2131231091 here is
   * 2131231090 + 1. The run ends at 2131231168, which gives 2131231168 − 2131231090 + 1 = 79
   * values for 79 fields.
   */
  public static int abc_action_bar_item_background_material = 2131231091;

  public static int abc_btn_borderless_material = 2131231092;

  public static int abc_btn_check_material = 2131231093;

  public static int abc_btn_check_material_anim = 2131231094;

  public static int abc_btn_check_to_on_mtrl_000 = 2131231095;

  public static int abc_btn_check_to_on_mtrl_015 = 2131231096;

  public static int abc_btn_colored_material = 2131231097;

  public static int abc_btn_default_mtrl_shape = 2131231098;

  public static int abc_btn_radio_material = 2131231099;

  public static int abc_btn_radio_material_anim = 2131231100;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131231101;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131231102;

  /**
   * The digits inside a name say nothing about the value. These two names end in 00001 and 00012,
   * yet they hold the consecutive values 2131231103 and 2131231104.
   */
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

  public static int abc_vector_test = 2131231168;

  /**
   * No field of this class holds any of the 33 values from 2131231169 through 2131231201, between
   * abc_vector_test and this field. Code that steps through a numeric range here will meet ints
   * with no name in this class.
   */
  public static int avd_hide_password = 2131231202;

  public static int avd_show_password = 2131231203;

  /**
   * The btn_ group starts 2131232534 − 2131231203 = 1331 above avd_show_password. Name order and
   * value order still agree across that jump.
   */
  public static int btn_checkbox_checked_mtrl = 2131232534;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232535;

  public static int btn_checkbox_unchecked_mtrl = 2131232536;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232537;

  /**
   * This field takes 2131232540 rather than 2131232538, so 2131232538 and 2131232539 belong to no
   * field here. The three fields after it climb by one again, to 2131232543.
   */
  public static int btn_radio_off_mtrl = 2131232540;

  public static int btn_radio_off_to_on_mtrl_animation = 2131232541;

  public static int btn_radio_on_mtrl = 2131232542;

  public static int btn_radio_on_to_off_mtrl_animation = 2131232543;

  /**
   * The common_ group has no gaps: 19 fields hold the 19 consecutive values from 2131232573
   * through 2131232591, one distinct int per name.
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
   * Starting at 2131232594 leaves 2131232592 and 2131232593 without a field. The five design_
   * fields then run without a break up to 2131232598.
   */
  public static int design_fab_background = 2131232594;

  public static int design_ic_visibility = 2131232595;

  public static int design_ic_visibility_off = 2131232596;

  public static int design_password_eye = 2131232597;

  public static int design_snackbar_background = 2131232598;

  /**
   * The two googleg_ fields sit 2131232842 − 2131232598 = 244 above design_snackbar_background,
   * the field just before them.
   */
  public static int googleg_disabled_color_18 = 2131232842;

  public static int googleg_standard_color_18 = 2131232843;

  /**
   * The plain ic_ fields are sparse. 2131232911, 2131233106, 2131233109, 2131233113 and 2131233785
   * differ by 195, 3, 4 and 672, so neighbours in this list need not be neighbours in value.
   */
  public static int ic_arrow_back_black_24 = 2131232911;

  public static int ic_chevron_down = 2131233106;

  public static int ic_clear_black_24 = 2131233109;

  public static int ic_clock_black_24dp = 2131233113;

  public static int ic_keyboard_black_24dp = 2131233785;

  /**
   * The three ic_m3_chip fields are consecutive, from 2131233825 to 2131233827. The four ic_mtrl
   * fields below are consecutive too, from 2131233976 to 2131233979.
   */
  public static int ic_m3_chip_check = 2131233825;

  public static int ic_m3_chip_checked_circle = 2131233826;

  public static int ic_m3_chip_close = 2131233827;

  public static int ic_mtrl_checked_circle = 2131233976;

  public static int ic_mtrl_chip_checked_black = 2131233977;

  public static int ic_mtrl_chip_checked_circle = 2131233978;

  public static int ic_mtrl_chip_close_circle = 2131233979;

  /**
   * ic_photo_camera at 2131234105 and ic_search_black_24 at 2131234204 are 99 apart, with no field
   * between them.
   */
  public static int ic_photo_camera = 2131234105;

  public static int ic_search_black_24 = 2131234204;

  /**
   * The m3_ values run 2131234558, 2131234559, then 2131234561. m3_password_eye skips 2131234560,
   * which no field here holds, and the rest climb by one up to 2131234568.
   */
  public static int m3_avd_hide_password = 2131234558;

  public static int m3_avd_show_password = 2131234559;

  public static int m3_password_eye = 2131234561;

  public static int m3_popupmenu_background_overlay = 2131234562;

  public static int m3_radiobutton_ripple = 2131234563;

  public static int m3_selection_control_ripple = 2131234564;

  public static int m3_tabs_background = 2131234565;

  public static int m3_tabs_line_indicator = 2131234566;

  public static int m3_tabs_rounded_line_indicator = 2131234567;

  public static int m3_tabs_transparent_background = 2131234568;

  /**
   * The material_ group has no gaps: ten fields hold the ten values from 2131234595 through
   * 2131234604.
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

  /**
   * The mtrl_ group covers 2131234644 − 2131234608 + 1 = 37 values. The 37 fields from here to
   * mtrl_tabs_default_indicator use every one of them.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131234608;

  public static int mtrl_checkbox_button = 2131234609;

  /**
   * The reversed suffixes checked_unchecked and unchecked_checked are separate fields, 2131234610
   * and 2131234618. They are eight apart because seven names sort between them.
   */
  public static int mtrl_checkbox_button_checked_unchecked = 2131234610;

  public static int mtrl_checkbox_button_icon = 2131234611;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131234612;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131234613;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131234614;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234615;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131234616;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234617;

  public static int mtrl_checkbox_button_unchecked_checked = 2131234618;

  public static int mtrl_dialog_background = 2131234619;

  public static int mtrl_dropdown_arrow = 2131234620;

  public static int mtrl_ic_arrow_drop_down = 2131234621;

  public static int mtrl_ic_arrow_drop_up = 2131234622;

  public static int mtrl_ic_cancel = 2131234623;

  public static int mtrl_ic_check_mark = 2131234624;

  public static int mtrl_ic_checkbox_checked = 2131234625;

  public static int mtrl_ic_checkbox_unchecked = 2131234626;

  public static int mtrl_ic_error = 2131234627;

  public static int mtrl_ic_indeterminate = 2131234628;

  public static int mtrl_navigation_bar_item_background = 2131234629;

  public static int mtrl_popupmenu_background = 2131234630;

  public static int mtrl_popupmenu_background_overlay = 2131234631;

  /**
   * The ten mtrl_switch_thumb fields hold the consecutive values 2131234632 through 2131234641.
   * Reordered suffixes such as checked_pressed and pressed_checked are distinct fields, 2131234634
   * and 2131234637.
   */
  public static int mtrl_switch_thumb = 2131234632;

  public static int mtrl_switch_thumb_checked = 2131234633;

  public static int mtrl_switch_thumb_checked_pressed = 2131234634;

  public static int mtrl_switch_thumb_checked_unchecked = 2131234635;

  public static int mtrl_switch_thumb_pressed = 2131234636;

  public static int mtrl_switch_thumb_pressed_checked = 2131234637;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131234638;

  public static int mtrl_switch_thumb_unchecked = 2131234639;

  public static int mtrl_switch_thumb_unchecked_checked = 2131234640;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131234641;

  public static int mtrl_switch_track = 2131234642;

  public static int mtrl_switch_track_decoration = 2131234643;

  public static int mtrl_tabs_default_indicator = 2131234644;

  /**
   * This field sits 2131234693 − 2131234644 = 49 above mtrl_tabs_default_indicator.
   */
  public static int navigation_empty_icon = 2131234693;

  public static int notification_action_background = 2131234700;

  public static int notification_bg = 2131234701;

  public static int notification_bg_low = 2131234702;

  public static int notification_bg_low_normal = 2131234703;

  public static int notification_bg_low_pressed = 2131234704;

  public static int notification_bg_normal = 2131234705;

  public static int notification_bg_normal_pressed = 2131234706;

  public static int notification_icon_background = 2131234707;

  /**
   * This field takes 2131234709, which skips 2131234708 after notification_icon_background at
   * 2131234707. The next three fields, up to notify_panel_notification_icon_bg, climb by one from
   * 2131234710 to 2131234712.
   */
  public static int notification_template_icon_bg = 2131234709;

  public static int notification_template_icon_low_bg = 2131234710;

  public static int notification_tile_bg = 2131234711;

  public static int notify_panel_notification_icon_bg = 2131234712;

  /**
   * The stripe_ fields begin 2131235051 − 2131234712 = 339 above the previous field. Their first
   * run has no gap: 33 fields hold 2131235051 through 2131235083.
   */
  public static int stripe_3ds2_ic_amex = 2131235051;

  public static int stripe_3ds2_ic_arrow = 2131235052;

  public static int stripe_3ds2_ic_cartesbancaires = 2131235053;

  public static int stripe_3ds2_ic_discover = 2131235054;

  public static int stripe_3ds2_ic_indicator = 2131235055;

  public static int stripe_3ds2_ic_mastercard = 2131235056;

  public static int stripe_3ds2_ic_unionpay = 2131235057;

  public static int stripe_3ds2_ic_unknown = 2131235058;

  public static int stripe_3ds2_ic_visa = 2131235059;

  /**
   * The nine stripe_3ds2_ic fields fill 2131235051 through 2131235059, so stripe_camera_swap_dark
   * follows directly at 2131235060.
   */
  public static int stripe_camera_swap_dark = 2131235060;

  public static int stripe_camera_swap_light = 2131235061;

  public static int stripe_card_background_correct = 2131235062;

  public static int stripe_card_background_found = 2131235063;

  public static int stripe_card_background_not_found = 2131235064;

  public static int stripe_card_background_wrong = 2131235065;

  public static int stripe_card_border_cardverify_found_long = 2131235066;

  public static int stripe_card_border_correct = 2131235067;

  public static int stripe_card_border_found = 2131235068;

  public static int stripe_card_border_not_found = 2131235069;

  public static int stripe_card_border_wrong = 2131235070;

  public static int stripe_card_form_view_text_input_layout_background = 2131235071;

  public static int stripe_card_progress_background = 2131235072;

  public static int stripe_check_account = 2131235073;

  public static int stripe_check_base = 2131235074;

  public static int stripe_check_routing = 2131235075;

  public static int stripe_close_button_dark = 2131235076;

  public static int stripe_close_button_light = 2131235077;

  public static int stripe_consent_logo_ellipsis = 2131235078;

  public static int stripe_flash_off_dark = 2131235079;

  public static int stripe_flash_off_light = 2131235080;

  public static int stripe_flash_on_dark = 2131235081;

  public static int stripe_flash_on_light = 2131235082;

  public static int stripe_google_pay_mark = 2131235083;

  /**
   * Starting at 2131235091 leaves the seven values 2131235084 to 2131235090 without a field. From
   * here the run is unbroken for 53 values, up to stripe_ic_cvc_amex at 2131235143.
   */
  public static int stripe_ic_add_black_32dp = 2131235091;

  public static int stripe_ic_affirm_logo = 2131235092;

  public static int stripe_ic_afterpay_logo = 2131235093;

  public static int stripe_ic_amex = 2131235094;

  public static int stripe_ic_amex_template_32 = 2131235095;

  public static int stripe_ic_bank = 2131235096;

  /**
   * stripe_ic_bank, with no suffix, holds 2131235096. The 34 suffixed stripe_ic_bank_ fields from
   * here on hold 2131235097 through 2131235130.
   */
  public static int stripe_ic_bank_affin = 2131235097;

  public static int stripe_ic_bank_alliance = 2131235098;

  public static int stripe_ic_bank_ambank = 2131235099;

  public static int stripe_ic_bank_becs = 2131235100;

  public static int stripe_ic_bank_boa = 2131235101;

  public static int stripe_ic_bank_bsn = 2131235102;

  public static int stripe_ic_bank_capitalone = 2131235103;

  public static int stripe_ic_bank_cimb = 2131235104;

  public static int stripe_ic_bank_citi = 2131235105;

  public static int stripe_ic_bank_compass = 2131235106;

  public static int stripe_ic_bank_error = 2131235107;

  public static int stripe_ic_bank_generic = 2131235108;

  public static int stripe_ic_bank_hong_leong = 2131235109;

  public static int stripe_ic_bank_hsbc = 2131235110;

  public static int stripe_ic_bank_islam = 2131235111;

  public static int stripe_ic_bank_kfh = 2131235112;

  public static int stripe_ic_bank_maybank = 2131235113;

  public static int stripe_ic_bank_morganchase = 2131235114;

  public static int stripe_ic_bank_muamalat = 2131235115;

  public static int stripe_ic_bank_nfcu = 2131235116;

  public static int stripe_ic_bank_ocbc = 2131235117;

  public static int stripe_ic_bank_pnc = 2131235118;

  public static int stripe_ic_bank_public = 2131235119;

  public static int stripe_ic_bank_raykat = 2131235120;

  public static int stripe_ic_bank_rhb = 2131235121;

  public static int stripe_ic_bank_standard_chartered = 2131235122;

  public static int stripe_ic_bank_stripe = 2131235123;

  public static int stripe_ic_bank_suntrust = 2131235124;

  public static int stripe_ic_bank_svb = 2131235125;

  public static int stripe_ic_bank_td = 2131235126;

  public static int stripe_ic_bank_uob = 2131235127;

  public static int stripe_ic_bank_usaa = 2131235128;

  public static int stripe_ic_bank_usbank = 2131235129;

  public static int stripe_ic_bank_wellsfargo = 2131235130;

  public static int stripe_ic_brandicon_institution = 2131235131;

  public static int stripe_ic_brandicon_institution_circle = 2131235132;

  public static int stripe_ic_check = 2131235133;

  /**
   * stripe_ic_check is 2131235133 and stripe_ic_check_circle is 2131235134. Both sort before
   * stripe_ic_checkbox_no at 2131235136 because in character order '_' (0x5F) comes before 'b'
   * (0x62). The field between them at 2131235135 follows the same rule.
   */
  public static int stripe_ic_check_circle = 2131235134;

  public static int stripe_ic_check_circle_emtpy = 2131235135;

  public static int stripe_ic_checkbox_no = 2131235136;

  public static int stripe_ic_checkbox_yes = 2131235137;

  public static int stripe_ic_checkmark = 2131235138;

  public static int stripe_ic_checkmark_tinted = 2131235139;

  public static int stripe_ic_clear = 2131235140;

  public static int stripe_ic_clearpay_logo = 2131235141;

  public static int stripe_ic_cvc = 2131235142;

  public static int stripe_ic_cvc_amex = 2131235143;

  /**
   * This field takes 2131235145, so 2131235144, one above stripe_ic_cvc_amex at 2131235143,
   * belongs to no field here.
   */
  public static int stripe_ic_diners = 2131235145;

  public static int stripe_ic_diners_template_32 = 2131235146;

  public static int stripe_ic_discover = 2131235147;

  public static int stripe_ic_discover_template_32 = 2131235148;

  public static int stripe_ic_edit = 2131235149;

  public static int stripe_ic_error = 2131235150;

  public static int stripe_ic_error_amex = 2131235151;

  public static int stripe_ic_jcb = 2131235152;

  public static int stripe_ic_jcb_template_32 = 2131235153;

  public static int stripe_ic_loading_spinner = 2131235154;

  public static int stripe_ic_lock = 2131235155;

  public static int stripe_ic_mail = 2131235156;

  public static int stripe_ic_mastercard = 2131235157;

  public static int stripe_ic_mastercard_template_32 = 2131235158;

  /**
   * The stripe_ic_paymentsheet_pm_ group starts at 2131235175, 17 above the field before it at
   * 2131235158. Its 16 names then take the 16 consecutive values up to 2131235190.
   */
  public static int stripe_ic_paymentsheet_pm_affirm = 2131235175;

  public static int stripe_ic_paymentsheet_pm_afterpay_clearpay = 2131235176;

  public static int stripe_ic_paymentsheet_pm_bancontact = 2131235177;

  public static int stripe_ic_paymentsheet_pm_bank = 2131235178;

  public static int stripe_ic_paymentsheet_pm_card = 2131235179;

  public static int stripe_ic_paymentsheet_pm_cash_app_pay = 2131235180;

  public static int stripe_ic_paymentsheet_pm_eps = 2131235181;

  public static int stripe_ic_paymentsheet_pm_giropay = 2131235182;

  public static int stripe_ic_paymentsheet_pm_ideal = 2131235183;

  public static int stripe_ic_paymentsheet_pm_klarna = 2131235184;

  public static int stripe_ic_paymentsheet_pm_mobile_pay = 2131235185;

  public static int stripe_ic_paymentsheet_pm_p24 = 2131235186;

  public static int stripe_ic_paymentsheet_pm_paypal = 2131235187;

  public static int stripe_ic_paymentsheet_pm_revolut_pay = 2131235188;

  public static int stripe_ic_paymentsheet_pm_sepa_debit = 2131235189;

  public static int stripe_ic_paymentsheet_pm_upi = 2131235190;

  /**
   * Starting at 2131235193 leaves 2131235191 and 2131235192 without a field. The run then climbs
   * by one up to stripe_ic_warning_circle at 2131235203.
   */
  public static int stripe_ic_radio_no = 2131235193;

  public static int stripe_ic_radio_yes = 2131235194;

  public static int stripe_ic_search = 2131235195;

  public static int stripe_ic_trash = 2131235196;

  public static int stripe_ic_unionpay = 2131235197;

  public static int stripe_ic_unionpay_template_32 = 2131235198;

  public static int stripe_ic_unknown = 2131235199;

  public static int stripe_ic_visa = 2131235200;

  public static int stripe_ic_visa_template_32 = 2131235201;

  public static int stripe_ic_warning = 2131235202;

  public static int stripe_ic_warning_circle = 2131235203;

  /**
   * This field skips 2131235204. Every _dark/_light pair in the stripe_ group holds consecutive
   * values with _dark first, since d sorts before l. Examples are 2131235205 and 2131235206 here,
   * and 2131235212 and 2131235213 for stripe_rounded_button.
   */
  public static int stripe_lock_dark = 2131235205;

  public static int stripe_lock_light = 2131235206;

  public static int stripe_logo = 2131235207;

  public static int stripe_paymentsheet_card_border_not_found = 2131235208;

  public static int stripe_paymentsheet_close_button = 2131235209;

  /**
   * This field takes 2131235211, which skips 2131235210 after stripe_paymentsheet_close_button at
   * 2131235209.
   */
  public static int stripe_prepane_phone_bg = 2131235211;

  public static int stripe_rounded_button_dark = 2131235212;

  public static int stripe_rounded_button_light = 2131235213;

  public static int stripe_simple_button_background = 2131235214;

  /**
   * This field holds 2131235217, three above stripe_simple_button_background at 2131235214. That
   * leaves 2131235215 and 2131235216 without a field.
   */
  public static int test_level_drawable = 2131235217;

  public static int tooltip_frame_dark = 2131235220;

  /**
   * At 2131235221 this is the largest value in the class, and it still fits in an int.
   * Integer.MAX_VALUE, 2147483647, minus 2131235221 leaves 16248426 of headroom, so each field
   * stores its number exactly.
   */
  public static int tooltip_frame_light = 2131235221;
}
