/*
 * Attaches the activity's five view fields to views found by id in the given source view and
 * detaches them again. The constructor uses Butter Knife's required lookup, which throws if a view
 * is missing or has the wrong type.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_web_view_content, "field 'wvContent'", WebView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_web_view_loading, "field 'flLoading'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.m_base_tv_title_center, "field 'tvTitle'", TextView.class);
    target.tlTitleToolbar = Utils.findRequiredViewAsType(source, R.id.m_base_tb_title_container, "field 'tlTitleToolbar'", Toolbar.class);
    target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_loading_fail_container, "field 'llLoadFail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and then each field releases the activity's references to its views.
    this.target = null;

    target.wvContent = null;
    target.flLoading = null;
    target.tvTitle = null;
    target.tlTitleToolbar = null;
    target.llLoadFail = null;
  }
}
