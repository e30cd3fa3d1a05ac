/*
 * Wraps the root of the item_recycler_shop_coupons_title layout, which exposes no child views, so
 * binding only checks that a root exists and casts it to ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopCouponsTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemRecyclerShopCouponsTitleBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopCouponsTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopCouponsTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_shop_coupons_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopCouponsTitleBinding bind(View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a
    // ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerShopCouponsTitleBinding((ConstraintLayout) rootView);
  }
}
