/*
 * Binds the product-detail label title item, whose layout
 * R.layout.item_recycler_product_detail_label_title is a single TextView that serves as the root;
 * there are no child lookups, so bind only checks for null and casts.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerProductDetailLabelTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRecyclerProductDetailLabelTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProductDetailLabelTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductDetailLabelTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_product_detail_label_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductDetailLabelTitleBinding bind(@NonNull View rootView) {
    // Explicit check, because the cast below would otherwise let a null root into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemRecyclerProductDetailLabelTitleBinding((TextView) rootView);
  }
}
