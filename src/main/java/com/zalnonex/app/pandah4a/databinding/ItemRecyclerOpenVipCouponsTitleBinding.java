/*
 * Wraps the item_recycler_open_vip_coupons_title layout and exposes its two text views as typed
 * fields. inflate creates the tree and hands it to bind, which checks both IDs before building the
 * binding and otherwise throws with the missing resource name.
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

public final class ItemRecyclerOpenVipCouponsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenVipCouponsExpectCut;

  @NonNull
  public final TextView tvOpenVipCouponsTitle;

  private ItemRecyclerOpenVipCouponsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenVipCouponsExpectCut, @NonNull TextView tvOpenVipCouponsTitle) {
    this.rootView = rootView;
    this.tvOpenVipCouponsExpectCut = tvOpenVipCouponsExpectCut;
    this.tvOpenVipCouponsTitle = tvOpenVipCouponsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOpenVipCouponsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOpenVipCouponsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from the parent while
    // attaching stays a separate step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_open_vip_coupons_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOpenVipCouponsTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.tv_open_vip_coupons_expect_cut;
      TextView tvOpenVipCouponsExpectCut = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsExpectCut == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_title;
      TextView tvOpenVipCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsTitle == null) {
        break missingId;
      }

      // Unlike the coupons row, the root is not also exposed as a field; the cast still needs the
      // root to be a ConstraintLayout or throws ClassCastException.
      return new ItemRecyclerOpenVipCouponsTitleBinding((ConstraintLayout) rootView,
          tvOpenVipCouponsExpectCut, tvOpenVipCouponsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
