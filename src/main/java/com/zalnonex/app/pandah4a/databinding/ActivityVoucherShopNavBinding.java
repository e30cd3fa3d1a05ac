/*
 * Gives typed access to the map, toolbar and shop-detail views of the activity_voucher_shop_nav
 * layout. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * seven ids in a fixed order, then either hands every view to the private constructor or throws
 * naming the first id it could not find. Only the three-argument inflate exists here, so callers
 * must supply a parent argument and say whether to attach.
 */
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

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityVoucherShopNavBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root, distinct from rootView itself.
   */
  @NonNull public final ConstraintLayout clBottomShopInfo;

  @NonNull public final MapBoxMapView mvMap;

  @NonNull public final TextView tvVoucherShopAddressDetail;

  @NonNull public final TextView tvVoucherShopDistance;

  @NonNull public final TextView tvVoucherShopName;

  @NonNull public final TextView tvVoucherShopOpenNavigation;

  /**
   * Shares the toolbar_ext_main_view id with the order-creation binding's toolbar field.
   */
  @NonNull public final ToolbarExt toolbarExtMainView;

  /**
   * toolbarExtMainView is third among the parameters but assigned last. Four TextViews share a
   * type, so only the argument order in bind keeps each field on its own view.
   */
  private ActivityVoucherShopNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomShopInfo, @NonNull MapBoxMapView mvMap,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvVoucherShopAddressDetail,
      @NonNull TextView tvVoucherShopDistance, @NonNull TextView tvVoucherShopName,
      @NonNull TextView tvVoucherShopOpenNavigation) {
    this.rootView = rootView;
    this.clBottomShopInfo = clBottomShopInfo;
    this.mvMap = mvMap;
    this.tvVoucherShopAddressDetail = tvVoucherShopAddressDetail;
    this.tvVoucherShopDistance = tvVoucherShopDistance;
    this.tvVoucherShopName = tvVoucherShopName;
    this.tvVoucherShopOpenNavigation = tvVoucherShopOpenNavigation;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater with attachment off gives the root layout params from parent;
   * the manual addView afterwards attaches it and requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherShopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_voucher_shop_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherShopNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.cl_bottom_shop_info;
      ConstraintLayout clBottomShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomShopInfo == null) {
        break missingId;
      }

      id = ViewIds.mv_map;
      // A view with this id that is not a MapBoxMapView fails with ClassCastException here instead
      // of reaching the null check.
      MapBoxMapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_shop_address_detail;
      TextView tvVoucherShopAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherShopAddressDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_shop_distance;
      TextView tvVoucherShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherShopDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_shop_name;
      TextView tvVoucherShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherShopName == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_shop_open_navigation;
      TextView tvVoucherShopOpenNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherShopOpenNavigation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown once all seven lookups have passed.
      return new ActivityVoucherShopNavBinding((ConstraintLayout) rootView, clBottomShopInfo,
          mvMap, toolbarExtMainView, tvVoucherShopAddressDetail, tvVoucherShopDistance, tvVoucherShopName,
          tvVoucherShopOpenNavigation);
    }
    // Only a break reaches this line, so id names the lookup that came back null; for example,
    // mv_map when cl_bottom_shop_info was found and the map view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
