/*
 * Maps each drawable name to an int identifier through public static fields, one per name, so
 * other code can name a drawable by field rather than by literal. The fields are sorted by name
 * and their values increase down the list, but the values are not contiguous throughout. None of
 * the fields is final, so none is a compile-time constant: callers read the current static value
 * on each access, any class can overwrite one, and none can serve as a switch case label. The
 * class holds no other state and no methods.
 */
package app.resources2;

/** Drawable resources */
public final class DrawableIds {
  /**
   * From this field down to abc_spinner_textfield_background_material the values run without a
   * gap. The 63 fields span 2131231090 to 2131231152: 2131231152 minus 2131231090 is 62, plus one
   * for the first field.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131231090;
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
  /**
   * The two values 2131231153 and 2131231154 fall between the previous field and this one and have
   * no field here. Code must not step from one identifier to the next by adding one.
   */
  public static int abc_switch_thumb_material = 2131231155;
  public static int abc_switch_track_mtrl_alpha = 2131231156;
  public static int abc_tab_indicator_material = 2131231157;
  public static int abc_tab_indicator_mtrl_alpha = 2131231158;
  public static int abc_text_cursor_material = 2131231159;
  /**
   * The three values 2131231160 to 2131231162 are skipped before this field. The run then
   * continues without a gap to abc_vector_test at 2131231168.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131231163;
  public static int abc_textfield_default_mtrl_alpha = 2131231164;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131231165;
  public static int abc_textfield_search_default_mtrl_alpha = 2131231166;
  public static int abc_textfield_search_material = 2131231167;
  public static int abc_vector_test = 2131231168;
  /**
   * The values jump by 1366 here, from 2131231168 to 2131232534, as the names move from the abc_
   * prefix to btn_.
   */
  public static int btn_checkbox_checked_mtrl = 2131232534;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232535;
  public static int btn_checkbox_unchecked_mtrl = 2131232536;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232537;
  /**
   * The two values 2131232538 and 2131232539 are skipped between the checkbox fields and the radio
   * fields.
   */
  public static int btn_radio_off_mtrl = 2131232540;
  public static int btn_radio_off_to_on_mtrl_animation = 2131232541;
  public static int btn_radio_on_mtrl = 2131232542;
  public static int btn_radio_on_to_off_mtrl_animation = 2131232543;
  /**
   * The exo_ fields from here to exo_notification_stop form one gapless run of 28 fields, from
   * 2131232810 to 2131232837.
   */
  public static int exo_controls_fastforward = 2131232810;
  public static int exo_controls_fullscreen_enter = 2131232811;
  public static int exo_controls_fullscreen_exit = 2131232812;
  public static int exo_controls_next = 2131232813;
  public static int exo_controls_pause = 2131232814;
  public static int exo_controls_play = 2131232815;
  public static int exo_controls_previous = 2131232816;
  public static int exo_controls_repeat_all = 2131232817;
  public static int exo_controls_repeat_off = 2131232818;
  public static int exo_controls_repeat_one = 2131232819;
  public static int exo_controls_rewind = 2131232820;
  public static int exo_controls_shuffle = 2131232821;
  public static int exo_edit_mode_logo = 2131232822;
  public static int exo_icon_fastforward = 2131232823;
  public static int exo_icon_next = 2131232824;
  public static int exo_icon_pause = 2131232825;
  public static int exo_icon_play = 2131232826;
  public static int exo_icon_previous = 2131232827;
  public static int exo_icon_rewind = 2131232828;
  public static int exo_icon_stop = 2131232829;
  public static int exo_notification_fastforward = 2131232830;
  public static int exo_notification_next = 2131232831;
  public static int exo_notification_pause = 2131232832;
  public static int exo_notification_play = 2131232833;
  public static int exo_notification_previous = 2131232834;
  public static int exo_notification_rewind = 2131232835;
  public static int exo_notification_small_icon = 2131232836;
  public static int exo_notification_stop = 2131232837;
  /**
   * The ic_ fields are far apart. For example, there is a gap of 442 between the second fullscreen
   * entry at 2131233646 and the pause entry at 2131234088, so only their order is regular, not
   * their spacing.
   */
  public static int ic_arrow_back_white_24dp = 2131232913;
  public static int ic_fullscreen_exit_white_36dp = 2131233645;
  public static int ic_fullscreen_white_36dp = 2131233646;
  public static int ic_pause_white_36dp = 2131234088;
  public static int ic_play_arrow_white_36dp = 2131234109;
  public static int ic_skip_next_white_36dp = 2131234247;
  /**
   * The eight fields from here through notification_icon_background run from 2131234700 to
   * 2131234707 without a gap.
   */
  public static int notification_action_background = 2131234700;
  public static int notification_bg = 2131234701;
  public static int notification_bg_low = 2131234702;
  public static int notification_bg_low_normal = 2131234703;
  public static int notification_bg_low_pressed = 2131234704;
  public static int notification_bg_normal = 2131234705;
  public static int notification_bg_normal_pressed = 2131234706;
  public static int notification_icon_background = 2131234707;
  /**
   * The value 2131234708 is skipped before this field. The four fields from here to
   * notify_panel_notification_icon_bg are then consecutive.
   */
  public static int notification_template_icon_bg = 2131234709;
  public static int notification_template_icon_low_bg = 2131234710;
  public static int notification_tile_bg = 2131234711;
  public static int notify_panel_notification_icon_bg = 2131234712;
  /**
   * The last two fields hold the consecutive values 2131235220 and 2131235221, and the latter is
   * the largest value in the class.
   */
  public static int tooltip_frame_dark = 2131235220;
  public static int tooltip_frame_light = 2131235221;
}
