/*
 * Wraps the item_recycler_valid_coupon_footer layout, whose root is a FrameLayout with no child
 * views bound, so callers get only the root through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerValidCouponFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRecyclerValidCouponFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerValidCouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerValidCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so bind receives the same root either way. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_valid_coupon_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerValidCouponFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard. A root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerValidCouponFooterBinding((FrameLayout) rootView);
  }
}
