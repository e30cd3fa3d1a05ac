/*
 * Binds the item_recycler_vip_free_delivery_benfenfit layout, exposing its root ConstraintLayout
 * as clOpenVipCoupons along with a guideline, a background image, three text views and a plain
 * divider view. Callers either inflate through the overloads, which end in bind, or bind an
 * existing root. bind resolves children in a fixed order and throws a NullPointerException naming
 * the first missing id. The ids gl_open_vip_coupons, iv_open_vip_coupons_bg, tv_count and
 * v_freight_discount_split also appear in the service-fee binding, so both bindings share those
 * field names and differ only in their text fields.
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

public final class ItemRecyclerVipFreeDeliveryBenfenfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root into it rather than searching, because a child
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout clOpenVipCoupons;

  /**
   * A Guideline positions other views and draws nothing. It is still required, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline glOpenVipCoupons;

  @NonNull
  public final ImageView ivOpenVipCouponsBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeliveryFree;

  @NonNull
  public final TextView tvOpenVipCouponsUsedRule;

  @NonNull
  public final View vFreightDiscountSplit;

  private ItemRecyclerVipFreeDeliveryBenfenfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenVipCoupons, @NonNull Guideline glOpenVipCoupons,
      @NonNull ImageView ivOpenVipCouponsBg, @NonNull TextView tvCount,
      @NonNull TextView tvDeliveryFree, @NonNull TextView tvOpenVipCouponsUsedRule,
      @NonNull View vFreightDiscountSplit) {
    this.rootView = rootView;
    this.clOpenVipCoupons = clOpenVipCoupons;
    this.glOpenVipCoupons = glOpenVipCoupons;
    this.ivOpenVipCouponsBg = ivOpenVipCouponsBg;
    this.tvCount = tvCount;
    this.tvDeliveryFree = tvDeliveryFree;
    this.tvOpenVipCouponsUsedRule = tvOpenVipCouponsUsedRule;
    this.vFreightDiscountSplit = vFreightDiscountSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVipFreeDeliveryBenfenfitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVipFreeDeliveryBenfenfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added afterwards by addView when asked. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_recycler_vip_free_delivery_benfenfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVipFreeDeliveryBenfenfitBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failed one. For example,
    // if tv_count is missing, the guideline and image lookups succeed, the break happens at
    // tv_count, and the message ends with id/tv_count.
    missingId: {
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

      id = R.id.tv_delivery_free;
      TextView tvDeliveryFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFree == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_used_rule;
      TextView tvOpenVipCouponsUsedRule = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsUsedRule == null) {
        break missingId;
      }

      id = R.id.v_freight_discount_split;
      View vFreightDiscountSplit = ViewBindings.findChildViewById(rootView, id);
      if (vFreightDiscountSplit == null) {
        break missingId;
      }

      return new ItemRecyclerVipFreeDeliveryBenfenfitBinding((ConstraintLayout) rootView,
          clOpenVipCoupons, glOpenVipCoupons, ivOpenVipCouponsBg, tvCount, tvDeliveryFree,
          tvOpenVipCouponsUsedRule, vFreightDiscountSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
