/*
 * Gives typed access to the sort-option row's views: a ConstraintLayout that is also the root, two
 * ImageViews and a TextView. Both inflate overloads end in bind, and bind builds an instance only
 * after every required child has been found, so a constructed binding never holds a null field.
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

public final class ItemRecyclerCategoryChannelSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind uses the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clSearchOption;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivFilterImg;

  @NonNull
  public final TextView tvSearchOption;

  private ItemRecyclerCategoryChannelSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchOption, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivFilterImg, @NonNull TextView tvSearchOption) {
    this.rootView = rootView;
    this.clSearchOption = clSearchOption;
    this.ivFilterIcon = ivFilterIcon;
    this.ivFilterImg = ivFilterImg;
    this.tvSearchOption = tvSearchOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryChannelSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryChannelSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // without adding the view, so the view is added at most once, below; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_recycler_category_channel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryChannelSortBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clSearchOption = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first absent child; with both icons missing the
      // message names iv_filter_icon, not iv_filter_img.
      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter_img;
      ImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.tv_search_option;
      TextView tvSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOption == null) {
        break missingId;
      }

      return new ItemRecyclerCategoryChannelSortBinding((ConstraintLayout) rootView, clSearchOption,
          ivFilterIcon, ivFilterImg, tvSearchOption);
    }
    // id still holds the failed lookup, so its resource name identifies exactly which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
