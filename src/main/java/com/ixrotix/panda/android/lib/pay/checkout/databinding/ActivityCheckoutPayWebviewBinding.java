/*
 * Binds the activity_checkout_pay_webview layout to typed fields for the back icon, loading bar,
 * toolbar, title and checkout web view. Both inflate methods end in bind, which looks up each
 * child by ID and either returns a binding holding all five views plus the root or throws naming
 * the first view it could not find.
 */
package com.ixrotix.panda.android.lib.pay.checkout.databinding;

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

import com.ixrotix.panda.android.lib.pay.checkout.R;
import com.ixrotix.panda.android.lib.pay.checkout.ui.view.CheckOutDefaultWebView;

/**
 * activity_checkout_pay_webview 布局的视图绑定
 */
public final class ActivityCheckoutPayWebviewBinding implements ViewBinding {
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
  public final CheckOutDefaultWebView wvPay;

  private ActivityCheckoutPayWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar pbLoading, @NonNull Toolbar tbPayWebview,
      @NonNull TextView tvPayTitle, @NonNull CheckOutDefaultWebView wvPay) {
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
  public static ActivityCheckoutPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by hand
    // afterwards, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_checkout_pay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPayWebviewBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing;
    // lookups run in a fixed order and stop at the first null.
    int id;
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
      CheckOutDefaultWebView wvPay = ViewBindings.findChildViewById(rootView, id);
      if (wvPay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is any other type throws
      // ClassCastException even when all five children exist.
      return new ActivityCheckoutPayWebviewBinding((RelativeLayout) rootView, ivBack, pbLoading,
          tbPayWebview, tvPayTitle, wvPay);
    }
    // For example, if wv_pay is absent the message reports the full resource name of R.id.wv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
