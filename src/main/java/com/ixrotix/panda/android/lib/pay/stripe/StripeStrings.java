/*
 * Two int values; google_pay_not_support equals BraintreeStrings' field of that name.
 */
package com.ixrotix.panda.android.lib.pay.stripe;

public final class StripeStrings {
  public static int google_pay_not_support = 2132018768;

  public static int stripe_google_pay_error = 2132020834;
}
