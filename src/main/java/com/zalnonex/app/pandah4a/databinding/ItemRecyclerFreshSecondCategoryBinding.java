/*
 * Connects the item_recycler_fresh_second_category layout to typed fields for two image views and
 * one text view. inflate builds the view tree and passes its root to bind. bind checks the ids in
 * a fixed order and throws on the first one that is missing. Otherwise it wraps the root and the
 * three children in a binding that holds no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCornerBottom;

  @NonNull
  public final ImageView ivCornerTop;

  @NonNull
  public final TextView tvCategoryName;

  private ItemRecyclerFreshSecondCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCornerBottom, @NonNull ImageView ivCornerTop,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCornerBottom = ivCornerBottom;
    this.ivCornerTop = ivCornerTop;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; the root is added
    // to parent on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_fresh_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshSecondCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error message: if iv_corner_bottom and tv_category_name are both
      // absent, only iv_corner_bottom is named.
      id = R.id.iv_corner_bottom;
      ImageView ivCornerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerBottom == null) {
        break missingId;
      }

      id = R.id.iv_corner_top;
      ImageView ivCornerTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerTop == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemRecyclerFreshSecondCategoryBinding((ConstraintLayout) rootView, ivCornerBottom,
          ivCornerTop, tvCategoryName);
    }
    // Reached only through a break, with id holding the id of the first missing view, whose
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
