/*
 * Five int values in non-final public static fields, matching WebPayViewIds name for name and
 * value for value.
 */
package com.ixrotix.panda.android.lib.pay.checkout;

public final class CheckoutViewIds {
  public static int iv_back = 2131363590;

  public static int pb_loading = 2131364768;

  public static int tb_pay_webview = 2131365370;

  public static int tv_pay_title = 2131366901;

  public static int wv_pay = 2131368284;
}
