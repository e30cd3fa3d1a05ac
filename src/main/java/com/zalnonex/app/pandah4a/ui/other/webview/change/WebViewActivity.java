/*
 * Hosts an H5 page in a WebView on top of ProtocolWebViewActivity. It hands the base class the
 * views it drives: title, loading, error, title bar and web view. In bindData it registers itself
 * as the protocol action handler and then loads the URL. Both the toolbar back button and the
 * hardware back key go through handleBack. A logout request from the page calls the account API,
 * clears local login and cart, opens login, and answers the page through callH5 with the callback
 * id the page supplied.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiManager;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.webview.ProtocolWebViewActivity;
import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.webview.protocol.IProtocolAction;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import login.LoginHelper;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/ui/other/webview/change/WebViewActivity", extras = 1)
public class WebViewActivity extends ProtocolWebViewActivity<WebViewViewParams, WebViewViewModel>
		implements IProtocolAction {

	/**
	 * Each bound field is filled by WebViewActivity_ViewBinding and set back to null on unbind, so
	 * these are only valid between bind and unbind.
	 */
	@BindView(R.id.wv_web_view_content)
	WebView wvContent;
	@BindView(R.id.fl_web_view_loading)
	FrameLayout flLoading;
	@BindView(R.id.m_base_tv_title_center)
	TextView tvTitle;
	@BindView(R.id.m_base_tb_title_container)
	Toolbar tlTitleToolbar;
	@BindView(R.id.ll_loading_fail_container)
	LinearLayout llLoadFail;

	@Override
	protected Class<WebViewViewModel> getViewModelClass() {
		return WebViewViewModel.class;
	}

	@Override
	public TextView getTitleView() {
		return tvTitle;
	}

	@Override
	public View getLoadingView() {
		return flLoading;
	}

	@Override
	public View getErrorView() {
		return llLoadFail;
	}

	@NonNull
	@Override
	public WebView getWebView() {
		return wvContent;
	}

	@NonNull
	@Override
	public View getTitleBarView() {
		return tlTitleToolbar;
	}

	@Override
	protected void registerInstance() {
		// Lets ARouter fill any route-injected fields of this activity from the launching intent.
		ARouter.getInstance().inject(this);
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_web_view;
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		// Registered before loadUrl so the page's protocol calls reach this activity's
		// IProtocolAction methods, such as requestLogout, from the start.
		protocolProcess.registerProtocolAction(this);

		loadUrl();
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// Both ids are dispatched to onViewClick below.
		getViews().setOnClickListener(R.id.m_base_fl_title_left, R.id.btn_loading_fail_again);
	}

	@Override
	public void onViewClick(View v) {
		int id = v.getId();
		if (id == R.id.m_base_fl_title_left) {
			handleBack();
		} else if (id == R.id.btn_loading_fail_again) {
			// The retry button on the load-fail view reruns setupPage to load the page again.
			setupPage();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down event of the back key is intercepted; returning true consumes it so the
		// default back handling never runs, and every other key falls through to super.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode)) {
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shared by the toolbar back button and the hardware back key so both follow the same rule.
	 */
	private void handleBack() {
		// the H5 page handles back itself unless the load-fail view is showing
		if (isBackDisabled && llLoadFail.getVisibility() != View.VISIBLE) {
			protocolProcess.processReturnBack();
		} else {
			processBack();
		}
	}

	@Override
	public int getViewCode() {
		return 20034;
	}

	@Override
	public void requestLogout(@NonNull final String callbackId) {
		// The loading box shown here is hidden in onFinish, whatever the outcome.
		getMsgBox().showLoading();
		ApiManager.getInstance().getAccountApi().logout(new ResponseCallback() {
			@Override
			public void onSuccess(int code, JsonElement data) {
				// The page may have been closed while the request was in flight; then only the local
				// login and cart are cleared and the page gets no answer.
				if (isDestroyed()) {
					LoginManager.getInstance().clearLogin();
					CartManager.getInstance().clearCart();
					return;
				}
				logoutAndNotify(callbackId);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// A failed logout request answers the page with a response model built from 2,
				// while a success answers it with one built from 1.
				protocolProcess.callH5(callbackId, new BaseH5ResponseModel(2));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				getMsgBox().hideLoading();
			}
		});
	}

	private void logoutAndNotify(@NonNull String callbackId) {
		// Guards against the activity having been destroyed before this runs, since it shows a
		// toast, starts navigation and calls into the page.
		if (isDestroyed()) {
			return;
		}
		getMsgBox().showToast(R.string.logout_success);
		LoginManager.getInstance().clearLogin();
		CartManager.getInstance().clearCart();
		// Navigation to login is started before the page is told the logout succeeded.
		LoginHelper.navigateToLogin(this);
		protocolProcess.callH5(callbackId, new BaseH5ResponseModel(1));
	}
}
