/*
 * Binds the layout activity_pay_webview to typed fields: a back ImageView, a loading ProgressBar,
 * a Toolbar, a title TextView and a DefaultWebView under a RelativeLayout root. The inflate
 * methods build the view tree and then hand it to bind, which looks up each child by ID and fails
 * fast when one is absent. Callers keep the returned object and reach the views through its public
 * final fields. getRoot returns the root view, which the caller passes to setContentView or adds
 * to a container.
 */
package com.ixrotix.panda.android.lib.pay.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.pay.web.R;
import com.ixrotix.panda.android.lib.pay.web.verify.view.DefaultWebView;

public final class ActivityPayWebviewBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar tbPayWebview;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final DefaultWebView wvPay;

  private ActivityPayWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbLoading, @NonNull Toolbar tbPayWebview, @NonNull TextView tvPayTitle,
      @NonNull DefaultWebView wvPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.tbPayWebview = tbPayWebview;
    this.tvPayTitle = tvPayTitle;
    this.wvPay = wvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters from a parent are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so that root is the layout's own root
    // rather than the parent. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_pay_webview, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break from this labeled block leaves id holding
    // the first missing view's ID. Views are checked in order: iv_back, pb_loading,
    // tb_pay_webview, tv_pay_title, wv_pay.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tb_pay_webview;
      Toolbar tbPayWebview = ViewBindings.findChildViewById(rootView, id);
      if (tbPayWebview == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.wv_pay;
      DefaultWebView wvPay = ViewBindings.findChildViewById(rootView, id);
      if (wvPay == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPayWebviewBinding((RelativeLayout) rootView, ivBack, pbLoading,
          tbPayWebview, tvPayTitle, wvPay);
    }
    // This is reached only through a break, and it turns the ID into a resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
