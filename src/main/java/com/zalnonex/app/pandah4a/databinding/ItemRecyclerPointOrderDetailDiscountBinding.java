/*
 * Wraps a discount row of an order-detail screen: a ConstraintLayout root holding a Barrier, an
 * icon ImageView and three TextViews for amount, icon text and name. inflate produces the view
 * from item_recycler_point_order_detail_discount and passes it to bind, which requires all five
 * IDs to resolve before it constructs the binding. The Barrier is bound like any other child, so a
 * layout without b_discount_icon fails binding even though a Barrier draws nothing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerPointOrderDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bDiscountIcon;

  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountIcon;

  @NonNull
  public final TextView tvDiscountName;

  private ItemRecyclerPointOrderDetailDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bDiscountIcon, @NonNull ImageView ivDiscountIcon,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountIcon,
      @NonNull TextView tvDiscountName) {
    this.rootView = rootView;
    this.bDiscountIcon = bDiscountIcon;
    this.ivDiscountIcon = ivDiscountIcon;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountIcon = tvDiscountIcon;
    this.tvDiscountName = tvDiscountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the right layout params while
    // keeping the returned view equal to the layout root, which bind expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_recycler_point_order_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is looked up first, so a layout missing both it and any other view reports
      // b_discount_icon.
      id = R.id.b_discount_icon;
      Barrier bDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (bDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_discount_icon;
      ImageView ivDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      // tvDiscountIcon and ivDiscountIcon share a stem but use separate IDs; both must exist, one
      // as a TextView and one as an ImageView.
      id = R.id.tv_discount_icon;
      TextView tvDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      // Constructor arguments follow field order, which here is also the lookup order.
      return new ItemRecyclerPointOrderDetailDiscountBinding((ConstraintLayout) rootView,
          bDiscountIcon, ivDiscountIcon, tvDiscountAmount, tvDiscountIcon, tvDiscountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
