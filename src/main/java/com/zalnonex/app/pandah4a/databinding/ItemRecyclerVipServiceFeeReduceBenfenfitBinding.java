/*
 * Binds the item_recycler_vip_service_fee_reduce_benfenfit layout, giving typed access to its root
 * ConstraintLayout (also exposed as clOpenVipCoupons), a guideline, a background image, a count
 * text, a title and content text pair, and a divider view. inflate builds the tree and hands it to
 * bind, and bind can also wrap a root inflated elsewhere. Lookups run in a fixed order and stop at
 * the first missing id, which is then named in a NullPointerException. Apart from the two
 * service-fee text views, the fields and their ids match the free-delivery binding.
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

public final class ItemRecyclerVipServiceFeeReduceBenfenfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenVipCoupons;

  @NonNull
  public final Guideline glOpenVipCoupons;

  @NonNull
  public final ImageView ivOpenVipCouponsBg;

  @NonNull
  public final TextView tvCount;

  /**
   * Content precedes title because fields follow the string order of their names. bind looks up
   * tv_service_fee_reduce_content first, so if both are missing, the content id is the one
   * reported.
   */
  @NonNull
  public final TextView tvServiceFeeReduceContent;

  @NonNull
  public final TextView tvServiceFeeReduceTitle;

  @NonNull
  public final View vFreightDiscountSplit;

  private ItemRecyclerVipServiceFeeReduceBenfenfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenVipCoupons, @NonNull Guideline glOpenVipCoupons,
      @NonNull ImageView ivOpenVipCouponsBg, @NonNull TextView tvCount,
      @NonNull TextView tvServiceFeeReduceContent, @NonNull TextView tvServiceFeeReduceTitle,
      @NonNull View vFreightDiscountSplit) {
    this.rootView = rootView;
    this.clOpenVipCoupons = clOpenVipCoupons;
    this.glOpenVipCoupons = glOpenVipCoupons;
    this.ivOpenVipCouponsBg = ivOpenVipCouponsBg;
    this.tvCount = tvCount;
    this.tvServiceFeeReduceContent = tvServiceFeeReduceContent;
    this.tvServiceFeeReduceTitle = tvServiceFeeReduceTitle;
    this.vFreightDiscountSplit = vFreightDiscountSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVipServiceFeeReduceBenfenfitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVipServiceFeeReduceBenfenfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_vip_service_fee_reduce_benfenfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVipServiceFeeReduceBenfenfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so clOpenVipCoupons and rootView are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout clOpenVipCoupons = (ConstraintLayout) rootView;

      id = R.id.gl_open_vip_coupons;
      Guideline glOpenVipCoupons = ViewBindings.findChildViewById(rootView, id);
      if (glOpenVipCoupons == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_coupons_bg;
      ImageView ivOpenVipCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipCouponsBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_reduce_content;
      TextView tvServiceFeeReduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeReduceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_reduce_title;
      TextView tvServiceFeeReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeReduceTitle == null) {
        break missingId;
      }

      id = R.id.v_freight_discount_split;
      // Declared only as View, so callers get no widget-specific methods. Its absence still fails
      // bind like any other required view.
      View vFreightDiscountSplit = ViewBindings.findChildViewById(rootView, id);
      if (vFreightDiscountSplit == null) {
        break missingId;
      }

      return new ItemRecyclerVipServiceFeeReduceBenfenfitBinding((ConstraintLayout) rootView,
          clOpenVipCoupons, glOpenVipCoupons, ivOpenVipCouponsBg, tvCount,
          tvServiceFeeReduceContent, tvServiceFeeReduceTitle, vFreightDiscountSplit);
    }
    // Runs only after a break. getResourceName yields the full package:type/entry name, for
    // example one ending in id/v_freight_discount_split when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
