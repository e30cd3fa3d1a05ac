/*
 * Contract for a loading indicator that can be shown, dismissed, checked and given a message.
 */
package com.bramelio.alipay.plugin.view;

public abstract interface BramelioLoading
{
  public abstract void dismiss();

  public abstract boolean isShowing();

  public abstract void setLoadingMsg(String msg);

  public abstract Object show();
}
