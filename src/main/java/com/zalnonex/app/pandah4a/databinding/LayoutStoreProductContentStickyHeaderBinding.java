/*
 * Wraps the sticky header layout, which holds an expand/collapse image and a RecyclerView, in
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up both children
 * by id and builds the binding, or throws naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreProductContentStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpendCollapseCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  /**
   * Private; bind is the only caller and has already checked both views for null.
   */
  private LayoutStoreProductContentStickyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpendCollapseCategory, @NonNull RecyclerView rvSecondCategory) {
    this.rootView = rootView;
    this.ivExpendCollapseCategory = ivExpendCollapseCategory;
    this.rvSecondCategory = rvSecondCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreProductContentStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreProductContentStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here even when the caller asked for it, so the layout's own root is
    // returned. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_product_content_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreProductContentStickyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id before searching, so a break leaves the missing view's id in place for
    // the message below. ivExpendCollapseCategory is checked first and is the one reported if both
    // are absent.
    missingId: {
      id = R.id.iv_expend_collapse_category;
      ImageView ivExpendCollapseCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivExpendCollapseCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutStoreProductContentStickyHeaderBinding((ConstraintLayout) rootView,
          ivExpendCollapseCategory, rvSecondCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
