/*
 * Binds an item layout that has no required children, so binding only checks the root for null and
 * casts it. The same ConstraintLayout is then exposed both through getRoot and as contentLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hungrypanda.waimai.R;

public final class ItemRecyclerRecommendStoreTestGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemRecyclerRecommendStoreTestGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecommendStoreTestGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_recommend_store_test_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendStoreTestGroupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently;
    // instead it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this one object; a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new ItemRecyclerRecommendStoreTestGroupBinding((ConstraintLayout) rootView,
        contentLayout);
  }
}
