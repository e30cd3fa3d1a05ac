/*
 * Holds the two image views of a banner page whose root is a ConstraintLayout, so callers get
 * typed fields instead of repeated lookups. An instance can only come from inflate or bind:
 * inflate builds the views from the layout resource and passes the root to bind, and bind finds
 * each required child by id before calling the private constructor.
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

/**
 * A view binding class for the layout: R.layout.item_vp_goods_details_banner
 */
public final class ItemVpGoodsDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  /**
   * Private because bind is the only creator, so each field is set only after its view was found.
   */
  private ItemVpGoodsDetailsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsPropertyLabel) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpGoodsDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpGoodsDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the flag, so inflate returns the layout's own
    // root rather than the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_vp_goods_details_banner, parent, false);
    // Attaching is done by hand; when the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpGoodsDetailsBannerBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the view that was not found;
    // with the image present but the label absent, it ends as iv_goods_property_label.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_property_label;
      ImageView ivGoodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPropertyLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemVpGoodsDetailsBannerBinding((ConstraintLayout) rootView, ivGoodsImg,
          ivGoodsPropertyLabel);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
