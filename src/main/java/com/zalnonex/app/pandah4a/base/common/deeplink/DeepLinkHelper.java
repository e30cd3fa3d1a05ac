/*
 * Dispatches a deep link string to a parser chosen by the URI authority. Parsers live in a map
 * keyed by lower-cased name, which is filled lazily on first use when the collector registers its
 * parsers through register. When no parser matches, analysis falls back to the default parser, and
 * it reports failures through a message and a tech log.
 */
package com.zalnonex.app.pandah4a.base.common.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import app.base.LoadingView;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.ixrotix.panda.android.lib.tec.log.TecLog;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkHelper {

    private IDeepLinkParserCollector deepLinkParserCollector;

    private Map<String, BaseDeepLinkParser> deepLinkParserMap;

    private BaseDeepLinkParser defaultDeepLinkParser;

    public DeepLinkHelper(IDeepLinkParserCollector deepLinkParserCollector) {
        this.deepLinkParserCollector = deepLinkParserCollector;
    }

    public synchronized void setDefaultDeepLinkParser(BaseDeepLinkParser defaultDeepLinkParser) {
        this.defaultDeepLinkParser = defaultDeepLinkParser;
    }

    public synchronized void register(BaseDeepLinkParser deepLinkParser) {
        // Names are stored lower-cased so that lookups in analysis ignore case; an empty name is
        // refused with a message instead of being stored, and a repeated name replaces the earlier
        // parser.
        String protocolName = deepLinkParser.getProtocolName().toLowerCase();
        if (TextUtils.isEmpty(protocolName)) {
            LoadingView.showMessage("DeepLink Name Error![Code=150]");
        } else {
            getDeepLinkParsers().put(protocolName, deepLinkParser);
        }
    }

    public synchronized void analysis(String deepLink) {
        analysis(deepLink, null);
    }

    /**
     * 解析 deepLink 链接。
     *
     * @param deepLink
     */
    public synchronized void analysis(String deepLink, Map<String, Object> buData) {
        if (!ToolH5Protocol.isLegalProtocolScheme(deepLink)) {
            showErrorMessage("DeepLink Content Error![Code=151]", deepLink);
            return;
        }

        final Uri deepLinkUri = Uri.parse(deepLink);
        String protocolName = deepLinkUri.getAuthority();
        // A null or empty authority looks up "", which never matches because register refuses
        // empty names, so such links take the fallback branch. For example, authority "Store" is
        // looked up as "store".
        BaseDeepLinkParser deepLinkParser = getDeepLinkParsers().get(ToolText.isNotEmpty2(protocolName) ? protocolName.toLowerCase() : "");
        if (deepLinkParser == null) {
            if (defaultDeepLinkParser == null) {
                // With no parser at all, the user sees a message only when the app language is not
                // Chinese; the tech log below is sent in either case.
                if (!LanguageManager.getInstance().isAppChineseLanguage()) {
                    LoadingView.showMessage("No DeepLink Parser![Code=152]");
                }
            } else {
                defaultDeepLinkParser.parse(deepLinkUri, buData);
            }
            // Logged whenever no registered parser matched, even when the default parser handled
            // the link.
            sendTecLog("No DeepLink Parser![Code=152]", deepLink);
        } else {
            try {
                deepLinkParser.parse(deepLinkUri, buData);
            } catch (Exception e) {
                showErrorMessage("DeepLink Parser Error![Code=153][" + protocolName + "]", deepLink);
                ToolException.printStackTrace(DeepLinkHelper.class, e);
            }
        }
    }

    private void showErrorMessage(final String errorMsg, final String deepLink) {
        LoadingView.showMessage(errorMsg);
        sendTecLog(errorMsg, deepLink);
    }

    private void sendTecLog(final String errorMsg, final String deepLink) {
        TecLog.getIns().json("pd_jump_link_url_error", logs -> {
            logs.put("errorMsg", errorMsg);
            logs.put("link", deepLink);
        });
    }

    private Map<String, BaseDeepLinkParser> getDeepLinkParsers() {
        // The map is assigned before the collector runs because the collector calls register,
        // which calls back into this method; with the field already set, that nested call gets the
        // same map instead of starting registration again.
        if (deepLinkParserMap == null) {
            deepLinkParserMap = new HashMap<>(1);
            deepLinkParserCollector.registerDeepLinkParser(this);
        }
        return deepLinkParserMap;
    }
}
