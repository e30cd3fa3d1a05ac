/*
 * Binds the product advertisement item in R.layout.item_recycler_product_form_advertise: a
 * ConstraintLayout root holding an ImageView, two CustomSpaceTextViews and two plain TextViews.
 * The root is also exposed as clProductFormAdvertiseProduct, so that field and getRoot return the
 * same object. Both inflate overloads end in bind, which looks up the five children in a fixed
 * order and throws naming the first one missing, so a returned binding never holds a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerProductFormAdvertiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view, cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout clProductFormAdvertiseProduct;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as CustomSpaceTextView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvDiscount;

  @NonNull
  public final CustomSpaceTextView tvGoBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemRecyclerProductFormAdvertiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductFormAdvertiseProduct, @NonNull ImageView ivIcon,
      @NonNull CustomSpaceTextView tvDiscount, @NonNull CustomSpaceTextView tvGoBuy,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clProductFormAdvertiseProduct = clProductFormAdvertiseProduct;
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.tvGoBuy = tvGoBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProductFormAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductFormAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recycler_product_form_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductFormAdvertiseBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup block, so a root of the wrong type fails with
    // ClassCastException before any child is searched.
    ConstraintLayout clProductFormAdvertiseProduct = (ConstraintLayout) rootView;

    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      CustomSpaceTextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; if only tv_price is absent, the four earlier views are found, the block
      // breaks here and the message names tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRecyclerProductFormAdvertiseBinding((ConstraintLayout) rootView,
          clProductFormAdvertiseProduct, ivIcon, tvDiscount, tvGoBuy, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
