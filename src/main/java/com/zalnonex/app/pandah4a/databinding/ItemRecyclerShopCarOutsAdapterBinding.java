/*
 * Binds the item_recycler_shop_car_outs_adapter layout, whose ConstraintLayout root holds two
 * images, a LinearLayout, a RecyclerView and two text views. The inflate overloads create the tree
 * and call bind. bind finds the six children in field order and constructs the binding only when
 * all of them are present. getRoot then returns the same root the children were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopCarOutsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOutsClear;

  @NonNull
  public final ImageView ivItemOutsMoreImg;

  @NonNull
  public final LinearLayout llItemOutsMoreView;

  /**
   * A nested RecyclerView inside this item; nothing here sets its adapter or layout manager, the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvItemOutsShop;

  @NonNull
  public final TextView tvItemOutsMoreTv;

  @NonNull
  public final TextView tvItemOutsShopName;

  private ItemRecyclerShopCarOutsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOutsClear, @NonNull ImageView ivItemOutsMoreImg,
      @NonNull LinearLayout llItemOutsMoreView, @NonNull RecyclerView rvItemOutsShop,
      @NonNull TextView tvItemOutsMoreTv, @NonNull TextView tvItemOutsShopName) {
    this.rootView = rootView;
    this.ivItemOutsClear = ivItemOutsClear;
    this.ivItemOutsMoreImg = ivItemOutsMoreImg;
    this.llItemOutsMoreView = llItemOutsMoreView;
    this.rvItemOutsShop = rvItemOutsShop;
    this.tvItemOutsMoreTv = tvItemOutsMoreTv;
    this.tvItemOutsShopName = tvItemOutsShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShopCarOutsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShopCarOutsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the item view; when attachToParent is true, the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_shop_car_outs_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShopCarOutsAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break leaves the failing ID behind. If only
    // tv_item_outs_shop_name is missing, five lookups succeed, the sixth breaks, and the message
    // names tv_item_outs_shop_name.
    missingId: {
      id = R.id.iv_item_outs_clear;
      ImageView ivItemOutsClear = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOutsClear == null) {
        break missingId;
      }

      id = R.id.iv_item_outs_more_img;
      ImageView ivItemOutsMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOutsMoreImg == null) {
        break missingId;
      }

      id = R.id.ll_item_outs_more_view;
      LinearLayout llItemOutsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (llItemOutsMoreView == null) {
        break missingId;
      }

      id = R.id.rv_item_outs_shop;
      RecyclerView rvItemOutsShop = ViewBindings.findChildViewById(rootView, id);
      if (rvItemOutsShop == null) {
        break missingId;
      }

      id = R.id.tv_item_outs_more_tv;
      TextView tvItemOutsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOutsMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_item_outs_shop_name;
      TextView tvItemOutsShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOutsShopName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all six lookups have succeeded.
      return new ItemRecyclerShopCarOutsAdapterBinding((ConstraintLayout) rootView,
          ivItemOutsClear, ivItemOutsMoreImg, llItemOutsMoreView, rvItemOutsShop, tvItemOutsMoreTv,
          tvItemOutsShopName);
    }
    // Reached only through a break, so id here always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
