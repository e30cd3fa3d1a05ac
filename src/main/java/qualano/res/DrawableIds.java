/*
 * Integer identifiers named after drawables, kept as public static fields that are not final, with
 * no logic.
 */
package qualano.res;

public final class DrawableIds {
  public static int ic_back = 2131232963;

  public static int ic_close = 2131233114;

  public static int qualano_btn_background = 2131234715;

  public static int qualano_error_line = 2131234716;

  public static int qualano_input_background = 2131234717;

  public static int qualano_line = 2131234718;

  public static int qualano_vertical_line = 2131234719;
}
