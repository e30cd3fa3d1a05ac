/*
 * Turns the activity_market_store_advert view tree into a typed holder rooted at a
 * ConstraintLayout, with eleven children held as public fields. inflateWithParent inflates the
 * layout, optionally adds it to a parent, and then calls bind, which can also wrap a tree inflated
 * elsewhere. bind resolves all eleven children by id in a fixed order before constructing, so a
 * returned holder has every field set. Otherwise it throws a NullPointerException naming the first
 * id not found. Unlike the market-main binding, the root here is not a CoordinatorLayout; the
 * CoordinatorLayout is the child clStoreAdvertContainer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMarketStoreAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablStoreAdvert;

  /**
   * It shares the cl prefix with the ConstraintLayout header, but this field is a
   * CoordinatorLayout, and its lookup casts to that type.
   */
  @NonNull
  public final CoordinatorLayout clStoreAdvertContainer;

  @NonNull
  public final ConstraintLayout clStoreAdvertHeader;

  @NonNull
  public final CollapsingToolbarLayout ctlStoreAdvert;

  @NonNull
  public final FrameLayout flStoreCylaRa;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlStoreAdvert;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one. A view of the other class under
   * tl_store_advert_title fails the lookup's cast with ClassCastException.
   */
  @NonNull
  public final Toolbar tlStoreAdvertTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Two ImageViews (ivAdvert, ivTitleBack) and two ConstraintLayouts sit in this list. Swapping
   * same-typed arguments compiles but binds the wrong view, so keep this order in step with the
   * call in bind.
   */
  private ActivityMarketStoreAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablStoreAdvert, @NonNull CoordinatorLayout clStoreAdvertContainer,
      @NonNull ConstraintLayout clStoreAdvertHeader,
      @NonNull CollapsingToolbarLayout ctlStoreAdvert, @NonNull FrameLayout flStoreCylaRa,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivTitleBack, @NonNull RecyclerView rvGoodsList,
      @NonNull SmartRefreshLayout4PreLoad srlStoreAdvert, @NonNull Toolbar tlStoreAdvertTitle,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ablStoreAdvert = ablStoreAdvert;
    this.clStoreAdvertContainer = clStoreAdvertContainer;
    this.clStoreAdvertHeader = clStoreAdvertHeader;
    this.ctlStoreAdvert = ctlStoreAdvert;
    this.flStoreCylaRa = flStoreCylaRa;
    this.ivAdvert = ivAdvert;
    this.ivTitleBack = ivTitleBack;
    this.rvGoodsList = rvGoodsList;
    this.srlStoreAdvert = srlStoreAdvert;
    this.tlStoreAdvertTitle = tlStoreAdvertTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketStoreAdvertBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only shapes the root's layout params. The addView
    // below attaches it, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_market_store_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketStoreAdvertBinding bind(@NonNull View view) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // First lookup. The order of these steps decides which id the error reports when several are
      // absent.
      id = ViewIds.abl_store_advert;
      AppBarLayout ablStoreAdvert = ViewBindings.findChildViewById(view, id);
      if (ablStoreAdvert == null) {
        break missingId;
      }

      id = ViewIds.cl_store_advert_container;
      CoordinatorLayout clStoreAdvertContainer = ViewBindings.findChildViewById(view, id);
      if (clStoreAdvertContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_store_advert_header;
      ConstraintLayout clStoreAdvertHeader = ViewBindings.findChildViewById(view, id);
      if (clStoreAdvertHeader == null) {
        break missingId;
      }

      id = ViewIds.ctl_store_advert;
      CollapsingToolbarLayout ctlStoreAdvert = ViewBindings.findChildViewById(view, id);
      if (ctlStoreAdvert == null) {
        break missingId;
      }

      // fl_store_shop_bag fills the field flStoreCylaRa.
      id = ViewIds.fl_store_shop_bag;
      FrameLayout flStoreCylaRa = ViewBindings.findChildViewById(view, id);
      if (flStoreCylaRa == null) {
        break missingId;
      }

      id = ViewIds.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(view, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(view, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(view, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = ViewIds.srl_store_advert;
      SmartRefreshLayout4PreLoad srlStoreAdvert = ViewBindings.findChildViewById(view, id);
      if (srlStoreAdvert == null) {
        break missingId;
      }

      id = ViewIds.tl_store_advert_title;
      Toolbar tlStoreAdvertTitle = ViewBindings.findChildViewById(view, id);
      if (tlStoreAdvertTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(view, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Only reached after all eleven lookups pass. The root cast comes last, so a wrong root type
      // shows up as ClassCastException only once every child exists.
      return new ActivityMarketStoreAdvertBinding((ConstraintLayout) view, ablStoreAdvert,
          clStoreAdvertContainer, clStoreAdvertHeader, ctlStoreAdvert, flStoreCylaRa, ivAdvert,
          ivTitleBack, rvGoodsList, srlStoreAdvert, tlStoreAdvertTitle, tvTitleCenter);
    }
    // id holds the value assigned just before the failing lookup, turned into its resource name
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
