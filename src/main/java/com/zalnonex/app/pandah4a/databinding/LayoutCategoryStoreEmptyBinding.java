/*
 * Binds the layout_category_store_empty layout, whose LinearLayout root is exposed both through
 * getRoot and through the llCategoryEmpty field. inflate creates the tree, optionally attaches it
 * to parent, and bind wraps the root without any child lookups.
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

public final class LayoutCategoryStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a child, because bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout llCategoryEmpty;

  private LayoutCategoryStoreEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryEmpty) {
    this.rootView = rootView;
    this.llCategoryEmpty = llCategoryEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_store_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryStoreEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field's view is the root itself, so no child lookup happens and both constructor
    // arguments below are the same LinearLayout.
    LinearLayout llCategoryEmpty = (LinearLayout) rootView;

    return new LayoutCategoryStoreEmptyBinding((LinearLayout) rootView, llCategoryEmpty);
  }
}
