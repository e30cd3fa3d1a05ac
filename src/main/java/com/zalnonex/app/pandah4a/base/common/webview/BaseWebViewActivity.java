/*
 * Hosts a WebView page for a subclass, which supplies the WebView, the title view and the toolbar.
 * initView sets the transition, binds a page client and a file-chooser chrome client, then styles
 * the status bar and backgrounds from the URL's query parameters. bindData loads the URL from the
 * view params and records a "web_browse" event. While the page runs, requests first go to a lazily
 * built offline cache, navigations go to a lazily built list of link handlers, and pop-up windows
 * get a fresh WebView whose client sends every link out.
 */
package com.zalnonex.app.pandah4a.base.common.webview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import scheduler.TaskScheduler;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import app.analytics.params.MapBuilder;
import app.web2.SslWebViewClient;
import app.webcache.OfflinePageCache;
import app.util3.StatusBarUtil;
import webupload.FileChooserChromeClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UrlUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.ixrotix.panda.android.lib.web.upload.chooser.UploaderCallback;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resources3.ResourceIds;

import app.resources3.ViewIds;

import app.resources3.StringIds;

import link.intercept.ExternalLinkHandler;
import link.intercept.LinkHandler;
import link.intercept.LinkResolver;

/**
 * <pre>
 *
 * desc   : h5基类
 *
 * </pre>
 */
