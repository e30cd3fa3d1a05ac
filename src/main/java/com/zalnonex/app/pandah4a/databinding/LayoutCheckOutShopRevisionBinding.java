/*
 * Holds typed references to the views of LayoutIds.layout_check_out_shop_revision. inflate loads
 * that layout and delegates to bind. bind searches four descendants by id in order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException whose message
 * carries the first missing id's resource name. The root ConstraintLayout is reachable only
 * through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutShopRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final CustomSpaceTextView tvDeliveryType;

  @NonNull
  public final TextView tvShopHandle;

  @NonNull
  public final CustomSpaceTextView tvShopName;

  private LayoutCheckOutShopRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGoods, @NonNull CustomSpaceTextView tvDeliveryType,
      @NonNull TextView tvShopHandle, @NonNull CustomSpaceTextView tvShopName) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.tvDeliveryType = tvDeliveryType;
    this.tvShopHandle = tvShopHandle;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutShopRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout parameters but left detached unless attachToParent
    // requests the addView below.
    View root = inflater.inflate(LayoutIds.layout_check_out_shop_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutShopRevisionBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The first failed lookup stops the search. For example, if tv_delivery_type is missing,
      // tv_shop_handle and tv_shop_name are never searched.
      id = ViewIds.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_type;
      CustomSpaceTextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_handle;
      TextView tvShopHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopHandle == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_name;
      CustomSpaceTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all four lookups have
      // succeeded.
      return new LayoutCheckOutShopRevisionBinding((ConstraintLayout) rootView, llGoods,
          tvDeliveryType, tvShopHandle, tvShopName);
    }
    // Example: if tv_shop_name is absent, id is ViewIds.tv_shop_name and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
