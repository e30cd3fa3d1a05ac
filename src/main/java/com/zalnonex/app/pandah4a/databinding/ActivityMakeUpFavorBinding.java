/*
 * Binds the favor variant of the make-up layout, exposing fourteen required child views as typed
 * final fields. inflate builds the tree from this layout's resource and calls bind. bind finds
 * each child by id, aborts at the first missing one, and otherwise builds the binding with the
 * root cast to ConstraintLayout. The fields match ActivityMakeUpBinding except that there is no
 * price-range list, so bind here never searches for rv_price_range.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.FreshSortView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds references only and does no lookup after construction, so reading a field is a plain field
 * access.
 */
public final class ActivityMakeUpFavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final Guideline guideCoupon;

  @NonNull
  public final ImageView ivDesc;

  /**
   * This is the only RecyclerView bound here, unlike the make-up binding, which also binds a
   * price-range list.
   */
  @NonNull
  public final RecyclerView rvMakeUp;

  @NonNull
  public final FreshSortView svMakeUp;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCondition;

  /**
   * The lookup result is cast to this declared type. If the layout defines this id as a plain
   * TextView, the cast fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGoCart;

  @NonNull
  public final TextView tvMatchedDiscount;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ActivityMakeUpFavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCoupon,
      @NonNull Guideline guideCoupon, @NonNull ImageView ivDesc, @NonNull RecyclerView rvMakeUp,
      @NonNull FreshSortView svMakeUp, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCondition, @NonNull AppCompatTextView tvCouponNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvGoCart,
      @NonNull TextView tvMatchedDiscount, @NonNull TextView tvThreshold, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCoupon = clCoupon;
    this.guideCoupon = guideCoupon;
    this.ivDesc = ivDesc;
    this.rvMakeUp = rvMakeUp;
    this.svMakeUp = svMakeUp;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCondition = tvCondition;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGoCart = tvGoCart;
    this.tvMatchedDiscount = tvMatchedDiscount;
    this.tvThreshold = tvThreshold;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false and added to parent afterwards when
   * requested. This keeps the inflated root as bind's argument. A null parent combined with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMakeUpFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_make_up_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeUpFavorBinding bind(@NonNull View rootView) {
    // When a search fails, this still holds the id that produced the null, and the exception after
    // the block uses it to name the view.
    int id;
    // A break from this block skips the return and reaches the throw.
    missingId: {
      // Searches run in field order. The first one that fails ends binding, so later ids are never
      // checked.
      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = ViewIds.guide_coupon;
      Guideline guideCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guideCoupon == null) {
        break missingId;
      }

      id = ViewIds.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = ViewIds.rv_make_up;
      RecyclerView rvMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeUp == null) {
        break missingId;
      }

      id = ViewIds.sv_make_up;
      FreshSortView svMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (svMakeUp == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_num;
      AppCompatTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_go_cart;
      TextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      id = ViewIds.tv_matched_discount;
      TextView tvMatchedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children have been found. A root
      // of a different type throws a ClassCastException.
      return new ActivityMakeUpFavorBinding((ConstraintLayout) rootView, clBottom, clCoupon,
          guideCoupon, ivDesc, rvMakeUp, svMakeUp, toolbarExtMainView, tvCondition, tvCouponNum,
          tvCouponTitle, tvGoCart, tvMatchedDiscount, tvThreshold, tvTime);
    }
    // Converts the numeric id into its resource name, so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
