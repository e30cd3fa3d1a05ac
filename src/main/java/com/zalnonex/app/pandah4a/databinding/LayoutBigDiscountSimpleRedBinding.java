/*
 * Holds typed references to the received icon, buy label, two price texts and threshold text of
 * the layout_big_discount_simple_red layout. inflate requires a parent, adds the layout's views
 * into it and treats that parent as the root. bind then resolves the five children in field order
 * and stops at the first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutBigDiscountSimpleRedBinding implements ViewBinding {
  /**
   * When the holder is built by inflate, the root is the parent argument itself rather than a
   * newly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivReceivedIcon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPriceValue1;

  @NonNull
  public final TextView tvPriceValue2;

  @NonNull
  public final TextView tvThreshold;

  private LayoutBigDiscountSimpleRedBinding(@NonNull View rootView,
      @NonNull ImageView ivReceivedIcon, @NonNull TextView tvBuy, @NonNull TextView tvPriceValue1,
      @NonNull TextView tvPriceValue2, @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.ivReceivedIcon = ivReceivedIcon;
    this.tvBuy = tvBuy;
    this.tvPriceValue1 = tvPriceValue1;
    this.tvPriceValue2 = tvPriceValue2;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigDiscountSimpleRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the inflated views could not be attached and bind would have no root to
    // search, so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_big_discount_simple_red, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBigDiscountSimpleRedBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block instead of returning, so all five lookups
    // share the single error path below.
    missingId: {
      id = R.id.iv_received_icon;
      ImageView ivReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_value1;
      TextView tvPriceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue1 == null) {
        break missingId;
      }

      id = R.id.tv_price_value2;
      TextView tvPriceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue2 == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      return new LayoutBigDiscountSimpleRedBinding(rootView, ivReceivedIcon, tvBuy, tvPriceValue1,
          tvPriceValue2, tvThreshold);
    }
    // getResourceName yields the full package:type/entry name of the failing id, for example the
    // tv_threshold entry when only that last lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
