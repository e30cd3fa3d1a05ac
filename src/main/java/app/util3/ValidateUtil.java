package app.util3;

import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.regex.Pattern;

/**
 * 字段校验
 */
public interface ValidateUtil {
    /**
     * 格式规范：长度在6 - 20范围内
     * @param password 字符串
     * @return 是否符合正则规范，true：是，false：否
     */
    static boolean isValidPassword(String password){
        // '.' does not match line breaks, and length counts UTF-16 chars. A null password throws.
        return Pattern.matches("^.{6,20}$", password);
    }

    /**
     * 判断字符串是否为纯数字组成
     * @param digitStr 字符串
     * @return 是否为纯数字
     */
    static boolean isDigitsOnly(String digitStr){
        // Empty strings fail. \d matches ASCII digits only.
        return Pattern.matches("^\\d+$", digitStr);
    }

    /**
     * 地址链接判空
     *
     * @param url 请求链接
     * @return 是否是http链接
     */
    static boolean isHttpLink(@Nullable String url) {
        return StringUtilsKt.hasContent(url)&&
                (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
