/*
 * Connects a WebView's page scripts to native protocol handling. registerProtocolServices fills a
 * provider with one instance of each service; almost all of them receive the same base view,
 * WebView and action callback. getProtocolProcessor lazily creates a single
 * WebViewProtocolProcessor over an H5ProtocolServiceProvider that is given this supporter.
 * initJavascript exposes a bridge object whose postMessage passes each raw message string to that
 * processor on the main thread. Activity results go to the same processor, so page messages and
 * returned results share one processor and one service set.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.supporter;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.DeepLinkProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.H5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.provider.base.IH5ProtocolServiceProvider;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.supporter.BaseProtocolSupporter;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.processor.WebViewProtocolProcessor;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.AppLocalAddressH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.BackH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.DownloadH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.GetAppContextProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.GetPvInfoProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.GetSPMInfoProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.GetTrackPublicParams;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.ListenBackH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.LoginH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.LogoutProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.OpenAppH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.OpenBrowserProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.OpenPageH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.OpenSettlementProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.OpenUDeskProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.SelectAddressProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.SetLoadingH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.TriggerPvTrackProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.UserInfoH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.UserTokenH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.WebViewInfoH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.AppGetPushStateProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.AppLifecycleH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.AppSetPushStateProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.ChangeAppAddressH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.FreshPlatformInfoH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.RefreshH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.cart.AddCartH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.PickFileProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.UpdateCityProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.FacebookShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.ListenShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.RedBookShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.ShowShareDialogProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.WeChatShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.WechatMiniShareH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.WechatShareMiniProgramH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.CreatePfVirtualOrderProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.RefreshNativePageProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.ShareCacheProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.ToastMessageH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.WebViewLifeCycleH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.WebViewTitleH5ProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.WriteH5FileProtocolService;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

public class WebViewProtocolSupporter extends BaseProtocolSupporter {
    /**
     * The WebView that the bridge is attached to and that is handed to each WebView-bound service;
     * it is fixed for the life of this supporter.
     */
    private final WebView webView;
    /**
     * A shared callback passed unchanged into every service constructed with three arguments
     * below.
     */
    private final IH5ProtocolAction protocolAction;

    /**
     * Both references are stored as given, without null checks; initJavascript would fail on a
     * null webView.
     */
    public WebViewProtocolSupporter(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView);

        this.webView = webView;
        this.protocolAction = protocolAction;
    }

    /**
     * Registers a new instance of each service on every call, using the fields captured at
     * construction. What happens on a repeated call depends on the provider's register, which this
     * class does not control.
     */
    @Override
    public void registerProtocolServices(IH5ProtocolServiceProvider protocolServiceProvider) {
        // 打开浏览器
        protocolServiceProvider.register(new OpenBrowserProtocolService(baseView, webView, protocolAction));
        // token
        protocolServiceProvider.register(new UserTokenH5ProtocolService(baseView, webView, protocolAction));
        // 登录
        protocolServiceProvider.register(new LoginH5ProtocolService(baseView, webView, protocolAction));
        // 获取地址
        protocolServiceProvider.register(new AppLocalAddressH5ProtocolService(baseView, webView, protocolAction));
        // 打开页面
        protocolServiceProvider.register(new OpenPageH5ProtocolService(baseView, webView, protocolAction));
        // 获取用户信息
        protocolServiceProvider.register(new UserInfoH5ProtocolService(baseView, webView, protocolAction));
        // 设置允许显示图层
        protocolServiceProvider.register(new SetLoadingH5ProtocolService(baseView, webView, protocolAction));
        // webview返回原生监听
        protocolServiceProvider.register(new ListenBackH5ProtocolService(baseView, webView, protocolAction));
        // webview返回
        protocolServiceProvider.register(new BackH5ProtocolService(baseView, webView, protocolAction));
        // 微信分享
        protocolServiceProvider.register(new WeChatShareH5ProtocolService(baseView, webView, protocolAction));
        // This service and the ones registered after it use the same three-argument constructor as
        // those above.
        protocolServiceProvider.register(new WebViewInfoH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new FacebookShareH5ProtocolService(baseView, webView, protocolAction));
        // 下载
        protocolServiceProvider.register(new DownloadH5ProtocolService(baseView, webView, protocolAction));
        // PV 埋点
        protocolServiceProvider.register(new TriggerPvTrackProtocolService(baseView, webView, protocolAction));
        // 获取 PvInfo
        protocolServiceProvider.register(new GetPvInfoProtocolService(baseView, webView, protocolAction));
        // 获取 SPMInfo
        protocolServiceProvider.register(new GetSPMInfoProtocolService(baseView, webView, protocolAction));
        // 原生分享监听
        protocolServiceProvider.register(new ListenShareH5ProtocolService(baseView, webView, protocolAction));
        // 启动其他的APP
        protocolServiceProvider.register(new OpenAppH5ProtocolService(baseView, webView, protocolAction));
        // Logout handling follows the same constructor pattern; the deep link service right after
        // it is the exception and gets only the base view.
        protocolServiceProvider.register(new LogoutProtocolService(baseView, webView, protocolAction));
        // deeplink
        protocolServiceProvider.register(new DeepLinkProtocolService(baseView));
        // 获取埋点参数
        protocolServiceProvider.register(new GetTrackPublicParams(baseView, webView, protocolAction));
        // udesk
        protocolServiceProvider.register(new OpenUDeskProtocolService(baseView, webView, protocolAction));
        // Each of the services below also shares the base view, WebView and action callback, so
        // they all act on this one page.
        protocolServiceProvider.register(new GetAppContextProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new ShareCacheProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new WriteH5FileProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new ChangeAppAddressH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new ShowShareDialogProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new AppLifecycleH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new WebViewLifeCycleH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new RedBookShareH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new WechatMiniShareH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new WechatShareMiniProgramH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new RefreshNativePageProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new ToastMessageH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new SelectAddressProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new OpenSettlementProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new RefreshH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new AddCartH5ProtocolService(baseView, webView, protocolAction));

        // These last registrations use the same pattern; any service added later also needs an
        // import and one register call here.
        protocolServiceProvider.register(new FreshPlatformInfoH5ProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new CreatePfVirtualOrderProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new AppGetPushStateProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new AppSetPushStateProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new PickFileProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new UpdateCityProtocolService(baseView, webView, protocolAction));
        protocolServiceProvider.register(new WebViewTitleH5ProtocolService(baseView, webView, protocolAction));
    }

    @Override
    public WebViewProtocolProcessor getProtocolProcessor() {
        // Built on the first call and cached in the inherited field, so onActivityResult and every
        // bridge message reach the same processor.
        if (protocolProcessor == null) {
            IH5ProtocolServiceProvider protocolServiceProvider = new H5ProtocolServiceProvider(baseView, this);
            protocolProcessor = new WebViewProtocolProcessor(baseView, webView, protocolServiceProvider);
        }
        // The cast relies on the inherited field holding the processor created just above.
        return (WebViewProtocolProcessor) protocolProcessor;
    }

    /**
     * Calling getProtocolProcessor creates the processor if none exists yet, so a result arriving
     * before any page message still has a handler.
     */
    public final void onActivityResult(ActivityResultModel resultModel) {
        getProtocolProcessor().onActivityResult(resultModel);
    }

    /**
     * 调用js的嵌入
     */
    public final void initJavascript() {
        // Each call adds a new RunJavaScript under the same name, which replaces the earlier
        // binding. Page JavaScript sees it as javascriptBridge, and WebView makes newly added
        // objects visible only after the next page load.
        webView.addJavascriptInterface(new RunJavaScript(), "javascriptBridge");
    }

    /**
     * 此为JS调用原生方法
     */
    private final class RunJavaScript {
        /**
         * WebView exposes to JavaScript only methods carrying this annotation, and it calls them
         * on a WebView background thread rather than the main thread.
         */
        @JavascriptInterface
        public void postMessage(final String protocolContent) {
            // The first check avoids posting work for a view that is already inactive; a null
            // baseView drops the message.
            if (baseView != null && baseView.isActive()) {
                MainHandler.Companion.get().post(() -> {
                    // Checked again because the view can become inactive between posting the task
                    // and running it on the main thread.
                    if (baseView.isActive()) {
                        // The raw string is passed on unparsed, so any decoding and dispatch to a
                        // registered service happens in the processor.
                        getProtocolProcessor().processH5Protocol(protocolContent, null);
                    }
                });
            }
        }
    }
}
