/*
 * Wraps a layout whose only named child is one ImageView under a ConstraintLayout root. With a
 * single lookup, bind checks the result directly instead of using a labeled block, and throws at
 * once if the image view is absent. inflate creates the layout and then relies on bind for that
 * check.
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

public final class ItemRecyclerEnProductDetailTopImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductDetailImg;

  private ItemRecyclerEnProductDetailTopImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductDetailImg) {
    this.rootView = rootView;
    this.ivProductDetailImg = ivProductDetailImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root rather than the
    // parent the inflater would return.
    View root = inflater.inflate(R.layout.item_recycler_en_product_detail_top_img, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTopImgBinding bind(@NonNull View rootView) {
    int id = R.id.iv_product_detail_img;
    ImageView ivProductDetailImg = ViewBindings.findChildViewById(rootView, id);
    if (ivProductDetailImg == null) {
      // The resource name of the missing ID goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ItemRecyclerEnProductDetailTopImgBinding((ConstraintLayout) rootView, ivProductDetailImg);
  }
}
