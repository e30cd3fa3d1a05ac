/*
 * Binds a list-item layout made of a single CustomSpaceTextView, which serves as both the root and
 * the tvValue field. Callers either use inflate, which builds the view and then calls bind, or
 * pass an already inflated view straight to bind.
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

public final class ItemRecyclerEnStoreHomeBenefitsDiscountBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  /**
   * This is the same object as rootView, because the layout's only text view is its root.
   */
  @NonNull
  public final CustomSpaceTextView tvValue;

  private ItemRecyclerEnStoreHomeBenefitsDiscountBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; the view is attached below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_benefits_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsDiscountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here, but the cast throws ClassCastException if the given view is
    // not a CustomSpaceTextView.
    CustomSpaceTextView tvValue = (CustomSpaceTextView) rootView;

    return new ItemRecyclerEnStoreHomeBenefitsDiscountBinding((CustomSpaceTextView) rootView, tvValue);
  }
}
