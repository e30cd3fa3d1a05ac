package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handle to item_payment_method_order_renew_header: the subscription price line over the order renewal pay methods.
 */
public final class ItemPaymentMethodOrderRenewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubscriptionPrice;

  private ItemPaymentMethodOrderRenewHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSubscriptionPrice) {
    this.rootView = rootView;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodOrderRenewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method_order_renew_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodOrderRenewHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tv_subscription_price;
    TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvSubscriptionPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemPaymentMethodOrderRenewHeaderBinding((FrameLayout) rootView, tvSubscriptionPrice);
  }
}
