/*
 * Six named int values in mutable public static fields; google_pay_not_support holds the same
 * value as its StripeStrings namesake.
 */
package com.ixrotix.panda.android.lib.pay.braintree;

public final class BraintreeStrings {
  public static int google_pay_error_on_flow = 2132018767;

  public static int google_pay_not_support = 2132018768;

  public static int payment_api_failed = 2132020041;

  public static int payment_sdk_net_error_tip = 2132020054;

  public static int venmo_not_enable_tips = 2132021147;

  public static int venmo_not_install_tips = 2132021148;
}
