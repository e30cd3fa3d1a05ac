/*
 * Wraps the item_recycler_market_second_category_grid layout, whose FrameLayout root holds one
 * AppCompatTextView found under R.id.tv_category_name. inflate builds the tree and passes its root
 * to bind, and bind resolves that single child or throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for the views in item_recycler_market_second_category_grid.xml.
 */
public final class ItemRecyclerMarketSecondCategoryGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view under R.id.tv_category_name must be that class or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemRecyclerMarketSecondCategoryGridBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the FrameLayout itself and not the
    // parent; a requested attach happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_market_second_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup this block has one break, and the only failure it can report is a
    // missing tv_category_name.
    missingId: {
      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the lookup succeeds; a root of another class
      // throws ClassCastException here.
      return new ItemRecyclerMarketSecondCategoryGridBinding((FrameLayout) rootView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
