/*
 * Re-exposes two pay string resource ids as static, reassignable int fields.
 */
package com.ixrotix.panda.android.lib.pay.ali;

public final class PayStringRes {
  public static int pay_data_empty = R.string.pay_data_empty;
  public static int pay_not_found_pay_application = R.string.pay_not_found_pay_application;
}
