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
 * Typed handle to item_payment_method_common_renew_header: the header tip over the common renewal pay methods.
 */
public final class ItemPaymentMethodCommonRenewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHeaderTips;

  private ItemPaymentMethodCommonRenewHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHeaderTips) {
    this.rootView = rootView;
    this.tvHeaderTips = tvHeaderTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodCommonRenewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method_common_renew_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodCommonRenewHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tv_header_tips;
    TextView tvHeaderTips = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemPaymentMethodCommonRenewHeaderBinding((FrameLayout) rootView, tvHeaderTips);
  }
}
