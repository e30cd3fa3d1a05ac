/*
 * Binds the product-detail tag item, whose layout root is a FlexboxLayout from the Flexbox
 * library; the root is also exposed as flProductDetailTag, so getRoot and that field return one
 * object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerProductDetailTagBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Same instance as rootView, public and typed as FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout flProductDetailTag;

  private ItemRecyclerProductDetailTagBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flProductDetailTag) {
    this.rootView = rootView;
    this.flProductDetailTag = flProductDetailTag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProductDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_product_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductDetailTagBinding bind(@NonNull View rootView) {
    // Explicit null check, since casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a FlexboxLayout; no child lookup is
    // needed because the tag container is the root itself.
    FlexboxLayout flProductDetailTag = (FlexboxLayout) rootView;

    return new ItemRecyclerProductDetailTagBinding((FlexboxLayout) rootView, flProductDetailTag);
  }
}
