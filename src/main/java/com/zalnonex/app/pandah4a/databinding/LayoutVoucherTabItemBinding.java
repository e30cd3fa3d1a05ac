/*
 * Wraps a layout whose root is a VoucherTabItem, with no other bound views. inflate delegates to
 * bind, which casts the root and exposes it both through getRoot and as text1.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.voucher.history.view.VoucherTabItem;

public final class LayoutVoucherTabItemBinding implements ViewBinding {
  @NonNull
  private final VoucherTabItem rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final VoucherTabItem text1;

  private LayoutVoucherTabItemBinding(@NonNull VoucherTabItem rootView,
      @NonNull VoucherTabItem text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public VoucherTabItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherTabItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message before the cast, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so text1 aliases it. The cast throws ClassCastException if
    // the layout root is some other type.
    VoucherTabItem text1 = (VoucherTabItem) rootView;

    return new LayoutVoucherTabItemBinding((VoucherTabItem) rootView, text1);
  }
}
