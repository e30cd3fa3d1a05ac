/*
 * Lets a WebView page call native protocol handlers. registerBridge exposes an object named
 * "javascriptBridge" to the page. Each postMessage call is checked for an active request, then the
 * page URL's host is checked on the UI thread against built-in and remotely configured suffixes,
 * and only then is the message passed on a background executor to the WebViewProtocolHandler. That
 * handler is created once, and its ServiceRegistry draws on the protocols listed in loadServices.
 * Activity results are sent to the same handler so that protocols waiting on another screen can
 * finish.
 */
package web.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import bridge.BridgeRegistry;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import app.address.listener.AddressListener;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.config2.PropertiesConfig;
import app.registry.ServiceRegistry;
import app.util3.AppEnvUtil;
import app.webview.protocol.AppLocalAddressHandler;
import app.webview.protocol.GetAppContextProtocol;
import app.webview.protocol.GetUserTokenProtocol;
import app.webview.protocol.ListenBackHandler;
import app.webview.protocol.LoadingHandler;
import app.webview.protocol.LoginHandler;
import app.webview.protocol.LogoutProtocol;
import app.webview.protocol.OpenAppProtocol;
import app.webview.protocol.OpenBrowserProtocol;
import app.webview.protocol.OpenPageHandler;
import app.webview.protocol.OpenUDeskProtocol;
import app.webview.protocol.PageViewInfoProtocol;
import app.webview.protocol.PublicParamsProtocol;
import app.webview.protocol.SelectAddressProtocol;
import app.webview.protocol.SpmInfoProtocol;
import app.webview.protocol.TrackPvProtocol;
import app.webview.protocol.UserInfoHandler;
import app.webview.protocol.WebViewBackHandler;
import app.webview.protocol.WebViewDownloadHandler;
import app.webview.protocol.WebViewInfoHandler;
import app.webview.protocol.OpenSettlementProtocol;
import app.webview.protocol2.OpenFilePickerProtocol;
import app.webview.protocol2.UpdateCityProtocol;
import app.protocol.AppGetMsgPushStateService;
import app.protocol.AppLifeCycleService;
import app.protocol.ChangeAppAddressHandler;
import app.protocol.RefreshSpecifyRouteHandler;
import app.protocol.GetPfInfoService;
import app.protocol.SetSystemMsgPushService;
import cart.AddCartProtocolHandler;
import core.base.AbstractRequestHandler;
import deeplink.DeepLinkOpenPageService;
import webview.protocol.WebViewProtocolHandler;
import obmenex.WeChatShareHandler;
import obmenex.FacebookShareHandler;
import obmenex.ListenShareHandler;
import obmenex.MoreShareHandler;
import obmenex.RedBookShareHandler;
import obmenex.WeChatMiniShareHandler;
import obmenex.WeChatMiniProgramShareHandler;
import service.ShareCacheService;
import service.WriteFileService;
import service.LifeCycleService;
import service.RefreshNativePageHandler;
import service.ToastMessageService;
import service.SetTitleService;
import service.CreatePfVirtualOrderHandler;
import scheduler.TaskScheduler;

/**
 * H5 与 Java 交互协议入口：
 *
 * <ul>
 *     <li>注册 JavaScript 接口，并提供 {@link JsMessageBridge} 处理来自 H5 的调用。</li>
 *     <li>将 H5 调用的请求分发到 {@link BridgeRegistry#register} 注册的协议中。</li>
 * </ul>
 */
public class WebJsBridge extends AbstractRequestHandler {

    /**
     * 承载 H5 页面的 WebView。
     */
    @NonNull
    private final WebView webView;

    /**
     * 注册到 {@link WebView} 的页面上下文。
     */
    private final AddressListener pageContext;

    /**
     * 允许 {@link WebView} 调用 Java 方法的域名后缀。
     */
    private static final List<String> ALLOWED_HOSTS = Arrays.asList(
            ".delivery-one.example",
            ".delivery-two.example",
            ".delivery-three.example",
            ".delivery-four.example",
            ".ordering.example",
            ".grocery.example"
    );

    /**
     * The address listener passed here is handed to nearly every protocol as its page context.
     */
    public WebJsBridge(@NonNull IBaseView<?> a_, @NonNull WebView webView, @NonNull AddressListener view) {
        super(a_);
        this.webView = webView;
        pageContext = view;
    }

