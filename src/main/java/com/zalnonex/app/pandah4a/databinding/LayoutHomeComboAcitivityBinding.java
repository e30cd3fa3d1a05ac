/*
 * Inflates layout_home_combo_acitivity with a ConstraintLayout root and binds its product
 * container (a HomeComboGoodsRelativeLayout), icon and more images, and title, subtitle and more
 * texts. The inflate overloads create the root unattached and optionally add it to a parent. bind
 * then resolves all six children before the holder exists.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.HomeComboGoodsRelativeLayout;

public final class LayoutHomeComboAcitivityBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, kept as a ConstraintLayout so getRoot can return that
   * narrower type without a cast at call sites.
   */
  private final ConstraintLayout rootView;

  public final HomeComboGoodsRelativeLayout flProduct;

  public final ImageView ivIcon;

  public final ImageView ivMore;

  public final CustomSpaceTextView tvMore;

  public final TextView tvSubTitle;

  public final CustomSpaceTextView tvTitle;

  private LayoutHomeComboAcitivityBinding(ConstraintLayout rootView,
      HomeComboGoodsRelativeLayout flProduct, ImageView ivIcon, ImageView ivMore,
      CustomSpaceTextView tvMore, TextView tvSubTitle, CustomSpaceTextView tvTitle) {
    this.rootView = rootView;
    this.flProduct = flProduct;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created detached and its layout attributes wait for whoever
   * adds it.
   */
  public static LayoutHomeComboAcitivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeComboAcitivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root its parent-derived layout params
    // while leaving it detached until the check below.
    View root = inflater.inflate(R.layout.layout_home_combo_acitivity, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; inflate(inflater) avoids
      // that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for fl_product, iv_icon, iv_more, tv_more, tv_sub_title and tv_title in that order.
   * The first null lookup ends the block, and the later ids are never queried.
   */
  public static LayoutHomeComboAcitivityBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.fl_product;
      HomeComboGoodsRelativeLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      CustomSpaceTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every public field of the new binding
      // is non-null. The cast throws if the root is not a ConstraintLayout.
      return new LayoutHomeComboAcitivityBinding((ConstraintLayout) rootView, flProduct, ivIcon,
          ivMore, tvMore, tvSubTitle, tvTitle);
    }
    // id is whichever lookup broke the block. For example, a missing tv_sub_title yields a message
    // with its resource name even when tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
