/*
 * Holds a second table of named int identifiers shaped like LayoutIds: one non-final public static
 * int per name, all set by the static initializer at class initialization and read at run time
 * rather than inlined into callers. Its values are the highest of the three tables, from
 * 2132017187 up to 2132020613, above the LayoutIds maximum of 2131560105, so no value here equals
 * one in LayoutIds or ViewIds. Within the class every value is distinct and rises in declaration
 * order.
 */
package app.resources2;

/**
 * Final and without instance fields; all access goes through its static members.
 */
public final class StringIds {
  /**
   * The 27 fields from here to abc_toolbar_collapse_description form the run 2132017187 to
   * 2132017213, so a field's position in the run, counting from zero, is its value minus
   * 2132017187: abc_capital_on gives 2132017194 minus 2132017187, which is 7.
   */
  public static int abc_action_bar_home_description;

  public static int abc_action_bar_up_description;

  public static int abc_action_menu_overflow_description;

  public static int abc_action_mode_done;

  public static int abc_activity_chooser_view_see_all;

  public static int abc_activitychooserview_choose_application;

  public static int abc_capital_off;

  public static int abc_capital_on;

  public static int abc_menu_alt_shortcut_label;

  public static int abc_menu_ctrl_shortcut_label;

  public static int abc_menu_delete_shortcut_label;

  public static int abc_menu_enter_shortcut_label;

  public static int abc_menu_function_shortcut_label;

  public static int abc_menu_meta_shortcut_label;

  public static int abc_menu_shift_shortcut_label;

  public static int abc_menu_space_shortcut_label;

  public static int abc_menu_sym_shortcut_label;

  public static int abc_prepend_shortcut_label;

  public static int abc_search_hint;

  public static int abc_searchview_description_clear;

  public static int abc_searchview_description_query;

  public static int abc_searchview_description_search;

  public static int abc_searchview_description_submit;

  public static int abc_searchview_description_voice;

  public static int abc_shareactionprovider_share_with;

  public static int abc_shareactionprovider_share_with_application;

  public static int abc_toolbar_collapse_description;

  /**
   * The 32 fields from here to exo_track_unknown take 2132018578 through 2132018609 with no gap;
   * the run starts 1365 above abc_toolbar_collapse_description.
   */
  public static int exo_controls_fastforward_description;

  public static int exo_controls_fullscreen_description;

  public static int exo_controls_next_description;

  public static int exo_controls_pause_description;

  public static int exo_controls_play_description;

  public static int exo_controls_previous_description;

  public static int exo_controls_repeat_all_description;

  public static int exo_controls_repeat_off_description;

  public static int exo_controls_repeat_one_description;

  public static int exo_controls_rewind_description;

  public static int exo_controls_shuffle_description;

  public static int exo_controls_stop_description;

  /**
   * The download entries continue the same run at 2132018590 to 2132018595, directly after
   * exo_controls_stop_description at 2132018589.
   */
  public static int exo_download_completed;

  public static int exo_download_description;

  public static int exo_download_downloading;

  public static int exo_download_failed;

  public static int exo_download_notification_channel_name;

  public static int exo_download_removing;

  public static int exo_item_list;

  /**
   * Values here follow the character order of the names, so the exo_track_selection_ entries at
   * 2132018600 to 2132018604 sit between exo_track_resolution and exo_track_stereo.
   */
  public static int exo_track_bitrate;

  public static int exo_track_mono;

  public static int exo_track_resolution;

  public static int exo_track_selection_auto;

  public static int exo_track_selection_none;

  public static int exo_track_selection_title_audio;

  public static int exo_track_selection_title_text;

  public static int exo_track_selection_title_video;

  public static int exo_track_stereo;

  public static int exo_track_surround;

  public static int exo_track_surround_5_point_1;

  public static int exo_track_surround_7_point_1;

  public static int exo_track_unknown;

  /**
   * Stands apart from both runs: 2132020349 is 1740 above exo_track_unknown.
   */
  public static int search_menu_title;

  /**
   * Largest value in all three tables, 2132020613; it leaves 15463034 below Integer.MAX_VALUE, so
   * adding more than that to it wraps to a negative int.
   */
  public static int status_bar_notification_info_overflow;

  static {
    // Runs once at class initialization; the assignments follow declaration order and only store
    // literals, so their order has no effect on the values read later.
    abc_action_bar_home_description=2132017187;
    abc_action_bar_up_description=2132017188;
    abc_action_menu_overflow_description=2132017189;
    abc_action_mode_done=2132017190;
    abc_activity_chooser_view_see_all=2132017191;
    abc_activitychooserview_choose_application=2132017192;
    abc_capital_off=2132017193;
    abc_capital_on=2132017194;
    abc_menu_alt_shortcut_label=2132017195;
    abc_menu_ctrl_shortcut_label=2132017196;
    abc_menu_delete_shortcut_label=2132017197;
    abc_menu_enter_shortcut_label=2132017198;
    abc_menu_function_shortcut_label=2132017199;
    abc_menu_meta_shortcut_label=2132017200;
    abc_menu_shift_shortcut_label=2132017201;
    abc_menu_space_shortcut_label=2132017202;
    abc_menu_sym_shortcut_label=2132017203;
    abc_prepend_shortcut_label=2132017204;
    abc_search_hint=2132017205;
    abc_searchview_description_clear=2132017206;
    abc_searchview_description_query=2132017207;
    abc_searchview_description_search=2132017208;
    abc_searchview_description_submit=2132017209;
    abc_searchview_description_voice=2132017210;
    abc_shareactionprovider_share_with=2132017211;
    abc_shareactionprovider_share_with_application=2132017212;
    abc_toolbar_collapse_description=2132017213;
    exo_controls_fastforward_description=2132018578;
    exo_controls_fullscreen_description=2132018579;
    exo_controls_next_description=2132018580;
    exo_controls_pause_description=2132018581;
    exo_controls_play_description=2132018582;
    exo_controls_previous_description=2132018583;
    exo_controls_repeat_all_description=2132018584;
    exo_controls_repeat_off_description=2132018585;
    exo_controls_repeat_one_description=2132018586;
    exo_controls_rewind_description=2132018587;
    exo_controls_shuffle_description=2132018588;
    exo_controls_stop_description=2132018589;
    exo_download_completed=2132018590;
    exo_download_description=2132018591;
    exo_download_downloading=2132018592;
    exo_download_failed=2132018593;
    exo_download_notification_channel_name=2132018594;
    exo_download_removing=2132018595;
    exo_item_list=2132018596;
    exo_track_bitrate=2132018597;
    exo_track_mono=2132018598;
    exo_track_resolution=2132018599;
    exo_track_selection_auto=2132018600;
    exo_track_selection_none=2132018601;
    exo_track_selection_title_audio=2132018602;
    exo_track_selection_title_text=2132018603;
    exo_track_selection_title_video=2132018604;
    exo_track_stereo=2132018605;
    exo_track_surround=2132018606;
    exo_track_surround_5_point_1=2132018607;
    exo_track_surround_7_point_1=2132018608;
    exo_track_unknown=2132018609;
    search_menu_title=2132020349;
    status_bar_notification_info_overflow=2132020613;
  }
}
