/*
 * Binds the skeleton placeholder for a merchant row with goods: an icon, a title and seven
 * numbered View blocks under a ConstraintLayout root. Every child is a plain View, so callers can
 * change visibility or background but nothing type-specific. bind checks all nine in a fixed order
 * and builds the instance only when none is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All nine fields are plain Views, so no lookup here can fail on a type mismatch; only an absent
   * id stops bind.
   */
  @NonNull
  public final View vIcon;

  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton2;

  @NonNull
  public final View vSkeleton3;

  @NonNull
  public final View vSkeleton4;

  @NonNull
  public final View vSkeleton5;

  @NonNull
  public final View vSkeleton6;

  @NonNull
  public final View vSkeleton7;

  @NonNull
  public final View vTitle;

  private ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding(
      @NonNull ConstraintLayout rootView, @NonNull View vIcon, @NonNull View vSkeleton1,
      @NonNull View vSkeleton2, @NonNull View vSkeleton3, @NonNull View vSkeleton4,
      @NonNull View vSkeleton5, @NonNull View vSkeleton6, @NonNull View vSkeleton7,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
    this.vSkeleton7 = vSkeleton7;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_category_merchant_with_goods_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The order is v_icon, then v_skeleton1 to v_skeleton7, then v_title; with v_skeleton3 and
      // v_title both absent, the block exits at v_skeleton3, and the message names it.
      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Each numbered step is independent; removing one from the layout breaks bind at that step,
      // even if the rest are present.
      id = R.id.v_skeleton1;
      View vSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton1 == null) {
        break missingId;
      }

      id = R.id.v_skeleton2;
      View vSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton2 == null) {
        break missingId;
      }

      id = R.id.v_skeleton3;
      View vSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton3 == null) {
        break missingId;
      }

      id = R.id.v_skeleton4;
      View vSkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton4 == null) {
        break missingId;
      }

      id = R.id.v_skeleton5;
      View vSkeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton5 == null) {
        break missingId;
      }

      id = R.id.v_skeleton6;
      View vSkeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton6 == null) {
        break missingId;
      }

      id = R.id.v_skeleton7;
      View vSkeleton7 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton7 == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The only cast is of the root, done after all nine lookups succeed.
      return new ItemRecyclerCategoryMerchantWithGoodsSkeletonBinding((ConstraintLayout) rootView,
          vIcon, vSkeleton1, vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5, vSkeleton6, vSkeleton7,
          vTitle);
    }
    // Turns the id of the failed step into its resource name so the message points at the exact
    // placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
