/*
 * Two helpers: one opens a mail app addressed to the given receivers, and the other reads a single
 * parameter value from an H5 protocol URL. It gets that value by splitting the URL text rather
 * than by parsing the query.
 */
package app.util3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.h5.protocol.H5ProtocolUtils;

public interface MailUrlUtil {
    /**
     *
     * 唤起本地邮箱应用
     *
     * @param context 页面上下文
     * @param receiver 邮件接收人
     */
    static void sendEmail(Context context, String[] receiver) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: Uri matches only email apps; when none resolves, nothing
        // happens and no error is shown.
        intent.setData(Uri.parse("mailto:"));
        // 设置接收人地址
        intent.putExtra(Intent.EXTRA_EMAIL, receiver);
        // 启动邮箱应用
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 获取url的参数
     * @param url 链接
     * @param key 参数名
     */
    static String getUrlParam(@NonNull String url, @NonNull String key) {
        // A URL rejected by H5ProtocolUtils gives an empty string, the same result as a key that
        // is not found.
        if (!H5ProtocolUtils.isLegalProtocol(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String protocol = uri.getScheme() + "://";

        String[] paramsProtocol = StringUtilsKt.split(url, protocol);
        if (paramsProtocol != null && paramsProtocol.length > 1) {
            String[] paramsQuery = StringUtilsKt.split(paramsProtocol[1], "&");
            if (paramsQuery != null && paramsQuery.length > 0) {
                String param = key + "=";
                // The first segment whose parameter name is exactly the key wins; the name must
                // start the segment or directly follow "?".
                for (String threeParam : paramsQuery) {
                    if (threeParam.startsWith(param) || threeParam.contains("?" + param)) {
                        String[] result = StringUtilsKt.split(threeParam, param);
                        if (result != null && result.length > 1) {
                            return result[1];
                        }
                    }
                }
            }
        }
        return "";
    }
}
