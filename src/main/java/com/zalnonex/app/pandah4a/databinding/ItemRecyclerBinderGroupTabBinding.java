package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of item_recycler_binder_group_tab: the set-meal, image-detail and
 * buy-tips tab texts and the tab underline.
 */
public final class ItemRecyclerBinderGroupTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSetMealDetail;

  @NonNull
  public final TextView tvTabBuyTips;

  @NonNull
  public final TextView tvTabImageDetail;

  @NonNull
  public final View vTabLine;

  private ItemRecyclerBinderGroupTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSetMealDetail,
      @NonNull TextView tvTabBuyTips,
      @NonNull TextView tvTabImageDetail,
      @NonNull View vTabLine) {
    this.rootView = rootView;
    this.tvSetMealDetail = tvSetMealDetail;
    this.tvTabBuyTips = tvTabBuyTips;
    this.tvTabImageDetail = tvTabImageDetail;
    this.vTabLine = vTabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBinderGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_binder_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBinderGroupTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_set_meal_detail;
      TextView tvSetMealDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_buy_tips;
      TextView tvTabBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBuyTips == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_image_detail;
      TextView tvTabImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImageDetail == null) {
        break missingId;
      }

      id = ViewIds.v_tab_line;
      View vTabLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabLine == null) {
        break missingId;
      }

      return new ItemRecyclerBinderGroupTabBinding((ConstraintLayout) rootView, tvSetMealDetail, tvTabBuyTips, tvTabImageDetail, vTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