public abstract class BaseWebViewActivity<TParams extends WebViewViewParams, TViewModel extends BaseViewModel<TParams>>
		extends BaseFrontOfPaymentActivity<TParams, TViewModel> {

	/**
	 * 绑定WebView
	 */
	@NonNull
	public abstract WebView getWebView();

	/**
	 * May be null; every title write checks for null first and is skipped when no view is given.
	 */
	@Nullable
	public abstract TextView getTitleView();

	/**
	 * Built lazily in getChromeClient and released in onDestroyFirstCall.
	 */
	private FileChooserChromeClient chromeClient;

	/**
	 * 网页缓存
	 */
	private OfflinePageCache resourceInterceptor;

	/**
	 * 链接处理器
	 */
	@Nullable
	private List<LinkHandler> protocolHandlers;

	/**
	 * 原生链接-浏览器打开
	 */
	private WebViewClient webClient = new SslWebViewClient(this) {

		// Runs on a background executor when shouldInterceptRequest matches the intercept URL.
		private void openInBrowser(String url) {
			PhoneUtils.openUrl(BaseWebViewActivity.this, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Span timing is recorded only while isRecordInitProcess is true: page start closes
			// the render span and page finish closes the data span.
			if (isRecordInitProcess()) {
				TransactionEventManager.endDataSpan(getScreenName());
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (isRecordInitProcess()) {
				TransactionEventManager.endRenderSpan(getScreenName());
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Only the failing URL is logged; the error details are not reported and the default
			// handling is not called.
			LogReporter.Companion.getInstance().error("WebView_Error", "errorUrl : " + request.getUrl());
		}

		@Override
		@Nullable
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			// The offline cache is asked first, and any non-null response it gives is served as
			// is.
			WebResourceResponse response = interceptorOf(BaseWebViewActivity.this).shouldInterceptRequest(request);
			if (response != null) {
				return response;
			}

			String interceptUrl = getViewParams().getInterceptUrl();

			// A case-insensitive match with interceptUrl also opens the URL in the browser, but
			// the request still falls through to super below, so the WebView loads it too.
			if (StringUtilsKt.hasContent(interceptUrl)
					&& StringUtilsKt.equalsIgnoreCase(request.getUrl().toString(), interceptUrl)) {
				TaskScheduler.BackgroundExecutor.getInstance().execute(() -> {
					openInBrowser(interceptUrl);
				});
			}

			return super.shouldInterceptRequest(view, request);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

			// Returning true cancels the navigation, so nothing loads once the activity is
			// inactive or the URL is missing.
			if (!isActive() || request.getUrl() == null) {
				return true;
			}
			String url = request.getUrl().toString();

			// Scene 2 marks navigation inside the page; bindData uses scene 1 for the first load.
			getAnaly().track("web_browse", (builder) -> {
				builder.put("scene", 2);
				builder.put("url", url);
			});

			// 处理链接
			LinkHandler handler = LinkResolver.resolve(protocolHandlersOf(BaseWebViewActivity.this), url);
			// A handler that claims the URL opens it natively and returning true stops the WebView
			// from loading it.
			if (handler != null) {
				handler.open(BaseWebViewActivity.this);
				return true;
			}

			return super.shouldOverrideUrlLoading(view, request);
		}
	};

	@NonNull
	private synchronized OfflinePageCache getResourceInterceptor() {
		if (resourceInterceptor == null) {
			resourceInterceptor = new OfflinePageCache();
		}
		return resourceInterceptor;
	}

	/**
	 * Built once: the built-in handlers are copied first, then the subclass extras are appended,
	 * so getExtraProtocolHandlers is called at most once per activity.
	 */
	private List<LinkHandler> getProtocolHandlers() {
		boolean isEmpty = protocolHandlers == null;
		if (isEmpty) {
			protocolHandlers = new ArrayList<>(Arrays.asList(LinkResolver.HANDLERS));
			List<LinkHandler> list = getExtraProtocolHandlers();
			if (CollectionUtils.isNotEmpty(list)) {
				protocolHandlers.addAll(list);
			}
		}
		return protocolHandlers;
	}

	/**
	 * 获取扩展的独立处理器一般用于需要特殊处理的链接，子类可重写
	 */
	@Nullable
	protected List<LinkHandler> getExtraProtocolHandlers() {
		// No extra handlers by default; only the built-in ones apply.
		return null;
	}

	@NonNull
	protected FileChooserChromeClient getChromeClient() {
		if (chromeClient == null) {
			chromeClient = new FileChooserChromeClient(this, new UploaderCallback(this) {

				@Override
				public void onPermissionRejected(@NonNull String msg) {
					getMsgBox().showToast(StringIds.un_allow_permissions);
				}
			}) {

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Network images are unblocked on the settings once progress reaches 100.
					enableImagesOnLoad(view, newProgress);
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
					setTitleIfNeeded(title);
				}

				@Override
				public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
					// The pop-up WebView is handed back through the transport message; returning
					// true reports that a window was made.
					WebView newWebView = new DefaultWebView(BaseWebViewActivity.this);
					newWebView.setWebViewClient(createWebViewClient());
					((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
					resultMsg.sendToTarget();
					return true;
				}

				@Override
				public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
					// Location is granted only when the requester matches the page's scheme, host
					// and port, and the false last argument means the choice is not remembered.
					callback.invoke(origin, isPageOrigin(origin), false);
				}

				private boolean isPageOrigin(@Nullable String origin) {
					String url = getViewParams().getUrl();
					if (TextUtils.isEmpty(url) || TextUtils.isEmpty(origin)) {
						return false;
					}
					Uri page = Uri.parse(url);
					Uri requester = Uri.parse(origin);
					// For a page and a requester on the same https host with no port, both ports
					// are -1 and the result is true; the same host over http gives false.
					return page.getScheme() != null
							&& page.getHost() != null
							&& page.getScheme().equalsIgnoreCase(requester.getScheme())
							&& page.getHost().equalsIgnoreCase(requester.getHost())
							&& page.getPort() == requester.getPort();
				}

				// 创建新的 WebViewClient 用于处理外部链接
				private WebViewClient createWebViewClient() {
					return new WebViewClient() {

						@Override
						public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
							// Always returns true, so a pop-up never loads a page itself: an
							// ExternalLinkHandler match opens natively, any other URL goes to
							// openExternalUrl with externalUrl=1 added, and an empty URL is just
							// dropped.
							String url = request.getUrl().toString();

							if (StringUtilsKt.hasContent(url)) {
								LinkHandler externalLinkHandler = new ExternalLinkHandler();
								if (externalLinkHandler.matches(url)) {
									externalLinkHandler.open(BaseWebViewActivity.this);
								} else {
									openExternalUrl(UrlUtilsKt.buildUrlWithParams(url, "externalUrl", 1));
								}

								getAnaly().track("web_browse", (builder) -> {
									builder.put("scene", 2);
									builder.put("url", url);
								});
							}

							return true;
						}
					};
				}

				private boolean isPlainTitle(@Nullable String title) {
					// The page title is used only when the title view is still empty and the title
					// does not start with "http", so an existing title or a URL-like one is kept.
					return getTitleView() != null
							&& TextUtils.isEmpty(getTitleView().getText())
							&& !TextUtils.isEmpty(title)
							&& !title.startsWith("http");
				}

				private void enableImagesOnLoad(WebView webView, int progress) {
					if (webView != null && progress >= 100) {
						WebSettings settings = webView.getSettings();
						settings.setBlockNetworkImage(false);
					}
				}

				private void setTitleIfNeeded(@Nullable String title) {
					if (isPlainTitle(title)) {
						getTitleView().setText(title);
					}
				}

			};
		}
		return chromeClient;
	}

	@Override
	public void bindData(@NonNull Bundle bundle) {
		WebView webView = getWebView();

		String url = getViewParams().getUrl();

		// Both tracking hooks get the URL before the WebView starts loading it.
		TrackInstrument.loadUrl(webView, url);

		JSHookAop.loadUrl(webView, url);

		webView.loadUrl(url);

		getAnaly().track("web_browse", (builder) -> fillAnalyticsParams(builder));
	}

	/**
	 * 填入browse埋点参数
	 */
	private void fillAnalyticsParams(MapBuilder builder) {
		builder.put("scene", 1);
		builder.put("url", getViewParams().getUrl());
	}

	/**
	 * No extra view by default.
	 */
	public View getExtraView() {
		return null;
	}

	protected View getLoadingView() {
		return getViews().findView(ViewIds.m_base_anim_loading);
	}

	@CallSuper
	@Override
	public void finish() {
		// The transition override comes after super.finish(), so immersive pages close without an
		// animation.
		super.finish();
		overrideTransition();
	}

	@Override
	@CallSuper
	public void initView(@NonNull Bundle savedInstanceState) {
		// The clients are bound before any styling, and the transition is set first so immersive
		// pages open without an animation.
		overrideTransition();
		bindWebView();
		applyStatusBarStyle();
		applyLayoutStyle();
	}

	protected void bindWebView() {
		WebView webView = getWebView();

		// 设置webView客户端
		TrackInstrument.setWebViewClient(webView, webClient);
		// Each client is passed to TrackInstrument before it is set on the WebView.
		webView.setWebViewClient(webClient);

		WebView webView2 = getWebView();
		FileChooserChromeClient chromeClient = getChromeClient();
		TrackInstrument.setWebChromeClient(webView2, chromeClient);
		webView2.setWebChromeClient(chromeClient);
	}

	/**
	 * 配置应用背景及透明
	 */
	private void applyLayoutStyle() {
		// 应用窗口背景色
		applyWindowBackground();
		// 应用Webview背景色
		applyWebViewBackground();
	}

	/**
	 * 配置应用状态栏颜色
	 */
	private void applyStatusBarStyle() {

		String url = getViewParams().getUrl();
		// An empty URL returns early and leaves the toolbar and status bar as they are.
		if (TextUtils.isEmpty(url)) {
			return;
		}

		String immerse = UriUtils.getQueryParamValue(url, "immerse");
		// Only immerse=1 hides the native toolbar; a missing value counts as 0 and leaves it
		// shown.
		int immerseValue = StringUtilsKt.isNotEmpty(immerse) ? NumberUtils.parseIntOrZero(immerse) : 0;
		// h5沉浸式状态隐藏原生titleBar
		if (immerseValue == 1) {
			ViewUtils.setViewsGone(getToolbarView());
		}

		String statusBarTextColor = UriUtils.getQueryParamValue(url, "statusBarTextColor");
		int isDark = StringUtilsKt.isNotEmpty(statusBarTextColor) ? NumberUtils.parseIntOrZero(statusBarTextColor) : 0;
		// Only statusBarTextColor=1 makes isBlack false; a missing value or any other value gives
		// true.
		boolean isBlack = isDark != 1;

		if (getToolbarView() instanceof ToolbarExt) {
			((ToolbarExt) getToolbarView()).postStatusBarAppearance(getWindow(), isBlack);
		} else {
			StatusBarUtil.setActivityLightStatusBarIcons(this, isBlack);
		}
	}

	/**
	 * 应用窗口背景色
	 */
	private void applyWindowBackground() {
		boolean isImmersiveMode = isImmersiveMode();

		if (!isImmersiveMode) {
			// Immersive pages keep the window background as it is; others get the white resource
			// color.
			getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, ResourceIds.m_base_c_ffffff));
		}
	}

	/**
	 * 应用WebView背景透明
	 */
	private void applyWebViewBackground() {
		boolean isImmersiveMode = isImmersiveMode();

		// Immersive mode makes the WebView transparent with alpha 0; otherwise it is white with
		// alpha 255.
		int color = isImmersiveMode ? Color.TRANSPARENT : ContextCompat.getColor(this, ResourceIds.m_base_c_ffffff);
		getWebView().setBackgroundColor(color);
		getWebView().getBackground().setAlpha(isImmersiveMode ? 0 : 255);
	}

	/**
	 * 链接参数mode为1时为透明模式
	 */
	protected boolean isImmersiveMode() {
		String url = getViewParams().getUrl();
		boolean isImmersiveMode = false;
		String mode = UriUtils.getQueryParamValue(url, "mode");
		// The value must be numeric and equal 1: mode=1 gives true, while mode=2, mode=abc or no
		// mode gives false.
		if (!StringUtilsKt.isEmptyOrNull(mode) && NumberUtils.isNumeric(mode)) {
			isImmersiveMode = 1 == NumberUtils.parseIntOrZero(mode);
		}
		return isImmersiveMode;
	}

	@Override
	protected void onDestroyFirstCall() {
		// getChromeClient creates a client if none exists, so release always has a target.
		getChromeClient().release();
	}

	/**
	 * 透明加载无需过渡
	 */
	private void overrideTransition() {
		if (isImmersiveMode()) {
			// Zero animation resources mean immersive pages open and close without any transition.
			overridePendingTransition(0, 0);
		}
	}

	/**
	 * webView 外部链接点击，子类可重写
	 *
	 * @param url 外部链接地址
	 */
	protected void openExternalUrl(@NonNull String url) {
	}

	/**
	 * 从贴链接中解析H5的title
	 */
	protected void updateTitle() {
		if (getTitleView() != null) {
			// The URL-decoded "title" query value wins; when it is empty the params title is used,
			// and when both are empty the view is left unchanged.
			String showTitle = CodecUtils.urlDecode(UriUtils.getQueryParamValue(getViewParams().getUrl(), "title"));
			if (StringUtilsKt.isEmptyOrNull(showTitle)) {
				showTitle = getViewParams().getTitle();
			}
			if (StringUtilsKt.isNotEmpty(showTitle)) {
				getTitleView().setText(showTitle);
			}
		}
	}

	@CallSuper
	@Override
	public void showTitleBar(@NonNull Bundle savedInstanceState) {
		updateTitle();
	}

	@NonNull
	protected abstract View getToolbarView();

	// 静态方法，使用包访问权限
	static OfflinePageCache interceptorOf(BaseWebViewActivity activity) {
		return activity.getResourceInterceptor();
	}

	/**
	 * Returns the raw handler list that shouldOverrideUrlLoading passes to LinkResolver.
	 */
	static List protocolHandlersOf(BaseWebViewActivity activity) {
		return activity.getProtocolHandlers();
	}
}
