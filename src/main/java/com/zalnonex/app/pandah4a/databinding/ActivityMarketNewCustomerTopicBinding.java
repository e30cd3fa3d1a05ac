/*
 * Turns the activity_market_new_customer_topic view tree into a typed holder of its named children
 * under a ConstraintLayout root. inflateWithParent inflates that layout, adds it to the parent
 * only when asked, and hands the root to bind, which can also wrap a tree inflated elsewhere. bind
 * looks up each child by id in a fixed order and constructs the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing id. Several
 * fields carry names unlike their ids, such as ablWelsaLia filled from abl_store_topic, so search
 * the layout by id, not by field name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds the views of the activity_market_new_customer_topic layout. rootView and clMarketWelsaLia are
 * the same ConstraintLayout. Every other field comes from a checked lookup, so no field is null
 * after construction.
 */
public final class ActivityMarketNewCustomerTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot() with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablWelsaLia;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it needs no id in the layout
   * and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clMarketWelsaLia;

  @NonNull
  public final ConstraintLayout clNewCustomerMultiCoupon;

  @NonNull
  public final ConstraintLayout clNewCustomerSingleCoupon;

  @NonNull
  public final ConstraintLayout clWelsaLiaHeader;

  @NonNull
  public final CollapsingToolbarLayout ctlWelsaLia;

  @NonNull
  public final FrameLayout flCouponAction;

  @NonNull
  public final FrameLayout flStoreCylaRa;

  @NonNull
  public final ImageView ivCouponGot;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvWelsaLia;

  @NonNull
  public final TabLayout tlWelsaLia;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCouponAction;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponValidTimes;

  /**
   * Typed as plain View, so any widget that carries the v_divider_horizontal id satisfies the
   * lookup.
   */
  @NonNull
  public final View vDividerHorizontal;

  /**
   * Parameters follow field order. Five are ConstraintLayouts, counting rootView, and five are
   * TextViews, so a swap among them compiles but binds the wrong view. Keep this list in step with
   * the constructor call at the end of bind.
   */
  private ActivityMarketNewCustomerTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablWelsaLia, @NonNull ConstraintLayout clMarketWelsaLia,
      @NonNull ConstraintLayout clNewCustomerMultiCoupon,
      @NonNull ConstraintLayout clNewCustomerSingleCoupon,
      @NonNull ConstraintLayout clWelsaLiaHeader,
      @NonNull CollapsingToolbarLayout ctlWelsaLia, @NonNull FrameLayout flCouponAction,
      @NonNull FrameLayout flStoreCylaRa, @NonNull ImageView ivCouponGot,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvWelsaLia,
      @NonNull TabLayout tlWelsaLia, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCouponAction, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvCouponThreshold, @NonNull TextView tvCouponValidTimes,
      @NonNull View vDividerHorizontal) {
    this.rootView = rootView;
    this.ablWelsaLia = ablWelsaLia;
    this.clMarketWelsaLia = clMarketWelsaLia;
    this.clNewCustomerMultiCoupon = clNewCustomerMultiCoupon;
    this.clNewCustomerSingleCoupon = clNewCustomerSingleCoupon;
    this.clWelsaLiaHeader = clWelsaLiaHeader;
    this.ctlWelsaLia = ctlWelsaLia;
    this.flCouponAction = flCouponAction;
    this.flStoreCylaRa = flStoreCylaRa;
    this.ivCouponGot = ivCouponGot;
    this.rvCoupon = rvCoupon;
    this.rvWelsaLia = rvWelsaLia;
    this.tlWelsaLia = tlWelsaLia;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCouponAction = tvCouponAction;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponValidTimes = tvCouponValidTimes;
    this.vDividerHorizontal = vDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketNewCustomerTopicBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The addView below
    // does the attaching, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(LayoutIds.activity_market_new_customer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketNewCustomerTopicBinding bind(@NonNull View view) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // First check. When this id is missing, the error names abl_store_topic, though the field it
      // fills is ablWelsaLia.
      id = ViewIds.abl_store_topic;
      AppBarLayout ablWelsaLia = ViewBindings.findChildViewById(view, id);
      if (ablWelsaLia == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed after the first lookup. A missing abl_store_topic
      // is still reported first, but if that child exists and the root is not a ConstraintLayout,
      // ClassCastException is thrown here before any later child is checked.
      ConstraintLayout clMarketWelsaLia = (ConstraintLayout) view;

      id = ViewIds.cl_new_customer_multi_coupon;
      ConstraintLayout clNewCustomerMultiCoupon = ViewBindings.findChildViewById(view, id);
      if (clNewCustomerMultiCoupon == null) {
        break missingId;
      }

      id = ViewIds.cl_new_customer_single_coupon;
      ConstraintLayout clNewCustomerSingleCoupon = ViewBindings.findChildViewById(view, id);
      if (clNewCustomerSingleCoupon == null) {
        break missingId;
      }

      // Each store_topic id in this method fills a WelsaLia field: abl, cl header, ctl, rv and tl
      // alike.
      id = ViewIds.cl_store_topic_header;
      ConstraintLayout clWelsaLiaHeader = ViewBindings.findChildViewById(view, id);
      if (clWelsaLiaHeader == null) {
        break missingId;
      }

      id = ViewIds.ctl_store_topic;
      CollapsingToolbarLayout ctlWelsaLia = ViewBindings.findChildViewById(view, id);
      if (ctlWelsaLia == null) {
        break missingId;
      }

      id = ViewIds.fl_coupon_action;
      FrameLayout flCouponAction = ViewBindings.findChildViewById(view, id);
      if (flCouponAction == null) {
        break missingId;
      }

      // fl_store_shop_bag fills flStoreCylaRa; the store-advert and category bindings read the
      // same id into a field of the same name.
      id = ViewIds.fl_store_shop_bag;
      FrameLayout flStoreCylaRa = ViewBindings.findChildViewById(view, id);
      if (flStoreCylaRa == null) {
        break missingId;
      }

      id = ViewIds.iv_coupon_got;
      ImageView ivCouponGot = ViewBindings.findChildViewById(view, id);
      if (ivCouponGot == null) {
        break missingId;
      }

      id = ViewIds.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(view, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = ViewIds.rv_store_topic;
      RecyclerView rvWelsaLia = ViewBindings.findChildViewById(view, id);
      if (rvWelsaLia == null) {
        break missingId;
      }

      id = ViewIds.tl_store_topic;
      TabLayout tlWelsaLia = ViewBindings.findChildViewById(view, id);
      if (tlWelsaLia == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(view, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_action;
      TextView tvCouponAction = ViewBindings.findChildViewById(view, id);
      if (tvCouponAction == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(view, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_price;
      // The assignment casts to AppCompatTextView, so a plain TextView under tv_coupon_price fails
      // with ClassCastException rather than with the missing-view error.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(view, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(view, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(view, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_valid_times;
      TextView tvCouponValidTimes = ViewBindings.findChildViewById(view, id);
      if (tvCouponValidTimes == null) {
        break missingId;
      }

      id = ViewIds.v_divider_horizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(view, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      // clMarketWelsaLia fills both the root slot and the clMarketWelsaLia slot, so getRoot() and
      // clMarketWelsaLia return the same object.
      return new ActivityMarketNewCustomerTopicBinding(clMarketWelsaLia, ablWelsaLia,
          clMarketWelsaLia, clNewCustomerMultiCoupon, clNewCustomerSingleCoupon,
          clWelsaLiaHeader, ctlWelsaLia, flCouponAction, flStoreCylaRa, ivCouponGot, rvCoupon,
          rvWelsaLia, tlWelsaLia, toolbarExtMainView, tvCouponAction, tvCouponName,
          tvCouponPrice, tvCouponStatus, tvCouponThreshold, tvCouponValidTimes, vDividerHorizontal);
    }
    // id is the missing one because each break directly follows its own lookup. getResourceName
    // expands it to the full resource name, and the message reports only that first gap.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
