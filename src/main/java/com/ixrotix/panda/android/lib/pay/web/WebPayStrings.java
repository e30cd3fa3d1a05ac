/*
 * Sixteen named int values in public static, non-final fields; thirteen share name and value with
 * CheckoutStrings.
 */
package com.ixrotix.panda.android.lib.pay.web;

public final class WebPayStrings {
  /**
   * Any code can reassign these at runtime, since none is final.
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

  /**
   * This entry and the next two are the only ones absent from CheckoutStrings. Their values run
   * consecutively between web_pay_decline_message and web_pay_ssl_certificate_error.
   */
  public static int web_pay_dialog_pay_cancel = 2132021282;

  public static int web_pay_dialog_pay_success = 2132021283;

  public static int web_pay_dialog_tip = 2132021284;

  public static int web_pay_ssl_certificate_error = 2132021285;

  public static int web_pay_ssl_certificate_error_title = 2132021286;

  public static int web_pay_success_message = 2132021287;

  public static int web_pay_title = 2132021288;
}
