/*
 * Exposes string resource values as mutable public static ints, listed in ascending order of
 * value.
 */
package com.ixrotix.panda.android.lib.refresh.preloading;

/** The list of string resource IDs. */
public final class PreloadingStringIds {
  /**
   * The first seventeen fields run in steps of one from 2132020584 to 2132020600. Footer strings
   * take 586 to 592 and header strings take 593 to 600. The last field breaks the run at
   * 2132020613.
   */
  public static int srl_component_falsify = 2132020584;
  public static int srl_content_empty = 2132020585;
  public static int srl_footer_failed = 2132020586;
  public static int srl_footer_finish = 2132020587;
  public static int srl_footer_loading = 2132020588;
  public static int srl_footer_nothing = 2132020589;
  public static int srl_footer_pulling = 2132020590;
  public static int srl_footer_refreshing = 2132020591;
  public static int srl_footer_release = 2132020592;
  public static int srl_header_failed = 2132020593;
  public static int srl_header_finish = 2132020594;
  public static int srl_header_loading = 2132020595;
  public static int srl_header_pulling = 2132020596;
  public static int srl_header_refreshing = 2132020597;
  public static int srl_header_release = 2132020598;
  public static int srl_header_secondary = 2132020599;
  public static int srl_header_update = 2132020600;
  public static int status_bar_notification_info_overflow = 2132020613;
}
