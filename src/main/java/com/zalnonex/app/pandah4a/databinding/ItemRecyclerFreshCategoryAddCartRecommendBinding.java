/*
 * Binds the add-to-cart recommendation row. It contains an indicator image, a nested goods
 * RecyclerView and two text views inside a ConstraintLayout root. inflate and bind share one path:
 * bind checks each id in order, then wraps the views. The nested list comes out empty of any
 * setup, so the caller must configure it after obtaining the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshCategoryAddCartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, so the
   * list shows nothing until the caller configures it.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  private ItemRecyclerFreshCategoryAddCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RecyclerView rvGoodsList, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshCategoryAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshCategoryAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Adding the view to it is a separate
    // step so the flag can be honoured without the inflater attaching it.
    View root = inflater.inflate(R.layout.item_recycler_fresh_category_add_cart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshCategoryAddCartRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The value
    // in id is whichever lookup failed.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // Because findChildViewById is generic, assigning its result to RecyclerView casts it. A
      // view with this id of another class fails with ClassCastException rather than being
      // reported as missing.
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must also be a ConstraintLayout for
      // this cast.
      return new ItemRecyclerFreshCategoryAddCartRecommendBinding((ConstraintLayout) rootView,
          ivIndicator, rvGoodsList, tvTitle, tvViewMore);
    }
    // For example, if tv_view_more is the only view absent, the first three checks pass and the
    // message names the resource ending in ":id/tv_view_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
