/*
 * Plain holder for a response's code, error code and message; every field starts null.
 */
package com.bramelio.alipay.plugin.manager.route.dto;

public final class ResponseParams
{
  public String respCode = null;
  public String errorCode = null;
  public String respMsg = null;
}
