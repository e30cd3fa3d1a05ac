/*
 * Holds a typed reference to each view of the member coupon inflate list item, so callers can
 * reach those views without looking them up again. Either inflate overload builds the layout and
 * passes its root to bind. bind can also be called on a root that is already inflated. It finds
 * each required child by ID in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. All references are final and set once in the private
 * constructor, so a binding stays tied to one view tree, whose root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMemberCouponInflateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as clCouponRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that only positions other views, yet bind still treats its absence
   * as an error, just as it does for guideline.
   */
  @NonNull
  public final Barrier barrierCouponNameEnd;

  /**
   * Not found by ID: bind takes it from the root view itself, so it always aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clCouponRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCouponInflated;

  @NonNull
  public final ImageView ivCouponUsed;

  @NonNull
  public final ImageView ivCouponsExpended;

  @NonNull
  public final ImageView ivInflateBtn;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Typed narrower than the other text fields, so the view with this ID must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponQuantity;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponToUse;

  @NonNull
  public final TextView tvInflateBtn;

  @NonNull
  public final TextView tvMaxInflateHint;

  @NonNull
  public final View vUsedMask;

  private ItemRecyclerMemberCouponInflateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCouponNameEnd, @NonNull ConstraintLayout clCouponRoot,
      @NonNull Guideline guideline, @NonNull ImageView ivCouponInflated,
      @NonNull ImageView ivCouponUsed, @NonNull ImageView ivCouponsExpended,
      @NonNull ImageView ivInflateBtn, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponQuantity,
      @NonNull TextView tvCouponThreshold, @NonNull TextView tvCouponToUse,
      @NonNull TextView tvInflateBtn, @NonNull TextView tvMaxInflateHint, @NonNull View vUsedMask) {
    this.rootView = rootView;
    this.barrierCouponNameEnd = barrierCouponNameEnd;
    this.clCouponRoot = clCouponRoot;
    this.guideline = guideline;
    this.ivCouponInflated = ivCouponInflated;
    this.ivCouponUsed = ivCouponUsed;
    this.ivCouponsExpended = ivCouponsExpended;
    this.ivInflateBtn = ivInflateBtn;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponQuantity = tvCouponQuantity;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponToUse = tvCouponToUse;
    this.tvInflateBtn = tvInflateBtn;
    this.tvMaxInflateHint = tvMaxInflateHint;
    this.vUsedMask = vUsedMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemRecyclerMemberCouponInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCouponInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. LayoutInflater returns the
    // parent, not the inflated view, when it attaches, and bind needs the inflated view.
    View root = inflater.inflate(R.layout.item_recycler_member_coupon_inflate, parent, false);
    // A caller passing true must also pass a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCouponInflateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup, which is what lets the error path name the failing
      // view; keep that order when adding views.
      id = R.id.barrier_coupon_name_end;
      Barrier barrierCouponNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierCouponNameEnd == null) {
        break missingId;
      }

      // Cast instead of a lookup, because findChildViewById only searches below rootView and never
      // matches the root itself. A root of another type throws ClassCastException here.
      ConstraintLayout clCouponRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coupon_inflated;
      ImageView ivCouponInflated = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponInflated == null) {
        break missingId;
      }

      id = R.id.iv_coupon_used;
      ImageView ivCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponUsed == null) {
        break missingId;
      }

      id = R.id.iv_coupons_expended;
      ImageView ivCouponsExpended = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsExpended == null) {
        break missingId;
      }

      id = R.id.iv_inflate_btn;
      ImageView ivInflateBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // Assigning the generic result to AppCompatTextView inserts a cast, so a plain TextView
      // under this ID throws ClassCastException rather than reaching the missing-view path.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_quantity;
      TextView tvCouponQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponQuantity == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = R.id.tv_coupon_to_use;
      TextView tvCouponToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponToUse == null) {
        break missingId;
      }

      id = R.id.tv_inflate_btn;
      TextView tvInflateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBtn == null) {
        break missingId;
      }

      id = R.id.tv_max_inflate_hint;
      TextView tvMaxInflateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInflateHint == null) {
        break missingId;
      }

      id = R.id.v_used_mask;
      View vUsedMask = ViewBindings.findChildViewById(rootView, id);
      if (vUsedMask == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view.
      return new ItemRecyclerMemberCouponInflateBinding((ConstraintLayout) rootView,
          barrierCouponNameEnd, clCouponRoot, guideline, ivCouponInflated, ivCouponUsed,
          ivCouponsExpended, ivInflateBtn, tvCouponName, tvCouponPrice, tvCouponQuantity,
          tvCouponThreshold, tvCouponToUse, tvInflateBtn, tvMaxInflateHint, vUsedMask);
    }
    // For example, if tv_coupon_price is absent, id still holds R.id.tv_coupon_price and
    // getResourceName yields a name of the form package:id/tv_coupon_price for the message. Views
    // later in the order are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
