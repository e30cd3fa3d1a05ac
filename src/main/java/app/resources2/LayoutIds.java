/*
 * Holds a table of named int identifiers, one public static field per name, all filled in by the
 * static initializer below when the class is initialized, which happens on the first read of any
 * of its fields. The fields are not final, so they are not compile-time constants: readers load
 * the value at run time instead of having it copied into their own code, and no field can serve as
 * a switch case label. Values rise strictly in declaration order, in contiguous runs separated by
 * gaps, and all of them lie above every ViewIds value and below every StringIds value.
 */
package app.resources2;

/**
 * Final, so nothing can extend it, and it has no instance fields; every member is reached through
 * the class itself.
 */
public final class LayoutIds {
  /**
   * First run of the table: the 28 fields from here down to abc_tooltip take 2131558400 through
   * 2131558427 one apart, so abc_tooltip equals abc_action_bar_title_item plus 27.
   */
  public static int abc_action_bar_title_item;

  public static int abc_action_bar_up_container;

  public static int abc_action_menu_item_layout;

  public static int abc_action_menu_layout;

  public static int abc_action_mode_bar;

  public static int abc_action_mode_close_item_material;

  public static int abc_activity_chooser_view;

  public static int abc_activity_chooser_view_list_item;

  public static int abc_alert_dialog_button_bar_material;

  public static int abc_alert_dialog_material;

  public static int abc_alert_dialog_title_material;

  public static int abc_cascading_menu_item_layout;

  public static int abc_dialog_title_material;

  public static int abc_expanded_menu_layout;

  public static int abc_list_menu_item_checkbox;

  public static int abc_list_menu_item_icon;

  public static int abc_list_menu_item_layout;

  public static int abc_list_menu_item_radio;

  public static int abc_popup_menu_header_item_layout;

  public static int abc_popup_menu_item_layout;

  public static int abc_screen_content_include;

  public static int abc_screen_simple;

  public static int abc_screen_simple_overlay_action_mode;

  public static int abc_screen_toolbar;

  public static int abc_search_dropdown_item_icons_2line;

  public static int abc_search_view;

  public static int abc_select_dialog_material;

  public static int abc_tooltip;

  /**
   * Stands alone after a gap: 2131558689 is 262 above abc_tooltip, and no field here holds a value
   * in between.
   */
  public static int custom_dialog;

  /**
   * The 13 fields from here to exo_video_view_default hold the unbroken run 2131558825 to
   * 2131558837, in the order they are declared.
   */
  public static int exo_list_divider;

  public static int exo_playback_control_view;

  public static int exo_playback_controller_bottom_default;

  public static int exo_playback_controller_bottom_landscape_default;

  public static int exo_playback_controller_top_landscape_default;

  public static int exo_playback_error_default;

  public static int exo_playback_layout_finish_default;

  public static int exo_player_control_view;

  public static int exo_player_view;

  public static int exo_simple_player_view;

  public static int exo_track_selection_dialog;

  public static int exo_video_playback_control_view_default;

  public static int exo_video_view_default;

  /**
   * The 15 notification fields take 2131560022 through 2131560036 one apart, so
   * notification_template_part_time, the last of them, is notification_action plus 14.
   */
  public static int notification_action;

  public static int notification_action_tombstone;

  public static int notification_media_action;

  public static int notification_media_cancel_action;

  public static int notification_template_big_media;

  public static int notification_template_big_media_custom;

  public static int notification_template_big_media_narrow;

  public static int notification_template_big_media_narrow_custom;

  public static int notification_template_custom_big;

  public static int notification_template_icon_group;

  public static int notification_template_lines_media;

  public static int notification_template_media;

  public static int notification_template_media_custom;

  public static int notification_template_part_chronometer;

  public static int notification_template_part_time;

  /**
   * These three are consecutive, 2131560073 to 2131560075.
   */
  public static int select_dialog_item_material;

  public static int select_dialog_multichoice_material;

  public static int select_dialog_singlechoice_material;

  /**
   * Holds the largest value in this table, 2131560105, still below the smallest StringIds value of
   * 2132017187.
   */
  public static int support_simple_spinner_dropdown_item;

  static {
    // Assignments follow declaration order, and each right-hand side is a literal that reads no
    // other field, so the order of these lines does not change the result; a field left out of
    // this block would keep the int default of 0.
    abc_action_bar_title_item=2131558400;
    abc_action_bar_up_container=2131558401;
    abc_action_menu_item_layout=2131558402;
    abc_action_menu_layout=2131558403;
    abc_action_mode_bar=2131558404;
    abc_action_mode_close_item_material=2131558405;
    abc_activity_chooser_view=2131558406;
    abc_activity_chooser_view_list_item=2131558407;
    abc_alert_dialog_button_bar_material=2131558408;
    abc_alert_dialog_material=2131558409;
    abc_alert_dialog_title_material=2131558410;
    abc_cascading_menu_item_layout=2131558411;
    abc_dialog_title_material=2131558412;
    abc_expanded_menu_layout=2131558413;
    abc_list_menu_item_checkbox=2131558414;
    abc_list_menu_item_icon=2131558415;
    abc_list_menu_item_layout=2131558416;
    abc_list_menu_item_radio=2131558417;
    abc_popup_menu_header_item_layout=2131558418;
    abc_popup_menu_item_layout=2131558419;
    abc_screen_content_include=2131558420;
    abc_screen_simple=2131558421;
    abc_screen_simple_overlay_action_mode=2131558422;
    abc_screen_toolbar=2131558423;
    abc_search_dropdown_item_icons_2line=2131558424;
    abc_search_view=2131558425;
    abc_select_dialog_material=2131558426;
    abc_tooltip=2131558427;
    custom_dialog=2131558689;
    exo_list_divider=2131558825;
    exo_playback_control_view=2131558826;
    exo_playback_controller_bottom_default=2131558827;
    exo_playback_controller_bottom_landscape_default=2131558828;
    exo_playback_controller_top_landscape_default=2131558829;
    exo_playback_error_default=2131558830;
    exo_playback_layout_finish_default=2131558831;
    exo_player_control_view=2131558832;
    exo_player_view=2131558833;
    exo_simple_player_view=2131558834;
    exo_track_selection_dialog=2131558835;
    exo_video_playback_control_view_default=2131558836;
    exo_video_view_default=2131558837;
    notification_action=2131560022;
    notification_action_tombstone=2131560023;
    notification_media_action=2131560024;
    notification_media_cancel_action=2131560025;
    notification_template_big_media=2131560026;
    notification_template_big_media_custom=2131560027;
    notification_template_big_media_narrow=2131560028;
    notification_template_big_media_narrow_custom=2131560029;
    notification_template_custom_big=2131560030;
    notification_template_icon_group=2131560031;
    notification_template_lines_media=2131560032;
    notification_template_media=2131560033;
    notification_template_media_custom=2131560034;
    notification_template_part_chronometer=2131560035;
    notification_template_part_time=2131560036;
    select_dialog_item_material=2131560073;
    select_dialog_multichoice_material=2131560074;
    select_dialog_singlechoice_material=2131560075;
    support_simple_spinner_dropdown_item=2131560105;
  }
}
