/*
 * Binds the grid form of a category item: an ImageView and a TextView under a ConstraintLayout
 * root. The ids are the same as in the non-grid binding, but the layout resource is its own.
 * inflate produces the tree and calls bind. bind resolves both children once, so adapter code can
 * fill the fields directly, and it throws if either child is absent.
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

public final class ItemRecyclerMarketStoreFirstCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryLogo;

  @NonNull
  public final TextView tvCategoryName;

  private ItemRecyclerMarketStoreFirstCategoryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryLogo, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryLogo = ivCategoryLogo;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreFirstCategoryGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreFirstCategoryGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that inflation and binding follow one path. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_market_store_first_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreFirstCategoryGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run logo first, then name. With the logo present and the name missing, id ends as
    // R.id.tv_category_name, and that resource name is what the exception reports.
    missingId: {
      id = R.id.iv_category_logo;
      ImageView ivCategoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryLogo == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Both children are non-null here. The root still has to be a ConstraintLayout for the cast
      // to succeed.
      return new ItemRecyclerMarketStoreFirstCategoryGridBinding((ConstraintLayout) rootView,
          ivCategoryLogo, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
