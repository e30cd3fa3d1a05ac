/*
 * Thirteen named int values in public static, non-final fields. Each name and value also appears
 * in WebPayStrings, which adds three dialog entries between web_pay_decline_message and
 * web_pay_ssl_certificate_error.
 */
package com.ixrotix.panda.android.lib.pay.checkout;

public final class CheckoutStrings {
  /**
   * Because these fields are not final, they can't serve as switch case labels, which need
   * constant expressions.
   */
  public static int web_pay_cancel = 2132021273;

  public static int web_pay_cancel_message = 2132021274;

  public static int web_pay_certificate_authority_not_trust = 2132021275;

  public static int web_pay_certificate_continue = 2132021276;

  public static int web_pay_certificate_expired = 2132021277;

  public static int web_pay_certificate_mismatch = 2132021278;

  public static int web_pay_certificate_not_valid = 2132021279;

  public static int web_pay_continue = 2132021280;

  public static int web_pay_decline_message = 2132021281;

  public static int web_pay_ssl_certificate_error = 2132021285;

  public static int web_pay_ssl_certificate_error_title = 2132021286;

  public static int web_pay_success_message = 2132021287;

  public static int web_pay_title = 2132021288;
}
