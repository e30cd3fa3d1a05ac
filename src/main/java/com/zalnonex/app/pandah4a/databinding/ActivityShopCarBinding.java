/*
 * Gives typed access to the shopping-cart screen's tree, R.layout.activity_shop_car, whose root is
 * a LinearLayout. The inflate overloads build the tree and hand it to bind. bind resolves four
 * required children: a Button, a nested LinearLayout, a RecyclerView and the ToolbarExt. It stores
 * them through the private constructor, or it throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopCarEmptyToShop;

  /**
   * This field and the root share the type LinearLayout, but they are separate views. This one is
   * found by its id under the root, never as the root itself.
   */
  @NonNull
  public final LinearLayout llShopCarEmpty;

  @NonNull
  public final RecyclerView rvShopCarGoods;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityShopCarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShopCarEmptyToShop, @NonNull LinearLayout llShopCarEmpty,
      @NonNull RecyclerView rvShopCarGoods, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.btnShopCarEmptyToShop = btnShopCarEmptyToShop;
    this.llShopCarEmpty = llShopCarEmpty;
    this.rvShopCarGoods = rvShopCarGoods;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated LinearLayout. When
    // attachToParent is true, the attach happens by hand on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if the button is
    // found but ll_shop_car_empty is missing, id is R.id.ll_shop_car_empty at the throw, and
    // rv_shop_car_goods is never searched.
    missingId: {
      id = R.id.btn_shop_car_empty_to_shop;
      Button btnShopCarEmptyToShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCarEmptyToShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_car_empty;
      LinearLayout llShopCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llShopCarEmpty == null) {
        break missingId;
      }

      id = R.id.rv_shop_car_goods;
      RecyclerView rvShopCarGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarGoods == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      return new ActivityShopCarBinding((LinearLayout) rootView, btnShopCarEmptyToShop,
          llShopCarEmpty, rvShopCarGoods, toolbarExtMainView);
    }
    // getResourceName maps the failing id to a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
