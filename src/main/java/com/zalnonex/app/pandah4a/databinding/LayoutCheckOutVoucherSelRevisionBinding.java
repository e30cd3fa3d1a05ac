/*
 * Binds a layout whose root is itself the price text view. bind checks the root for null, casts it
 * to CustomSpaceTextView and stores it as both rootView and tvPrice, so the two always refer to
 * the same view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutCheckOutVoucherSelRevisionBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private LayoutCheckOutVoucherSelRevisionBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutVoucherSelRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutVoucherSelRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the text root itself. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_check_out_voucher_sel_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutVoucherSelRevisionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the price view is the root. A root of any other type fails
    // here with a ClassCastException.
    CustomSpaceTextView tvPrice = (CustomSpaceTextView) rootView;

    return new LayoutCheckOutVoucherSelRevisionBinding((CustomSpaceTextView) rootView, tvPrice);
  }
}
