/*
 * Binds the item_recycler_home_sky_red layout to a holder of nineteen child views plus the
 * ConstraintLayout root: images, a Lottie animation view, plain and CustomSpaceTextView texts,
 * plain views, and the Barrier and Group constraint helpers. inflate inflates the layout
 * unattached, optionally adds it to parent, and defers to bind. bind resolves each child by id in
 * a fixed order and either returns the filled holder or throws. Every field is final and set once,
 * so the holder only caches references; any change of on-screen state goes through the views
 * themselves.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerHomeSkyRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Barrier is a ConstraintLayout helper view; bind requires it by id just like the visible
   * children.
   */
  @NonNull
  public final Barrier barrierEnd;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the layout lists in
   * that group, not to the Group alone.
   */
  @NonNull
  public final Group productGroup;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivRedLabel;

  @NonNull
  public final ImageView split;

  @NonNull
  public final ImageView swellTip;

  @NonNull
  public final LottieAnimationView swellAnimation;

  @NonNull
  public final TextView name;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final CustomSpaceTextView productOrgPrice;

  @NonNull
  public final CustomSpaceTextView productSalePrice;

  @NonNull
  public final TextView receiveSwellMaxTip;

  @NonNull
  public final CustomSpaceTextView threshold;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unReceiveSwellMaxTip;

  @NonNull
  public final CustomSpaceTextView use;

  @NonNull
  public final View leftView;

  @NonNull
  public final View productPriceBg;

  @NonNull
  public final View rightView;

  /**
   * Private, and bind is its one caller, so a holder never exists with a field left unset. Many
   * parameters share a type, so the order here and in the call from bind must agree; a swap would
   * still compile.
   */
  private ItemRecyclerHomeSkyRedBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierEnd, @NonNull Group productGroup, @NonNull ImageView ivProductImg,
      @NonNull ImageView ivRedLabel, @NonNull ImageView split, @NonNull ImageView swellTip,
      @NonNull LottieAnimationView swellAnimation, @NonNull TextView name,
      @NonNull CustomSpaceTextView tvPrice, @NonNull CustomSpaceTextView productOrgPrice,
      @NonNull CustomSpaceTextView productSalePrice, @NonNull TextView receiveSwellMaxTip,
      @NonNull CustomSpaceTextView threshold, @NonNull TextView time,
      @NonNull TextView unReceiveSwellMaxTip, @NonNull CustomSpaceTextView use,
      @NonNull View leftView, @NonNull View productPriceBg, @NonNull View rightView) {
    this.root = root;
    this.barrierEnd = barrierEnd;
    this.productGroup = productGroup;
    this.ivProductImg = ivProductImg;
    this.ivRedLabel = ivRedLabel;
    this.split = split;
    this.swellTip = swellTip;
    this.swellAnimation = swellAnimation;
    this.name = name;
    this.tvPrice = tvPrice;
    this.productOrgPrice = productOrgPrice;
    this.productSalePrice = productSalePrice;
    this.receiveSwellMaxTip = receiveSwellMaxTip;
    this.threshold = threshold;
    this.time = time;
    this.unReceiveSwellMaxTip = unReceiveSwellMaxTip;
    this.use = use;
    this.leftView = leftView;
    this.productPriceBg = productPriceBg;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerHomeSkyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.item_recycler_home_sky_red, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeSkyRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the latest lookup, so breaking out of the block leaves it naming
      // the view that was missing.
      id = ViewIds.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = ViewIds.g_product;
      Group productGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = ViewIds.iv_red_label;
      ImageView ivRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLabel == null) {
        break missingId;
      }

      id = ViewIds.iv_split;
      ImageView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = ViewIds.iv_swell_tip;
      ImageView swellTip = ViewBindings.findChildViewById(rootView, id);
      if (swellTip == null) {
        break missingId;
      }

      id = ViewIds.lav_swell;
      // The declared type fixes the type of findChildViewById's generic result, so a view with
      // this id that is not a LottieAnimationView raises ClassCastException at this assignment,
      // not the missing-id exception.
      LottieAnimationView swellAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swellAnimation == null) {
        break missingId;
      }

      // The same tv_name id name appears in other item layouts, but the lookup only searches this
      // rootView's descendants, so those do not interfere.
      id = ViewIds.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_org_price;
      CustomSpaceTextView productOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOrgPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_sale_price;
      CustomSpaceTextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_receive_swell_max_tip;
      TextView receiveSwellMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (receiveSwellMaxTip == null) {
        break missingId;
      }

      id = ViewIds.tv_threshold;
      CustomSpaceTextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.tv_un_receive_swell_max_tip;
      TextView unReceiveSwellMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (unReceiveSwellMaxTip == null) {
        break missingId;
      }

      id = ViewIds.tv_use;
      CustomSpaceTextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Plain View fields accept any view class, so these three lookups can fail only on a missing
      // id, never on type.
      id = ViewIds.v_left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = ViewIds.v_product_price_bg;
      View productPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBg == null) {
        break missingId;
      }

      id = ViewIds.v_right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nineteen lookups, so a root of
      // another type fails only once every child was found.
      return new ItemRecyclerHomeSkyRedBinding((ConstraintLayout) rootView, barrierEnd,
          productGroup, ivProductImg, ivRedLabel, split, swellTip, swellAnimation, name, tvPrice,
          productOrgPrice, productSalePrice, receiveSwellMaxTip, threshold, time,
          unReceiveSwellMaxTip, use, leftView, productPriceBg, rightView);
    }
    // Example: if iv_split is absent, the lookups stop right after iv_red_label succeeded, and the
    // message ends with the full resource name of iv_split from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
