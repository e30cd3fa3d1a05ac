/*
 * Binds a ConstraintLayout block with a pocket image, a goods RecyclerView, a store name text and
 * two plain background views. Each inflate overload inflates the layout unattached, adds the root
 * to a parent when asked, and passes it to bind. bind resolves the five ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The goods list is only
 * located; nothing here fills it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutComponentPointOrderDetailBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointPocket;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvStoreName;

  /**
   * vPocketBg and vStoreNameBg are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vPocketBg;

  @NonNull
  public final View vStoreNameBg;

  private LayoutComponentPointOrderDetailBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointPocket, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvStoreName, @NonNull View vPocketBg, @NonNull View vStoreNameBg) {
    this.rootView = rootView;
    this.ivPointPocket = ivPointPocket;
    this.rvGoods = rvGoods;
    this.tvStoreName = tvStoreName;
    this.vPocketBg = vPocketBg;
    this.vStoreNameBg = vStoreNameBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentPointOrderDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponentPointOrderDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind needs, and a given parent only
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_component_point_order_detail_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponentPointOrderDetailBodyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // There is no cast up front. The root becomes a ConstraintLayout only after all five children
    // are found, so a wrong root type that also lacks a child reports the missing id first.
    missingId: {
      id = R.id.iv_point_pocket;
      ImageView ivPointPocket = ViewBindings.findChildViewById(rootView, id);
      if (ivPointPocket == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_pocket_bg;
      View vPocketBg = ViewBindings.findChildViewById(rootView, id);
      if (vPocketBg == null) {
        break missingId;
      }

      id = R.id.v_store_name_bg;
      View vStoreNameBg = ViewBindings.findChildViewById(rootView, id);
      if (vStoreNameBg == null) {
        break missingId;
      }

      return new LayoutComponentPointOrderDetailBodyBinding((ConstraintLayout) rootView,
          ivPointPocket, rvGoods, tvStoreName, vPocketBg, vStoreNameBg);
    }
    // For example, if v_pocket_bg is absent, the first three children were found, v_store_name_bg
    // is never searched, and the message names v_pocket_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
