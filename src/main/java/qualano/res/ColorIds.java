/*
 * Integer identifiers named after UI colors, kept as public static fields that are not final. The
 * class has no logic; callers read each value by field name.
 */
package qualano.res;

public final class ColorIds {
  public static int border_color = 2131099704;

  public static int btn_active_color = 2131099742;

  public static int btn_disabled_color = 2131099745;

  public static int btn_text_color = 2131099749;

  public static int error_text_color = 2131100648;

  public static int hint_text_color = 2131100661;

  public static int input_text_color = 2131100671;

  public static int loading_mask_color = 2131100675;

  public static int text_button_color = 2131101495;

  public static int title_color = 2131101502;
}
