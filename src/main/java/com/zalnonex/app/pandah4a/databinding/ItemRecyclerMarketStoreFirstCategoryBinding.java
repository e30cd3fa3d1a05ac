/*
 * Binds a category item made of an ImageView and a TextView under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, which resolves both children or throws. bind
 * checks only the two ids and the root type, so it accepts any view tree that has them. The grid
 * binding uses the same ids with its own layout.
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

public final class ItemRecyclerMarketStoreFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryLogo;

  @NonNull
  public final TextView tvCategoryName;

  private ItemRecyclerMarketStoreFirstCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerMarketStoreFirstCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreFirstCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.item_recycler_market_store_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreFirstCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The logo is looked up first. If it is missing, id is R.id.iv_category_logo and the name
    // lookup is skipped. If only the name is missing, id is R.id.tv_category_name at the break.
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

      // The root must be a ConstraintLayout, or this cast throws before the binding exists.
      return new ItemRecyclerMarketStoreFirstCategoryBinding((ConstraintLayout) rootView,
          ivCategoryLogo, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name of the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
