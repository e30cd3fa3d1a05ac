/*
 * Binds the merchant info block: a barrier, a discount frame from the app's LineFrameLayout with a
 * CustomSpaceTextView, an arrow icon and send and time text views. bind checks the children one by
 * one and builds the object only when all are present. The same bind is reused by the
 * store-with-goods binding on an included view, so this block's root may be a child of a larger
 * row.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

public final class ItemRecyclerCategoryMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like any other child; bind requires it to be present even though it is a layout
   * helper.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clMerchantInfo;

  @NonNull
  public final LineFrameLayout flDiscount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomSpaceTextView tvDiscount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerCategoryMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clMerchantInfo,
      @NonNull LineFrameLayout flDiscount, @NonNull ImageView ivArrow,
      @NonNull CustomSpaceTextView tvDiscount, @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clMerchantInfo = clMerchantInfo;
    this.flDiscount = flDiscount;
    this.ivArrow = ivArrow;
    this.tvDiscount = tvDiscount;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_category_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the barrier and tv_time reports barrier_bottom.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The root doubles as this field without a lookup; the cast comes after the barrier check,
      // so a wrong root type that also lacks the barrier reports the missing view instead of
      // ClassCastException.
      ConstraintLayout clMerchantInfo = (ConstraintLayout) rootView;

      id = R.id.fl_discount;
      LineFrameLayout flDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flDiscount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      // Typed as the app's CustomSpaceTextView, so a plain TextView with this id would fail at
      // this assignment with ClassCastException, not with the missing-view error.
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMerchantInfo.
      return new ItemRecyclerCategoryMerchantBinding((ConstraintLayout) rootView, barrierBottom,
          clMerchantInfo, flDiscount, ivArrow, tvDiscount, tvSend, tvTime);
    }
    // Reached only through a break, so id always names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
