/*
 * Binds the activity_en_search_goods_result layout, turning its seven required children into typed
 * final fields. Both inflate overloads create the view tree and delegate to bind. bind resolves
 * each child by ID in a fixed order and stops at the first one that is absent, naming it in the
 * exception. Reaching the private constructor means every lookup succeeded, so callers can use any
 * field without a null check once they hold an instance.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.EnCartShopLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class ActivityEnSearchGoodsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child located by ID, not the root. rootView and this field are different
   * ConstraintLayout objects.
   */
  @NonNull
  public final ConstraintLayout clEnSearchGoodsTitle;

  /**
   * Cast to the app's EnCartShopLayout type. A view with this ID of another type fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final EnCartShopLayout elEnShopCart;

  /**
   * Typed as EditText, so a view with this ID of another type makes bind throw a
   * ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final EditText etEnGoodsSearch;

  @NonNull
  public final ImageView ivEnSearchClear;

  @NonNull
  public final ImageView ivEnTitleBack;

  @NonNull
  public final RecyclerView rvEnSearchGoods;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlEnSearchGoods;

  /**
   * Private, so the only route to an instance runs through bind. The arguments are assigned
   * unchecked.
   */
  private ActivityEnSearchGoodsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnSearchGoodsTitle, @NonNull EnCartShopLayout elEnShopCart,
      @NonNull EditText etEnGoodsSearch, @NonNull ImageView ivEnSearchClear,
      @NonNull ImageView ivEnTitleBack, @NonNull RecyclerView rvEnSearchGoods,
      @NonNull SmartRefreshLayout4PreLoad srlEnSearchGoods) {
    this.rootView = rootView;
    this.clEnSearchGoodsTitle = clEnSearchGoodsTitle;
    this.elEnShopCart = elEnShopCart;
    this.etEnGoodsSearch = etEnGoodsSearch;
    this.ivEnSearchClear = ivEnSearchClear;
    this.ivEnTitleBack = ivEnTitleBack;
    this.rvEnSearchGoods = rvEnSearchGoods;
    this.srlEnSearchGoods = srlEnSearchGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. With attach set to false, the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_en_search_goods_result, parent, false);
    // addView is called directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnSearchGoodsResultBinding bind(@NonNull View rootView) {
    int id;
    // The order runs from title to refresh layout. If several views are absent, the one checked
    // first is the one reported.
    missingId: {
      id = R.id.cl_en_search_goods_title;
      ConstraintLayout clEnSearchGoodsTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnSearchGoodsTitle == null) {
        break missingId;
      }

      id = R.id.el_en_shop_cart;
      EnCartShopLayout elEnShopCart = (EnCartShopLayout) ViewBindings.findChildViewById(rootView, id);
      if (elEnShopCart == null) {
        break missingId;
      }

      id = R.id.et_en_goods_search;
      EditText etEnGoodsSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEnGoodsSearch == null) {
        break missingId;
      }

      id = R.id.iv_en_search_clear;
      ImageView ivEnSearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_en_title_back;
      ImageView ivEnTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnTitleBack == null) {
        break missingId;
      }

      id = R.id.rv_en_search_goods;
      RecyclerView rvEnSearchGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEnSearchGoods == null) {
        break missingId;
      }

      id = R.id.srl_en_search_goods;
      SmartRefreshLayout4PreLoad srlEnSearchGoods = (SmartRefreshLayout4PreLoad) ViewBindings.findChildViewById(rootView, id);
      if (srlEnSearchGoods == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found. A root of
      // another type throws a ClassCastException here.
      return new ActivityEnSearchGoodsResultBinding((ConstraintLayout) rootView,
          clEnSearchGoodsTitle, elEnShopCart, etEnGoodsSearch, ivEnSearchClear, ivEnTitleBack,
          rvEnSearchGoods, srlEnSearchGoods);
    }
    // For example, if et_en_goods_search is absent, the first two lookups pass and id holds
    // R.id.et_en_goods_search at the break. getResourceName then yields a name ending in
    // "id/et_en_goods_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
