/*
 * Integer identifiers named after screen and widget layouts, kept as public static fields that are
 * not final. Callers read them by name when inflating or setting content.
 */
package qualano.res;

public final class LayoutIds {
  public static int activity_auth3ds = 2131558433;

  public static int qualano_billing_input = 2131560038;

  public static int qualano_billing_widget = 2131560039;

  public static int qualano_button = 2131560040;

  public static int qualano_card_direct = 2131560041;

  public static int qualano_card_input_widget = 2131560042;

  public static int qualano_card_sheet = 2131560043;

  public static int qualano_card_token = 2131560044;

  public static int qualano_form_item = 2131560045;

  public static int qualano_payment_sheet = 2131560046;

  public static int qualano_select_view = 2131560047;

  public static int qualano_spinner_item = 2131560048;
}
