/*
 * Binds the make-up screen layout to typed references for its fifteen required child views.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind looks
 * up each child by id in a fixed order and gives up at the first one it cannot find. Otherwise it
 * passes all of them, together with the root cast to ConstraintLayout, to the private constructor.
 * The resulting binding therefore never holds a null field.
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
 * The binding is immutable once built: every field is final and is assigned exactly once in the
 * constructor.
 */
public final class ActivityMakeUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * A Guideline only positions other views, but bind still requires it and fails if the layout
   * lacks it.
   */
  @NonNull
  public final Guideline guideCoupon;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final RecyclerView rvMakeUp;

  @NonNull
  public final RecyclerView rvPriceRange;

  @NonNull
  public final FreshSortView svMakeUp;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCondition;

  /**
   * Because the lookup is generic, its result is cast to the declared variable type. A view with
   * this id that is not an AppCompatTextView therefore throws a ClassCastException during bind.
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
   * The constructor is reachable only from bind, which guarantees that each argument was found in
   * the tree.
   */
  private ActivityMakeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCoupon,
      @NonNull Guideline guideCoupon, @NonNull ImageView ivDesc, @NonNull RecyclerView rvMakeUp,
      @NonNull RecyclerView rvPriceRange, @NonNull FreshSortView svMakeUp,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCondition,
      @NonNull AppCompatTextView tvCouponNum, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvGoCart, @NonNull TextView tvMatchedDiscount, @NonNull TextView tvThreshold,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCoupon = clCoupon;
    this.guideCoupon = guideCoupon;
    this.ivDesc = ivDesc;
    this.rvMakeUp = rvMakeUp;
    this.rvPriceRange = rvPriceRange;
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
   * The view is always inflated detached and then attached manually when asked, so bind works on
   * the layout root rather than on parent. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_make_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeUpBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for. When a lookup fails, the exception below reads
    // this value to name the missing view.
    int id;
    // Breaking out of this block is the only path to the exception. Falling off its end cannot
    // happen, because the block ends with a return.
    missingId: {
      // Each id is assigned before its search, and the order matters only for reporting. If both
      // cl_bottom and tv_time are missing, only cl_bottom is named.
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

      id = ViewIds.rv_price_range;
      RecyclerView rvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceRange == null) {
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

      // The cast happens here, after all lookups, so a root of the wrong type fails with a
      // ClassCastException only once every child has been found.
      return new ActivityMakeUpBinding((ConstraintLayout) rootView, clBottom, clCoupon, guideCoupon,
          ivDesc, rvMakeUp, rvPriceRange, svMakeUp, toolbarExtMainView, tvCondition, tvCouponNum,
          tvCouponTitle, tvGoCart, tvMatchedDiscount, tvThreshold, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. The failure is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
