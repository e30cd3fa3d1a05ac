/*
 * Wraps a layout whose root is itself the one ImageView, so getRoot and ivLabel return the same
 * view object. Callers either call inflate, which always ends in bind, or pass an existing view
 * straight to bind; the constructor is private, so bind is the only way a binding is made.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreHeaderDiscountInvestmentLabelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivLabel;

  private LayoutStoreHeaderDiscountInvestmentLabelBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreHeaderDiscountInvestmentLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreHeaderDiscountInvestmentLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets the parent's layout params. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_header_discount_investment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreHeaderDiscountInvestmentLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The root is cast directly, so a root that is not an ImageView
    // fails with ClassCastException.
    ImageView ivLabel = (ImageView) rootView;

    return new LayoutStoreHeaderDiscountInvestmentLabelBinding((ImageView) rootView, ivLabel
        );
  }
}
