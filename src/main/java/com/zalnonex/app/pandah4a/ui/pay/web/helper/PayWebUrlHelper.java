package com.zalnonex.app.pandah4a.ui.pay.web.helper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixrotix.panda.android.lib.tool.StringUtils;

/**
 * @desc 支付 web 页的链接规则：支付结果页、3ds 返回、TermUrl 与外部 app 链接的识别与处理。
 * 页面只把结果交回打开它的收银页（2021 查询支付状态，2018 带 payload 校验 3ds），是否已支付由服务端查询决定。
 */
public final class PayWebUrlHelper {

    /**
     * 3ds 验证结束后回到 app 的链接（旧 3ds 页按 status=success / status=fail 区分结果）
     */
    private static final String APP_AUTHORISE_URL = "pdapp://authorise";

    private static final String APP_AUTHORISE_SUCCESS_URL = APP_AUTHORISE_URL + "?status=success";

    private static final String APP_AUTHORISE_FAIL_URL = APP_AUTHORISE_URL + "?status=fail";

    /**
     * 3ds 表单里的 TermUrl 被替换成的占位，跳转到它时 3ds 的 payload 跟在其后
     */
    private static final String PRE_DEFINED_TERM_URL = "PRE_DEFINED_TERM_URL";

    /**
     * 3ds 表单（3-D Secure 1.0）里回跳地址字段 TermUrl 的值
     */
    private static final Pattern TERM_URL_PATTERN =
            Pattern.compile("name=[\"']?TermUrl[\"']?[^>]*?value=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * 收银页收到后查询支付状态
     */
    private static final int RESULT_CHECK_PAY_STATUS = 2021;

    /**
     * 收银页收到后用 payload、transactionId 校验 3ds
     */
    private static final int RESULT_THREE_DS_PAYLOAD = 2018;

    private PayWebUrlHelper() {
    }

    /**
     * 支付成功后回到 app 的链接
     */
    public static boolean isSuccessUrl(@Nullable String url) {
        return url != null && url.startsWith(APP_AUTHORISE_SUCCESS_URL);
    }

    /**
     * 支付未成功时回到 app 的链接：同样交回收银页，由收银页查询支付状态
     */
    public static boolean isCallbackUrl(@Nullable String url) {
        return url != null && url.startsWith(APP_AUTHORISE_FAIL_URL);
    }

    /**
     * 3ds 验证结束回到 app 的链接（不论结果）
     */
    public static boolean isThreeDsReturnUrl(@Nullable String url) {
        return url != null && url.startsWith(APP_AUTHORISE_URL);
    }

    /**
     * WorldPay 3ds：页面内容是提交给发卡行的表单，浏览器回到表单里的 TermUrl 即验证结束
     *
     * @param url     当前加载完成的链接
     * @param content 页面打开时加载的内容（链接或表单 html）
     */
    public static boolean isWorldPaySuccessUrl(@Nullable String url, @Nullable String content) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(content)) {
            return false;
        }
        Matcher matcher = TERM_URL_PATTERN.matcher(content);
        return matcher.find() && url.startsWith(matcher.group(1));
    }

    /**
     * 链接里带有 TermUrl 占位
     */
    public static boolean isTermUrl(@Nullable String url) {
        return url != null && url.contains(PRE_DEFINED_TERM_URL);
    }

    /**
     * 非网页链接（http / https 之外）的 scheme，网页链接或无法解析时为 null
     */
    @Nullable
    public static String getUrlScheme(@Nullable String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return null;
        }
        return scheme;
    }

    /**
     * 用能处理该链接的 app（如钱包）打开它
     *
     * @return 已交给 app 时为 null；没有 app 能处理时返回链接本身，由 web 页照常加载
     */
    @Nullable
    public static String handleSchemeUrl(@NonNull IBaseView<?> baseView, @NonNull String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return url;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        PackageManager packageManager = baseView.getActivityCtx().getPackageManager();
        if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            return url;
        }
        baseView.getActivityCtx().startActivity(intent);
        return null;
    }

    /**
     * 把 3ds 回跳的 payload 交回收银页校验（2018）
     */
    public static void submitTermUrl(@NonNull IBaseView<?> baseView, @Nullable String payload, @Nullable String transactionId) {
        Intent intent = new Intent();
        intent.putExtra("payload", payload);
        intent.putExtra("transactionId", transactionId);
        baseView.getNavi().finishWithIntent(RESULT_THREE_DS_PAYLOAD, intent);
    }

    /**
     * web 支付结束：回到收银页查询支付状态（2021），订单号与支付类型由收银页持有
     */
    public static void handlePayResult(@NonNull IBaseView<?> baseView, @NonNull PayWebViewParams viewParams) {
        Intent intent = new Intent();
        intent.putExtra("orderSn", viewParams.getOrderSn());
        intent.putExtra("paymentType", viewParams.getPaymentType());
        baseView.getNavi().finishWithIntent(RESULT_CHECK_PAY_STATUS, intent);
    }
}
