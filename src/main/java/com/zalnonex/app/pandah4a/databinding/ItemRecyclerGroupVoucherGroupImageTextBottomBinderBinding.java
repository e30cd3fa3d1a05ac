/*
 * Holds the root LinearLayout of an item layout and keeps no child references. Binding fails only
 * on a null view or on a root of another class. Both inflate overloads reach bind after the
 * optional attachment.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent just below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_group_voucher_group_image_text_bottom_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding bind(
      @NonNull View rootView) {
    // Rejects null with a message naming the parameter, before the cast could fail less clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerGroupVoucherGroupImageTextBottomBinderBinding((LinearLayout) rootView);
  }
}
