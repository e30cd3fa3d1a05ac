/*
 * Holds typed references to the views of the store product content header layout, so callers can
 * reach them without repeated lookups. Instances come only from inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind then finds all twelve
 * required child views by id and passes them, with the root, to the private constructor. Every
 * field is final and set once, so a binding always points at the tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * Each public field points at one view inside the tree under rootView; callers read the fields
 * directly and never reassign them.
 */
public final class LayoutStoreProductContentHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gHotSellType;

  @NonNull
  public final Group gNormalType;

  @NonNull
  public final Group gRecommendType;

  @NonNull
  public final ImageView ivHotSellLabel;

  @NonNull
  public final LinearLayout llStoreProductContentHeaderName;

  @NonNull
  public final CustomSpaceTextView tvHotSellName;

  @NonNull
  public final TextView tvStoreProductContentHeaderDesc;

  @NonNull
  public final TextView tvStoreProductContentHeaderName;

  @NonNull
  public final TextView tvStoreProductContentHeaderSpecialDesc;

  @NonNull
  public final TextView tvStoreProductContentHeaderSpecialName;

  @NonNull
  public final View vHotSellBg;

  @NonNull
  public final View vHotSellStart;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these views is null.
   */
  private LayoutStoreProductContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gHotSellType, @NonNull Group gNormalType, @NonNull Group gRecommendType,
      @NonNull ImageView ivHotSellLabel, @NonNull LinearLayout llStoreProductContentHeaderName,
      @NonNull CustomSpaceTextView tvHotSellName, @NonNull TextView tvStoreProductContentHeaderDesc,
      @NonNull TextView tvStoreProductContentHeaderName,
      @NonNull TextView tvStoreProductContentHeaderSpecialDesc,
      @NonNull TextView tvStoreProductContentHeaderSpecialName, @NonNull View vHotSellBg,
      @NonNull View vHotSellStart) {
    this.rootView = rootView;
    this.gHotSellType = gHotSellType;
    this.gNormalType = gNormalType;
    this.gRecommendType = gRecommendType;
    this.ivHotSellLabel = ivHotSellLabel;
    this.llStoreProductContentHeaderName = llStoreProductContentHeaderName;
    this.tvHotSellName = tvHotSellName;
    this.tvStoreProductContentHeaderDesc = tvStoreProductContentHeaderDesc;
    this.tvStoreProductContentHeaderName = tvStoreProductContentHeaderName;
    this.tvStoreProductContentHeaderSpecialDesc = tvStoreProductContentHeaderSpecialDesc;
    this.tvStoreProductContentHeaderSpecialName = tvStoreProductContentHeaderSpecialName;
    this.vHotSellBg = vHotSellBg;
    this.vHotSellStart = vHotSellStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; this is the view a caller adds to a container
    // or sets as content.
    return rootView;
  }

  @NonNull
  public static LayoutStoreProductContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreProductContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for that container.
    // Attaching stays false here and is done by addView below, so this method keeps the layout's
    // own root rather than the parent. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_store_product_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id fails here
    // before the caller ever sees a binding.
    return bind(root);
  }

  @NonNull
  public static LayoutStoreProductContentHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, the throw below still knows
    // which lookup failed.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null; reaching the end of
    // the block means every view was found. The order of the lookups decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.g_hot_sell_type;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // what triggers the break.
      Group gHotSellType = ViewBindings.findChildViewById(rootView, id);
      if (gHotSellType == null) {
        break missingId;
      }

      id = R.id.g_normal_type;
      Group gNormalType = ViewBindings.findChildViewById(rootView, id);
      if (gNormalType == null) {
        break missingId;
      }

      id = R.id.g_recommend_type;
      Group gRecommendType = ViewBindings.findChildViewById(rootView, id);
      if (gRecommendType == null) {
        break missingId;
      }

      id = R.id.iv_hot_sell_label;
      ImageView ivHotSellLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSellLabel == null) {
        break missingId;
      }

      id = R.id.ll_store_product_content_header_name;
      LinearLayout llStoreProductContentHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreProductContentHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_hot_sell_name;
      CustomSpaceTextView tvHotSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSellName == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_desc;
      TextView tvStoreProductContentHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_name;
      TextView tvStoreProductContentHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_special_desc;
      TextView tvStoreProductContentHeaderSpecialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderSpecialDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_special_name;
      TextView tvStoreProductContentHeaderSpecialName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderSpecialName == null) {
        break missingId;
      }

      id = R.id.v_hot_sell_bg;
      View vHotSellBg = ViewBindings.findChildViewById(rootView, id);
      if (vHotSellBg == null) {
        break missingId;
      }

      id = R.id.v_hot_sell_start;
      View vHotSellStart = ViewBindings.findChildViewById(rootView, id);
      if (vHotSellStart == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutStoreProductContentHeaderBinding((ConstraintLayout) rootView, gHotSellType,
          gNormalType, gRecommendType, ivHotSellLabel, llStoreProductContentHeaderName,
          tvHotSellName, tvStoreProductContentHeaderDesc, tvStoreProductContentHeaderName,
          tvStoreProductContentHeaderSpecialDesc, tvStoreProductContentHeaderSpecialName, vHotSellBg,
          vHotSellStart);
    }
    // Example: if the first two groups are found but g_recommend_type is absent, id still holds
    // R.id.g_recommend_type, so the message ends with that resource's full name in the form
    // package:id/g_recommend_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null binding, so callers never
    // receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
