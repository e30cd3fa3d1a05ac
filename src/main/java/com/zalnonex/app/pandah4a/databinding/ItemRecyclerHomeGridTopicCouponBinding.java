/*
 * Binds the item_recycler_home_grid_topic_coupon layout, holding its root plus an ImageView and an
 * AppCompatTextView. inflate creates the tree and calls bind, which looks up both children by id.
 * bind constructs the instance only when both are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeGridTopicCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  /**
   * Private; bind is the only caller, so both child references are non-null by the time they are
   * stored.
   */
  private ItemRecyclerHomeGridTopicCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCoupon, @NonNull AppCompatTextView tvCouponNum) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.tvCouponNum = tvCouponNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; addView below does it when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_home_grid_topic_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicCouponBinding bind(@NonNull View rootView) {
    int id;
    // bg_coupon is searched first, so when both views are absent the exception reports bg_coupon.
    missingId: {
      id = R.id.bg_coupon;
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      AppCompatTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      // The root is cast without a check; a non-ConstraintLayout root raises ClassCastException
      // here.
      return new ItemRecyclerHomeGridTopicCouponBinding((ConstraintLayout) rootView, bgCoupon,
          tvCouponNum);
    }
    // Only reached after a failed lookup; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
