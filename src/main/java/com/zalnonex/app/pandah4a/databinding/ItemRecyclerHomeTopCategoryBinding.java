/*
 * Binds a row whose whole layout is a single TextView, so the root and the one public view are the
 * same object. inflate obtains that view from the layout and bind casts it. There are no child
 * lookups, so there is no missing-id error, only a null check and the cast.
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

public final class ItemRecyclerHomeTopCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemHomeTopCategory;

  private ItemRecyclerHomeTopCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemHomeTopCategory) {
    this.rootView = rootView;
    this.tvItemHomeTopCategory = tvItemHomeTopCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_home_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeTopCategoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root; throws ClassCastException if the layout's root is not a
    // TextView.
    TextView tvItemHomeTopCategory = (TextView) rootView;

    return new ItemRecyclerHomeTopCategoryBinding((TextView) rootView, tvItemHomeTopCategory);
  }
}
