/*
 * Integer identifiers named after text entries such as form field labels, hints, validation
 * messages and button captions. They are public static fields that are not final, with no logic.
 */
package qualano.res;

public final class StringIds {
  public static int address = 2132017293;

  public static int address_info = 2132017323;

  public static int bankName = 2132017552;

  public static int birthDate = 2132017579;

  /**
   * ViewIds also declares btn_save with a different value, so a reference to btn_save must name
   * its class to get the intended one.
   */
  public static int btn_save = 2132017669;

  public static int card_info = 2132017715;

  public static int card_number_hint = 2132017727;

  public static int city = 2132017960;

  public static int contactName = 2132018054;

  public static int country = 2132018072;

  public static int cvc_number_hint = 2132018134;

  public static int email = 2132018270;

  public static int expiry_date_hint = 2132018615;

  public static int firstName = 2132018658;

  public static int holderName = 2132018902;

  public static int iBan = 2132018972;

  public static int identityNumber = 2132018980;

  /**
   * The invalid_* entries are grouped by name as error messages, and each is a plain int like the
   * rest.
   */
  public static int invalid_billing_address = 2132019017;

  public static int invalid_cardnumber = 2132019019;

  public static int invalid_cvv = 2132019023;

  public static int invalid_date = 2132019024;

  public static int jpFirstName = 2132019065;

  public static int jpLastName = 2132019066;

  public static int lastName = 2132019082;

  public static int number = 2132019655;

  public static int qualano_cancel = 2132019894;

  public static int qualano_delete = 2132019895;

  public static int qualano_edit = 2132019896;

  public static int qualano_field_optional = 2132019897;

  public static int qualano_field_required = 2132019898;

  public static int qualano_field_select = 2132019899;

  public static int payment_btn_text = 2132020042;

  public static int phone = 2132020061;

  public static int postalCode = 2132020096;

  public static int province = 2132020139;

  public static int street = 2132020759;
}
