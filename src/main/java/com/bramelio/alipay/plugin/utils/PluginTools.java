/*
 * Splits a query string into a map of keys and URL-decoded values. A character loop collects key
 * text until the first '=' and value text until '&'. appendPair then stores each finished segment.
 * urlDecode falls back to an empty string on failure. getConstant is backed by native code.
 */
package com.bramelio.alipay.plugin.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PluginTools
{
  private static String urlDecode(String value)
  {
    // Stays empty if UTF-8 is rejected, so a failed decode stores "" rather than null.
    String str = "";
    try
    {
      str = URLDecoder.decode(value, "UTF-8");
      return str;
    }
    catch (UnsupportedEncodingException e)
    {
    }
    return str;
  }

  /**
   * Declared native; its body lies outside Java code.
   */
  public static native String getConstant(String name);

  // Parses "key=value&key2=value2" into a map; values are URL-decoded. Returns null on an empty key.
  public static HashMap X(String query)
  {
    HashMap map = new HashMap();
    int length = query.length();
    StringBuilder builder = new StringBuilder();
    boolean readingKey = true;
    String key = null;
    for (int i = 0; i < length; i++)
    {
      char ch = query.charAt(i);
      if (ch != '&')
      {
        // Once the key is read, further '=' characters belong to the value, so "a=b=c" gives key
        // "a" and value "b=c".
        if (!readingKey)
        {
          builder.append(ch);
        }
        else if (ch != '=')
        {
          builder.append(ch);
        }
        else
        {
          key = builder.toString();
          builder.setLength(0);
          readingKey = false;
        }
      }
      else
      {
        // An empty segment, as in "a=1&&b=2", fails here and makes the whole parse return null.
        if (!appendPair(builder, readingKey, key, map))
          return null;
        builder.setLength(0);
        readingKey = true;
      }
    }
    // Flushes the last segment, which has no trailing '&'. For example, "a=1&b" gives {a="1",
    // b=""}, and an empty query returns null.
    if (appendPair(builder, readingKey, key, map))
      return map;
    return null;
  }

  // A segment without '=' is stored as a key with an empty value.
  private static boolean appendPair(StringBuilder builder, boolean readingKey, String key, Map map)
  {
    if (!readingKey)
    {
      if (key.length() == 0)
        return false;
      // HashMap.put means a repeated key keeps its last value.
      map.put(key, urlDecode(builder.toString()));
    }
    else
    {
      String bareKey = builder.toString();
      if (bareKey.length() == 0)
        return false;
      map.put(bareKey, "");
    }
    return true;
  }
}
