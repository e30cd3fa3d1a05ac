/*
 * One int value in a public static field that is not final.
 */
package com.ixrotix.panda.android.lib.pay.web;

public final class WebPayLayouts {
  public static int activity_pay_webview = 2131558568;
}
