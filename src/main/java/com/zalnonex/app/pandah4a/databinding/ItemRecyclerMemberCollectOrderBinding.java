/*
 * Holds typed references to the root and seven child views of the collect-order coupon item
 * layout, so callers can fill the row without repeated lookups. Both inflate overloads build the
 * view tree and then pass it to bind. bind finds every child once and only then calls the private
 * constructor. The root is a ConstraintLayout that is exposed both through getRoot and as
 * clCollectOrderRoot, so both return the same object. If any required child is absent, binding
 * throws instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMemberCollectOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind sets it to the exact view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectOrderRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCouponUsed;

  @NonNull
  public final TextView tvCollectOrderCouponPrice;

  @NonNull
  public final TextView tvCouponCurrency;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponStatus;

  private ItemRecyclerMemberCollectOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollectOrderRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivCouponUsed, @NonNull TextView tvCollectOrderCouponPrice,
      @NonNull TextView tvCouponCurrency, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponStatus) {
    this.rootView = rootView;
    this.clCollectOrderRoot = clCollectOrderRoot;
    this.guideline = guideline;
    this.ivCouponUsed = ivCouponUsed;
    this.tvCollectOrderCouponPrice = tvCollectOrderCouponPrice;
    this.tvCouponCurrency = tvCouponCurrency;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponStatus = tvCouponStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberCollectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once some later code adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCollectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is always
    // done by the addView below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_recycler_member_collect_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCollectOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is cast, not looked up, so a view that is not a ConstraintLayout fails
      // with ClassCastException before any child is searched.
      ConstraintLayout clCollectOrderRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if only iv_coupon_used is absent, the second check breaks with id equal to
      // R.id.iv_coupon_used.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coupon_used;
      ImageView ivCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_collect_order_coupon_price;
      TextView tvCollectOrderCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectOrderCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_currency;
      TextView tvCouponCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCurrency == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemRecyclerMemberCollectOrderBinding((ConstraintLayout) rootView,
          clCollectOrderRoot, guideline, ivCouponUsed, tvCollectOrderCouponPrice, tvCouponCurrency,
          tvCouponDesc, tvCouponName, tvCouponStatus);
    }
    // getResourceName turns the int id into its package:type/entry name, so a failed last check
    // produces a message ending in id/tv_coupon_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
