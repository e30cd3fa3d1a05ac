/*
 * Adds a WebView and an address listener to the protocol handler so results can be pushed back to
 * the page. sendErrorCode wraps a code in a response, and sendResponse stamps it with the callback
 * captured by the latest handle call before calling into the page through the host.
 * onActivityResult is an empty hook for subclasses to override.
 */
package bridge;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

import java.util.Map;

import app.address.listener.AddressListener;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 需要 WebView 的 H5 协议处理基类。
 */
public abstract class WebViewHandler extends H5Handler {

	private final WebView webView;
	@NonNull protected final AddressListener presenter;

	public WebViewHandler(
			@NonNull IBaseView<?> host,
			@NonNull WebView webView,
			@NonNull AddressListener presenter
	) {
		super(host );
		this.webView = webView;
		this.presenter = presenter;
	}

	/**
	 * 回调错误码---失败
	 */
	public final void sendErrorCode(int code) {
		BaseH5ResponseModel response = new BaseH5ResponseModel(code);
		sendResponse(response);
	}

	/**
	 * 回调数据
	 */
	public final void sendResponse(@NonNull BaseH5ResponseModel response) {
		// Uses the callback from the most recent handle; before any handle call it is still null.
		ToolH5Protocol.setResponseNecessaryData(response, callback);
		ToolH5Protocol.callH5(host, webView, response);
	}

	public void onActivityResult(@NonNull ActivityResultModel result, @NonNull Map<String, H5Handler> map) {
		// 默认不处理
	}

	@NonNull
	public AddressListener getPresenter() {
		return presenter;
	}

	public final WebView getWebView() {
		return webView;
	}
}