    /**
     * Every protocol except DeepLinkOpenPageService gets the request, the WebView and the page
     * context. DeepLinkOpenPageService takes only the request.
     */
    @Override
    public void loadServices(@NonNull BridgeRegistry registry) {
        registry.register(new OpenBrowserProtocol(request, webView, pageContext));
        registry.register(new GetUserTokenProtocol(request, webView, pageContext));
        registry.register(new LoginHandler(request, webView, pageContext));
        registry.register(new AppLocalAddressHandler(request, webView, pageContext));
        registry.register(new OpenPageHandler(request, webView, pageContext));
        registry.register(new UserInfoHandler(request, webView, pageContext));
        registry.register(new LoadingHandler(request, webView, pageContext));
        registry.register(new ListenBackHandler(request, webView, pageContext));
        registry.register(new WebViewBackHandler(request, webView, pageContext));
        registry.register(new WeChatShareHandler(request, webView, pageContext));
        registry.register(new WebViewInfoHandler(request, webView, pageContext));
        registry.register(new FacebookShareHandler(request, webView, pageContext));
        registry.register(new WebViewDownloadHandler(request, webView, pageContext));
        registry.register(new TrackPvProtocol(request, webView, pageContext));
        registry.register(new PageViewInfoProtocol(request, webView, pageContext));
        registry.register(new SpmInfoProtocol(request, webView, pageContext));
        registry.register(new ListenShareHandler(request, webView, pageContext));
        registry.register(new OpenAppProtocol(request, webView, pageContext));
        registry.register(new LogoutProtocol(request, webView, pageContext));
        registry.register(new DeepLinkOpenPageService(request));
        registry.register(new PublicParamsProtocol(request, webView, pageContext));
        registry.register(new OpenUDeskProtocol(request, webView, pageContext));
        registry.register(new GetAppContextProtocol(request, webView, pageContext));
        registry.register(new ShareCacheService(request, webView, pageContext));
        registry.register(new WriteFileService(request, webView, pageContext));
        registry.register(new ChangeAppAddressHandler(request, webView, pageContext));
        registry.register(new MoreShareHandler(request, webView, pageContext));
        registry.register(new AppLifeCycleService(request, webView, pageContext));
        registry.register(new LifeCycleService(request, webView, pageContext));
        registry.register(new RedBookShareHandler(request, webView, pageContext));
        registry.register(new WeChatMiniShareHandler(request, webView, pageContext));
        registry.register(new WeChatMiniProgramShareHandler(request, webView, pageContext));
        registry.register(new RefreshNativePageHandler(request, webView, pageContext));
        registry.register(new ToastMessageService(request, webView, pageContext));
        registry.register(new SelectAddressProtocol(request, webView, pageContext));
        registry.register(new OpenSettlementProtocol(request, webView, pageContext));
        registry.register(new RefreshSpecifyRouteHandler(request, webView, pageContext));
        registry.register(new AddCartProtocolHandler(request, webView, pageContext));
        registry.register(new GetPfInfoService(request, webView, pageContext));
        registry.register(new CreatePfVirtualOrderHandler(request, webView, pageContext));
        registry.register(new AppGetMsgPushStateService(request, webView, pageContext));
        registry.register(new SetSystemMsgPushService(request, webView, pageContext));
        registry.register(new OpenFilePickerProtocol(request, webView, pageContext));
        registry.register(new UpdateCityProtocol(request, webView, pageContext));
        registry.register(new SetTitleService(request, webView, pageContext));
    }

    /**
     * Created on the first call, whether that comes from a posted message or an activity result,
     * and shared by both paths afterwards.
     */
    public @NonNull WebViewProtocolHandler getWebBridge() {
        if (state == null) {
            ServiceRegistry registry = new ServiceRegistry(request, this);
            state = new WebViewProtocolHandler(request, webView, registry);
        }
        return (WebViewProtocolHandler) state;
    }

    /**
     * 在与 WebView 配合使用时，注册用于交互的 JavaScript 接口。
     */
    public final void registerBridge() {
        // Pages reach native code by calling postMessage on the global named "javascriptBridge",
        // so this name and the JsMessageBridge method name must stay matched with the page
        // scripts.
        webView.addJavascriptInterface(new JsMessageBridge(), "javascriptBridge");
    }

    /**
     * 判断指定的 url 是否允许 H5 调用 Java 方法。
     */
    public final boolean isTrustedUrl(@Nullable String url) {
        // In a debug build, every URL passes the check, including null.
        if (AppEnvUtil.getAppConfig().isDebug()) {
            return true;
        }
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            // A malformed URL throws URISyntaxException, which the catch below turns into false.
            // An opaque URL such as "about:blank" parses but has no host, so it also returns
            // false.
            URI uri = new URI(url);
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            // Matching is by suffix. For example, host "m.ordering.example" ends with
            // ".ordering.example" and passes, while "ordering.example" does not end with that
            // suffix and is not matched by this list.
            for (String item : ALLOWED_HOSTS) {
                if (host.endsWith(item)) {
                    return true;
                }
            }
            // If no built-in suffix matches, suffixes from the remote properties are tried. A
            // missing properties object or a null list skips this step.
            PropertiesDataBean properties = PropertiesConfig.getProperties();
            List<String> allowedList = properties == null ? null : properties.getTrustedHostSuffixes();
            if (allowedList != null) {
                for (String item : allowedList) {
                    // Blank entries are skipped because String.endsWith("") is true for every
                    // host, so one empty entry would otherwise let any URL through.
                    if (StringUtils.hasContent(item) && host.endsWith(item)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // ignore bad urls
        }
        return false;
    }

    /**
     * Sends results from other screens to the protocol handler, creating it if no message has
     * arrived yet.
     */
    public final void onActivityResult(@NonNull ActivityResultModel resultModel) {
        getWebBridge().dispatchResult(resultModel);
    }

    /**
     * JavaScript 接口类，负责接收 H5 调用并分发到内部协议。
     */
    private  final class JsMessageBridge {

        /**
         * Checks again whether the request is still active, because this runs later on a
         * background thread and the page may have gone in the meantime.
         */
        private void dispatchMessage(String message) {
            if (request.isActive()) {
                getWebBridge().invoke(message, null);
            }
        }

        /**
         * The WebView calls this on its own background thread. The check is moved to the UI thread
         * with webView.post because WebView.getUrl must be called there.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            if (request != null && request.isActive()) {
                webView.post(() -> {
                    if (isTrustedUrl(webView.getUrl())) {
                        // The URL check uses the page loaded when the posted task runs, and the
                        // protocol call then goes to a background thread so the UI thread is not
                        // held up.
                        TaskScheduler.BackgroundExecutor.getInstance().execute(() -> dispatchMessage(message));
                    }
                });
            }
        }
    }

}
