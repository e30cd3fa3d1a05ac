/*
 * Binds the image item layout item_recycler_complaint_img, which has a RelativeLayout root and two
 * ImageViews, ivItemDelete and ivItemPic. inflate builds the tree, and bind resolves both ids,
 * throwing if either is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerComplaintImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivItemPic;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ItemRecyclerComplaintImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemDelete, @NonNull ImageView ivItemPic) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.ivItemPic = ivItemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerComplaintImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, since its third argument is false. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerComplaintImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_complaint_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerComplaintImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_item_delete is checked first, so if both views are missing the exception names
      // iv_item_delete. id is set before each lookup so the throw below can name it.
      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRecyclerComplaintImgBinding((RelativeLayout) rootView, ivItemDelete, ivItemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
