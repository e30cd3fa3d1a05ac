/*
 * Holds one int value in a public static field that is not final.
 */
package com.ixrotix.panda.android.lib.pay.checkout;

public final class CheckoutLayouts {
  public static int activity_checkout_pay_webview = 2131558461;
}
