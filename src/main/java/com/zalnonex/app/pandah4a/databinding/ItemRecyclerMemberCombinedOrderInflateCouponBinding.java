/*
 * Binds the combined-order inflate-coupon item layout: a ConstraintLayout root holding a nested
 * price container, three images and four text views. Both inflate overloads create the tree and
 * delegate to bind, which resolves all eight children in a fixed order and constructs the object
 * only if none is missing. A missing child ends binding with a NullPointerException whose message
 * gives the resource name of the first absent id. Fields are final and filled once, so the object
 * reflects the tree as it was at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMemberCombinedOrderInflateCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponPrice;

  @NonNull
  public final ImageView ivCouponCount;

  @NonNull
  public final ImageView ivCouponCountBg;

  @NonNull
  public final ImageView ivCouponInflate;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponOriginalPrice;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponThreshold;

  private ItemRecyclerMemberCombinedOrderInflateCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponPrice, @NonNull ImageView ivCouponCount,
      @NonNull ImageView ivCouponCountBg, @NonNull ImageView ivCouponInflate,
      @NonNull TextView tvCouponCount, @NonNull TextView tvCouponOriginalPrice,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponThreshold) {
    // Only assigns. Every argument has already been checked non-null by bind, which is the sole
    // caller, so the @NonNull fields hold.
    this.rootView = rootView;
    this.clCouponPrice = clCouponPrice;
    this.ivCouponCount = ivCouponCount;
    this.ivCouponCountBg = ivCouponCountBg;
    this.ivCouponInflate = ivCouponInflate;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponOriginalPrice = tvCouponOriginalPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponThreshold = tvCouponThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderInflateCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderInflateCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false so the addView below controls attaching; the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_member_combined_order_inflate_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderInflateCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This nested ConstraintLayout is found like any other child; only the root is taken from
      // the argument without a lookup.
      id = R.id.cl_coupon_price;
      ConstraintLayout clCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (clCouponPrice == null) {
        break missingId;
      }

      id = R.id.iv_coupon_count;
      ImageView ivCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCount == null) {
        break missingId;
      }

      id = R.id.iv_coupon_count_bg;
      ImageView ivCouponCountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCountBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_inflate;
      ImageView ivCouponInflate = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponInflate == null) {
        break missingId;
      }

      // Resolved after the three images, so if both iv_coupon_count and tv_coupon_count are
      // missing, the message names iv_coupon_count.
      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_original_price;
      TextView tvCouponOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // The assignment casts the generic result, so a view with this id of another class throws
      // ClassCastException, not the missing-view exception.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemRecyclerMemberCombinedOrderInflateCouponBinding((ConstraintLayout) rootView,
          clCouponPrice, ivCouponCount, ivCouponCountBg, ivCouponInflate, tvCouponCount,
          tvCouponOriginalPrice, tvCouponPrice, tvCouponThreshold);
    }
    // Runs only after a break, when id still holds the lookup that returned null; getResourceName
    // yields a name such as <package>:id/tv_coupon_threshold for a failed last check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
