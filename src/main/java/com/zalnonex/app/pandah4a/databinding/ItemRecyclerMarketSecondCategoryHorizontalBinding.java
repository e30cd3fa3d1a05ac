/*
 * Wraps the item_recycler_market_second_category_horizontal layout: a FrameLayout root and one
 * AppCompatTextView under R.id.tv_category_name. The static inflate methods build that tree and
 * send its root to bind, which finds the text view, throws if it is missing, and otherwise returns
 * a binding holding both references.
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
 * A view binding for the views in item_recycler_market_second_category_horizontal.xml.
 */
public final class ItemRecyclerMarketSecondCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be an AppCompatTextView or subclass; a different class under tv_category_name fails bind
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemRecyclerMarketSecondCategoryHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout captured by bind, the same object every call.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the inflated root rather than the
    // parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_recycler_market_second_category_horizontal, parent, false);
    if (attachToParent) {
      // Only runs when the caller asked to attach; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketSecondCategoryHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, if it fails, the throw after this block can name
    // R.id.tv_category_name.
    missingId: {
      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Runs only if the lookup succeeded; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemRecyclerMarketSecondCategoryHorizontalBinding((FrameLayout) rootView,
          tvCategoryName);
    }
    // Turns the numeric ID into its full resource name, so the exception text says which view was
    // missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
