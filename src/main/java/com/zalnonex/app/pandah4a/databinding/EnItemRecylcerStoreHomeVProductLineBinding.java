/*
 * Wraps the en_item_recylcer_store_home_v_product_line layout, whose binding tracks no child
 * views, so the binding only holds the root and returns it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class EnItemRecylcerStoreHomeVProductLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EnItemRecylcerStoreHomeVProductLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnItemRecylcerStoreHomeVProductLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so that the new root, not parent, reaches bind.
    View root = inflater.inflate(LayoutIds.en_item_recylcer_store_home_v_product_line, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnItemRecylcerStoreHomeVProductLineBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is for a null root, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnItemRecylcerStoreHomeVProductLineBinding(rootView);
  }
}
