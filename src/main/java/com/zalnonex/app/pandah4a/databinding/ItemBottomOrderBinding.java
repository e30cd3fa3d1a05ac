/*
 * Binds the order item row layout: a LinearLayout root with six required descendants, plus the
 * root itself exposed as llItem. inflate reads the layout resource and calls bind, which resolves
 * the views in field order and throws NullPointerException naming the first id it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemBottomOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  /**
   * Same object as rootView; the row's root doubles as the item container.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStatus;

  private ItemBottomOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull LinearLayout llItem, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvShop, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvShop = tvShop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_bottom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // iv_shop is searched before the root is cast, so a missing iv_shop is reported even when
      // the root type is wrong. Past this point, a root that is not a LinearLayout throws
      // ClassCastException.
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // The root is cast, not searched, since findChildViewById looks only below the root.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // llItem and rootView go in as the same LinearLayout.
      return new ItemBottomOrderBinding((LinearLayout) rootView, ivShop, llItem, tvCount, tvPrice,
          tvProduct, tvShop, tvStatus);
    }
    // id still holds the failed lookup; getResourceName expands it to package, type and entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
