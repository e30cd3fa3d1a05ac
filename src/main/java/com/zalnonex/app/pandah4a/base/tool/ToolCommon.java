/*
 * Context helpers read a color from the theme, open an email composer for a list of addresses, and
 * pull one query value out of a deep link that ToolH5Protocol accepts.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.TypedValue;

import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.ixrotix.panda.android.lib.tool.ToolText;

/**
 * 工具类，基类公共
 */
public interface ToolCommon {
    static int fetchContextColor(Context context, int attr) {
        final TypedValue value = new TypedValue();
        TypedArray typedArray = context.obtainStyledAttributes(value.data, new int[]{attr});
        // Index 0 is the only requested attribute, and a missing color yields 0; the array must be
        // recycled after reading.
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    static void jumpToEmailSend(Context context, String[] email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(EMAIL_PROTOCOL_PREFIX));
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        // Starting only when some activity resolves the mailto intent avoids
        // ActivityNotFoundException on devices without an email app.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    static String queryParamsValue(String deepLinkUrl, String protocolName) {
        if (!ToolH5Protocol.isLegalProtocol(deepLinkUrl)) {
            return "";
        }
        Uri deepLinkUri = Uri.parse(deepLinkUrl);
        String protocolPrefix = deepLinkUri.getScheme() + "://";
        // Only the text after the scheme prefix is searched; a link with nothing after it returns
        // an empty string.
        String[] prefixSplitArr = ToolText.split(deepLinkUrl, protocolPrefix);
        if (prefixSplitArr == null || prefixSplitArr.length <= 1) {
            return "";
        }
        String[] paramsArr = ToolText.split(prefixSplitArr[1], "&");
        if (paramsArr == null || paramsArr.length <= 0) {
            return "";
        }
        String queryProtocolKey = protocolName + "=";
        // Matching is by substring and the first hit wins: for key b, the piece "b=2" yields "2",
        // but a piece like "ab=3" earlier in the list would match too.
        for (String paramsValue : paramsArr) {
            if (paramsValue.contains(queryProtocolKey)) {
                String[] paramsValueArr = ToolText.split(paramsValue, queryProtocolKey);
                if (paramsValueArr != null && paramsValueArr.length > 1) {
                    return paramsValueArr[1];
                }
            }
        }
        return "";
    }

    String EMAIL_PROTOCOL_PREFIX = "mailto:";
}
