/*
 * Static string helpers: a letter test, a grouping index letter, defaults for empty values, number
 * cleanup, whitespace removal, and a GBK-based initial for non-Latin first characters.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public interface StringHelper {

  static boolean isAlphabetic(String str) {
    return Pattern.matches(".*[a-zA-Z].*", str);
  }

  /**
   * Empty input or a leading digit gives "#", and an A–Z first character is returned uppercased;
   * anything else goes to gbkInitial. Example: "beijing" gives "B", and "9x" gives "#".
   */
  static String indexLetter(String pinyin) {
    if (TextUtils.isEmpty(pinyin) || Character.isDigit(pinyin.toUpperCase().charAt(0))) {
      return "#";
    }
    String first = pinyin.substring(0, 1).toUpperCase();
    char c = first.charAt(0);
    if (c >= 'A' && c <= 'Z') {
      return first;
    }
    return gbkInitial(String.valueOf(c));
  }

  @NonNull
  static String valueOr(String value, @NonNull String defaultValue) {
    if (StringUtils.isNotEmpty(value)) {
      return value;
    }
    return defaultValue;
  }

  static String cleanNumber(String likeNumber) {
    return cleanNumberOr(likeNumber, likeNumber);
  }

  /**
   * Keeps only digits and dots. Empty input gives "0", but input with neither gives "". Example:
   * "$12.5" gives "12.5".
   */
  static String digitsOnly(String numStr) {
    if (TextUtils.isEmpty(numStr)) {
      return "0";
    }
    String str = "0";
    try {
      return numStr.replaceAll("[^0-9.]", "");
    } catch (Exception e) {
      return str;
    }
  }

  static String removeWhitespace(String str) {
    if (StringUtils.isNullOrEmpty(str)) {
      return str;
    }
    return str.replaceAll("\\s", "");
  }

  /**
   * Single-byte encodings give "#". The first two GBK bytes, each offset by 256, form one int that
   * is checked against ascending thresholds. The first threshold it falls below picks the letter;
   * values below the lowest or at or above the highest give "#". I, U and V are never returned.
   */
  static String gbkInitial(String name) {
    byte[] bytes = new byte[2];
    try {
      bytes = name.getBytes("GBK");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // 单字节字符没有拼音首字母
    if (bytes.length < 2) {
      return "#";
    }
    int i = (short) (bytes[0] + 256) * 256 + (short) (bytes[1] + 256);
    if (i < 45217) {
      return "#";
    }
    if (i < 45253) {
      return "A";
    }
    if (i < 45761) {
      return "B";
    }
    if (i < 46318) {
      return "C";
    }
    if (i < 46826) {
      return "D";
    }
    if (i < 47010) {
      return "E";
    }
    if (i < 47297) {
      return "F";
    }
    if (i < 47614) {
      return "G";
    }
    if (i < 48119) {
      return "H";
    }
    if (i < 49062) {
      return "J";
    }
    if (i < 49324) {
      return "K";
    }
    if (i < 49896) {
      return "L";
    }
    if (i < 50371) {
      return "M";
    }
    if (i < 50614) {
      return "N";
    }
    if (i < 50622) {
      return "O";
    }
    if (i < 50906) {
      return "P";
    }
    if (i < 51387) {
      return "Q";
    }
    if (i < 51446) {
      return "R";
    }
    if (i < 52218) {
      return "S";
    }
    if (i < 52698) {
      return "T";
    }
    if (i < 52980) {
      return "W";
    }
    if (i < 53689) {
      return "X";
    }
    if (i < 54481) {
      return "Y";
    }
    if (i < 55290) {
      return "Z";
    }
    return "#";
  }

  /**
   * Returns the cleaned text only when it is non-empty and parses to a non-zero value; otherwise
   * defaultValue. Example: "¥3" gives "3", while "abc" and "0.00" give the default. cleanNumber
   * passes the raw input as the default, so such input comes back unchanged.
   */
  static String cleanNumberOr(String likeNumber, String defaultValue) {
    likeNumber = digitsOnly(likeNumber);
    if (!TextUtils.isEmpty(likeNumber)) {
      if (!DoubleUtils.isEqual(NumberUtils.toDouble(likeNumber), 0.0D)) {
        return likeNumber;
      }
    }
    return defaultValue;
  }
}
