/*
 * Exposes view ID values as public static int fields with no behaviour. None is final, so they are
 * not compile-time constants, and each read gets the field's current value instead of a number
 * inlined into the caller. The fields appear in ascending order of value, with the capitalised
 * names first.
 */
package com.ixrotix.panda.android.lib.refresh.preloading;

/** The list of view ID resources. */
public final class PreloadingIds {
  public static int FixedBehind = 2131361803;
  public static int FixedFront = 2131361804;
  public static int MatchLayout = 2131361807;
  public static int Scale = 2131361815;
  public static int Translate = 2131361825;
  public static int action_container = 2131361922;
  public static int action_divider = 2131361924;
  public static int action_image = 2131361926;
  public static int action_text = 2131361933;
  public static int actions = 2131361934;
  public static int async = 2131361994;
  public static int blocking = 2131362083;
  public static int bottom = 2131362087;
  public static int chronometer = 2131362281;
  public static int end = 2131362943;
  public static int forever = 2131363283;
  public static int icon = 2131363509;
  public static int icon_group = 2131363510;
  public static int info = 2131363535;
  public static int italic = 2131363545;
  public static int item_touch_helper_previous_elevation = 2131363551;
  public static int left = 2131364311;
  /**
   * line1 and line3 hold the adjacent values 2131364323 and 2131364324; this set has no line2
   * field.
   */
  public static int line1 = 2131364323;
  public static int line3 = 2131364324;
  public static int none = 2131364649;
  public static int normal = 2131364650;
  public static int notification_background = 2131364652;
  public static int notification_main_column = 2131364653;
  public static int notification_main_column_container = 2131364654;
  public static int right = 2131364850;
  public static int right_icon = 2131364852;
  public static int right_side = 2131364856;
  /**
   * The five srl_classics_ fields take the consecutive values 2131365251 to 2131365255, and
   * srl_tag stands apart at 2131365287.
   */
  public static int srl_classics_arrow = 2131365251;
  public static int srl_classics_center = 2131365252;
  public static int srl_classics_progress = 2131365253;
  public static int srl_classics_title = 2131365254;
  public static int srl_classics_update = 2131365255;
  public static int srl_tag = 2131365287;
  public static int start = 2131365299;
  /**
   * The three tag_ fields are consecutive, 2131365357 to 2131365359.
   */
  public static int tag_transition_group = 2131365357;
  public static int tag_unhandled_key_event_manager = 2131365358;
  public static int tag_unhandled_key_listeners = 2131365359;
  /**
   * text and text2 are also consecutive, 2131365379 and 2131365380.
   */
  public static int text = 2131365379;
  public static int text2 = 2131365380;
  public static int time = 2131365409;
  public static int title = 2131365411;
  public static int top = 2131365461;
}
