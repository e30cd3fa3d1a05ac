/*
 * Builds a pre-sign string from RequestParams by passing it with com.bramelio.alipay.plugin.c.c.dW
 * to c.a, and reports to a_2.aY().g whether a non-null string came back. It also URL-encodes text
 * as UTF-8.
 */
package com.bramelio.alipay.plugin.utils;

import com.bramelio.alipay.plugin.manager.a.a_2;
import com.bramelio.alipay.plugin.manager.route.dto.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MerchantTools
{
  public static String generatePreSignMessage(RequestParams requestParams)
  {
    a_2.aY().c(true);
    String str = c.a(requestParams, com.bramelio.alipay.plugin.c.c.dW);
    if (str != null)
    {
      a_2.aY().g(true);
    }
    else
    {
      a_2.aY().g(false);
      str = null;
    }
    if (str != null)
    {
      a_2.aY().g(true);
    }
    else
    {
      a_2.aY().g(false);
    }
    return str;
  }

  public static String urlEncode(String value)
  {
    try
    {
      String str = URLEncoder.encode(value, "UTF-8");
      return str;
    }
    catch (UnsupportedEncodingException e)
    {
    }
    // Reached only when the UTF-8 encoding is reported as unsupported, so the caller gets null.
    return null;
  }
}
