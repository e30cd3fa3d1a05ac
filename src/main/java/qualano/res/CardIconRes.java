/*
 * Integer identifiers named after card icons, kept as public static fields that are not final;
 * other code reads them by name.
 */
package qualano.res;

public final class CardIconRes {
  public static int ic_ae = 2131755008;

  public static int ic_diners_club = 2131755009;

  public static int ic_discover = 2131755010;

  public static int ic_jcb = 2131755011;

  public static int ic_mastercard = 2131755013;

  public static int ic_unionpay = 2131755014;

  public static int ic_unknown_card = 2131755015;

  public static int ic_visa = 2131755016;
}
