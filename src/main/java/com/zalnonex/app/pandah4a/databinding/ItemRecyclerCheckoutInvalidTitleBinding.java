/*
 * Binds the two text views of item_recycler_checkout_invalid_title, both found under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind; bind may also be
 * called directly on an existing tree. If either view is absent, bind throws and names the first
 * missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCheckoutInvalidTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvalidCouponCount;

  @NonNull
  public final TextView tvInvalidCouponCountTitle;

  private ItemRecyclerCheckoutInvalidTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvalidCouponCount, @NonNull TextView tvInvalidCouponCountTitle) {
    this.rootView = rootView;
    this.tvInvalidCouponCount = tvInvalidCouponCount;
    this.tvInvalidCouponCountTitle = tvInvalidCouponCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutInvalidTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutInvalidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the item itself, not the parent; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_checkout_invalid_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutInvalidTitleBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the missing view; tv_invalid_coupon_count
    // is checked first, so it is the one reported when both views are absent.
    int id;
    missingId: {
      id = R.id.tv_invalid_coupon_count;
      TextView tvInvalidCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_invalid_coupon_count_title;
      TextView tvInvalidCouponCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCouponCountTitle == null) {
        break missingId;
      }

      return new ItemRecyclerCheckoutInvalidTitleBinding((ConstraintLayout) rootView,
          tvInvalidCouponCount, tvInvalidCouponCountTitle);
    }
    // Reached only through break, since the return inside the block ends every successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
