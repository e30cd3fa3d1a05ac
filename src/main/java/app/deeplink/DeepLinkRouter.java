/*
 * Routes a deep-link URL to a parser picked by the URL's authority, lowercased. The parser map is
 * built lazily: the first lookup or registration creates it and hands this router to the
 * registrar, which adds parsers through registerParser. An authority with no parser goes to the
 * optional fallback parser. Illegal schemes, missing parsers and parser exceptions each show or
 * report an error tagged with a numeric code. All public methods are synchronized on the router,
 * and that lock is reentrant, so registration from inside the registrar callback does not block.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.LoadingView;
import app.flags.LanguageManager;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkRouter {
    private Map<String, BaseDeepLinkParser> parsers;
    private BaseDeepLinkParser fallbackParser;
    @NonNull
    private DeepLinkRegistrar registrar;

    public DeepLinkRouter(@NonNull DeepLinkRegistrar registrar) {
        this.registrar = registrar;
    }

    @NonNull
    private Map<String, BaseDeepLinkParser> ensureParsers() {
        // The map is assigned before the registrar runs, so registerParser calls made from inside
        // register() see a non-null map and do not call the registrar again.
        if (parsers == null) {
            // 创建Map
            parsers = new HashMap<>(1);
            // 由注册者注册解析器
            registrar.register(this);
        }
        return parsers;
    }

    /**
     * Sends one JSON log event holding the message and the raw link, without telling the user.
     */
    private void reportError(String errorMsg, String url) {
        LogReporter.getInstance().logJson("pd_jump_link_url_error", map -> {
            map.put("errorMsg", errorMsg);
            map.put("link", url);
        });
    }

    /**
     * Shows the message to the user and also logs it with the link.
     */
    private void showError(String errorWithCode, String url) {
        LoadingView.showMessage(errorWithCode);
        reportError(errorWithCode, url);
    }

    /**
     * 解析url，并继续后续动作
     *
     * @param url 要解析的url
     */
    public synchronized void open(@Nullable String url) {
        openWithParams(url, null);
    }

    /**
     * 解析url，并继续后续动作
     *
     * @param url    要解析的url
     * @param params 传给解析器的参数
     */
    public synchronized void openWithParams(@Nullable String url, @Nullable Map<String,Object> params) {
        // 检查是否是协议
        if (!ToolH5Protocol.isLegalProtocolScheme(url)) {
            showError("DeepLink Content Error![Code=151]", url);
            return;
        }

        // 解析uri
        Uri uri = Uri.parse(url);
        // 获取协议名
        String protocolName = uri.getAuthority();
        // 获取对应协议的Parser;
        BaseDeepLinkParser parser = ensureParsers().get(StringUtilsKt.hasContent(protocolName) ? protocolName.toLowerCase() : "");

        // The fallback path still reports code 152 even when the fallback parser handled the link.
        // An exception thrown by the fallback parser is not caught here.
        if (parser == null) {
            // Unknown authority: the fallback parser handles the link; with none set, a message is
            // shown only when the app locale is not Chinese.
            if (fallbackParser == null) {
                if (!LanguageManager.getInstance().isAppLocaleChinese()) {
                    LoadingView.showMessage("No DeepLink Parser![Code=152]");
                }
            } else {
                // 使用默认的解析器
                fallbackParser.parse(uri, params);
            }
            reportError("No DeepLink Parser![Code=152]", url);
            return;
        }

        try {
            parser.parse(uri, params);
        } catch (Exception e) {
            // For authority "shop" this shows and logs "DeepLink Parser Error![Code=153][shop]";
            // the router state is left unchanged.
            showError("DeepLink Parser Error![Code=153][" + protocolName + "]", url);
            ToastUtils.logException(DeepLinkRouter.class, e);
        }
    }

    /**
     * 注册协议解析器
     *
     * @param parser 协议解析器
     */
    public synchronized void registerParser(@NonNull BaseDeepLinkParser parser) {
        // 获取协议名
        String protocolName = parser.getProtocolName().toLowerCase();
        // Names are lowercased so they match the lowercased authority at lookup. A parser with the
        // same name replaces the earlier one.
        if (TextUtils.isEmpty(protocolName)) {
            LoadingView.showMessage("DeepLink Name Error![Code=150]");
            return;
        }
        // 注册
        ensureParsers().put(protocolName, parser);
    }

    /**
     * 注册默认的协议解析器
     *
     * @param parser 协议解析器
     */
    public synchronized void setFallbackParser(BaseDeepLinkParser parser) {
        // Passing null removes the fallback, so unknown authorities only produce the message and
        // report.
        fallbackParser = parser;
    }
}
