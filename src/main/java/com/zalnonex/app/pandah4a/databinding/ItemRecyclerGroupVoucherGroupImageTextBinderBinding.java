/*
 * Wraps a layout whose only tracked view is its root LinearLayout. No children are looked up by
 * id, so binding never fails on a missing id. inflate builds the view and hands it to bind, which
 * checks for null and then casts.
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

public final class ItemRecyclerGroupVoucherGroupImageTextBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecyclerGroupVoucherGroupImageTextBinderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_group_voucher_group_image_text_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextBinderBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message "rootView",
    // instead of a failure at the cast or at later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ItemRecyclerGroupVoucherGroupImageTextBinderBinding((LinearLayout) rootView);
  }
}
