/*
 * Single-method callback that receives a transaction result as a ResponseParams object.
 */
package com.bramelio.alipay.plugin.manager.route.impl;

import com.bramelio.alipay.plugin.manager.route.dto.ResponseParams;

public abstract interface ReceivePayResult
{
  public abstract void onBramelioTransResult(ResponseParams responseParams);
}
