/*
 * Collects this object's non-null String fields by reflection and joins them as sorted key=value
 * pairs. Each field is checked with j.aa. Fields that pass go into the map unless their name is in
 * c.c.dX. A field that fails stops the whole run unless its name is in c.c.dW. The success or
 * failure of each run is reported to a_2.aY().g.
 */
package com.bramelio.alipay.plugin.utils;

import com.bramelio.alipay.plugin.manager.a.a_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PreSignMessageUtil
{
  public String appId = null;
  public String mhtOrderNo = null;
  public String mhtOrderName = null;
  public String mhtOrderType = null;
  public String mhtCurrencyType = null;
  public String mhtAmtCurrFlag = null;
  public String mhtOrderAmt = null;
  public String mhtOrderDetail = null;
  public String mhtOrderTimeOut = null;
  public String mhtOrderStartTime = null;
  public String notifyUrl = null;
  public String mhtCharset = null;
  public String payChannelType = null;
  public String mhtReserved = null;
  /**
   * These three are preset, so they are included in the message unless set to a value that j.aa
   * rejects.
   */
  public String funcode = "SDK001";
  public String deviceType = "01";
  public String mhtSignType = "MD5";

  // Joins the entries, sorted by key, as key=value pairs separated by '&'.
  private static String createLinkString(HashMap params)
  {
    List keys = new ArrayList(params.keySet());
    // getDeclaredFields returns fields in no fixed order, so sorting makes the output repeatable:
    // {b=2, a=1} becomes "a=1&b=2".
    Collections.sort(keys);
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < keys.size(); i++)
    {
      String key = (String)keys.get(i);
      String value = (String)params.get(key);
      // Only the last pair goes without a trailing '&'. Values are appended as they are, with no
      // encoding.
      if (i != -1 + keys.size())
        builder.append(key).append("=").append(value).append("&");
      else
        builder.append(key).append("=").append(value);
    }
    return builder.toString();
  }

  private boolean isIgnoreParamsField(String fieldName)
  {
    return com.bramelio.alipay.plugin.c.c.dX.contains(fieldName);
  }

  private boolean optionalParamsFilter(String fieldName)
  {
    return com.bramelio.alipay.plugin.c.c.dW.contains(fieldName);
  }

  public String generatePreSignMessage()
  {
    a_2.aY().c(true);
    HashMap params = new HashMap();
    String message;
    try
    {
      for (Field field : PreSignMessageUtil.class.getDeclaredFields())
      {
        String name = field.getName();
        if (!j.aa((String)field.get(this)))
        {
          if (!isIgnoreParamsField(name))
            params.put(field.getName(), (String)field.get(this));
        }
        else if (!optionalParamsFilter(name))
        {
          a_2.aY().g(false);
          // Returns at the first failing field and drops the pairs gathered so far, so callers
          // must tell this message apart from a real result.
          return "缺少必填参数=====" + name + "=====";
        }
      }
      message = createLinkString(params);
    }
    catch (IllegalArgumentException e)
    {
      // Reflection failures return an empty string, unlike the named-field message above.
      a_2.aY().g(false);
      return "";
    }
    catch (IllegalAccessException e)
    {
      a_2.aY().g(false);
      return "";
    }
    a_2.aY().g(true);
    return message;
  }
}
