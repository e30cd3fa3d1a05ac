/*
 * Binds the coupon row layout item_recycler_coupon_invalid, holding its ConstraintLayout root and
 * twelve child views. These include a Barrier, a Guideline and a CouponDetailExpandLayout. inflate
 * creates the tree and delegates to bind, which resolves every id in order inside a labeled block.
 * It builds the binding through the private constructor when all views are present and otherwise
 * throws a NullPointerException naming the first id it could not find. The fields never change
 * after construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout;

public final class ItemRecyclerCouponInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are stored like any other child, and bind requires them. Removing either
   * from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final CouponDetailExpandLayout couponExpandLayout;

  @NonNull
  public final Guideline guideCoupon;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponLabel;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with tv_coupon_num must be an
   * AppCompatTextView or a subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvPartGoodsAvailable;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so any view type is accepted for v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Private. Argument order follows bind's lookup order, so adding a view means changing the
   * field, this signature, the assignments and bind together.
   */
  private ItemRecyclerCouponInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCoupon, @NonNull CouponDetailExpandLayout couponExpandLayout,
      @NonNull Guideline guideCoupon, @NonNull LinearLayout llCouponContent,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponLabel,
      @NonNull AppCompatTextView tvCouponNum, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvPartGoodsAvailable, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierCoupon = barrierCoupon;
    this.couponExpandLayout = couponExpandLayout;
    this.guideCoupon = guideCoupon;
    this.llCouponContent = llCouponContent;
    this.tvCondition = tvCondition;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPartGoodsAvailable = tvPartGoodsAvailable;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, giving a root without parent-specific
   * LayoutParams.
   */
  @NonNull
  public static ItemRecyclerCouponInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCouponInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_recycler_coupon_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCouponInvalidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first and then looks it up; on a null result, break leaves the
      // block with id naming the missing view. Lookups stop at the first miss, so if tv_state and
      // tv_time are both absent, only tv_state is reported.
      id = R.id.barrier_coupon;
      Barrier barrierCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_expand_layout;
      // The assignment casts the generic result, so a view with this id but of another class gives
      // ClassCastException here instead of the missing-id message.
      CouponDetailExpandLayout couponExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandLayout == null) {
        break missingId;
      }

      id = R.id.guide_coupon;
      Guideline guideCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guideCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_content;
      LinearLayout llCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      AppCompatTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_goods_available;
      TextView tvPartGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPartGoodsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new ItemRecyclerCouponInvalidBinding((ConstraintLayout) rootView, barrierCoupon,
          couponExpandLayout, guideCoupon, llCouponContent, tvCondition, tvCouponLabel, tvCouponNum,
          tvCouponTitle, tvPartGoodsAvailable, tvState, tvTime, vLine);
    }
    // Runs only after a break from the block above; getResourceName gives the id's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
