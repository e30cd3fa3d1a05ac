/*
 * Wraps the item_recycler_local_life_map_filter layout in typed fields. inflate builds the view
 * tree and passes its root to bind, which finds the image and text children by id and returns one
 * holder with final fields. The root itself serves as clFilterOption, so only two lookups can
 * fail.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerLocalLifeMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ImageView ivFilterImg;

  @NonNull
  public final CustomSpaceTextView tvFilterOption;

  private ItemRecyclerLocalLifeMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterOption, @NonNull ImageView ivFilterImg,
      @NonNull CustomSpaceTextView tvFilterOption) {
    this.rootView = rootView;
    this.clFilterOption = clFilterOption;
    this.ivFilterImg = ivFilterImg;
    this.tvFilterOption = tvFilterOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerLocalLifeMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerLocalLifeMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params. Attaching by hand
    // keeps the returned view the item root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_local_life_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerLocalLifeMapFilterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing child. For example,
    // iv_filter_img is named even if tv_filter_option is also absent.
    missingId: {
      ConstraintLayout clFilterOption = (ConstraintLayout) rootView;

      id = R.id.iv_filter_img;
      ImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.tv_filter_option;
      CustomSpaceTextView tvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOption == null) {
        break missingId;
      }

      return new ItemRecyclerLocalLifeMapFilterBinding((ConstraintLayout) rootView, clFilterOption,
          ivFilterImg, tvFilterOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
