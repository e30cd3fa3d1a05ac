/*
 * Gives typed access to the views of the activity_pf_checkout layout, so callers can reach them
 * without repeated ID lookups. inflate builds the view tree and passes its root to bind. bind
 * resolves each required child ID in a fixed order, wraps the four included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. If any ID is not found,
 * bind throws instead of returning a partly filled object, so every public field of an instance it
 * returns is non-null. getRoot returns the ConstraintLayout that bind was given.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityPfCheckoutBinding implements ViewBinding {
  /**
   * getRoot is the only way to read this field, and bind fills it by casting the view it receives,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckoutBottom;

  @NonNull
  public final ConstraintLayout clCheckoutOrderRemark;

  @NonNull
  public final ComposeView composeCheckoutExchange;

  /**
   * The included layouts are stored as their own binding objects rather than raw views, so their
   * inner views are reached through the members of these nested bindings.
   */
  @NonNull
  public final LayoutPfCheckoutDeliveryMethodBinding includeCheckoutDeliveryMethod;

  @NonNull
  public final LayoutCheckoutDeliveryTypeBinding includeCheckoutDeliveryType;

  @NonNull
  public final LayoutCheckoutOrderCostBinding includeCheckoutOrderCost;

  @NonNull
  public final LayoutCheckoutTimeAndGoodsBinding includeCheckoutTimeAndGoods;

  @NonNull
  public final NestedScrollView nsvCheckout;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCheckoutRemark;

  @NonNull
  public final TextView tvCheckoutRemarkTitle;

  @NonNull
  public final TextView tvCheckoutSmallOrderRemind;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDiscountAmount;

  private ActivityPfCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckoutBottom, @NonNull ConstraintLayout clCheckoutOrderRemark,
      @NonNull ComposeView composeCheckoutExchange,
      @NonNull LayoutPfCheckoutDeliveryMethodBinding includeCheckoutDeliveryMethod,
      @NonNull LayoutCheckoutDeliveryTypeBinding includeCheckoutDeliveryType,
      @NonNull LayoutCheckoutOrderCostBinding includeCheckoutOrderCost,
      @NonNull LayoutCheckoutTimeAndGoodsBinding includeCheckoutTimeAndGoods,
      @NonNull NestedScrollView nsvCheckout, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCheckout, @NonNull TextView tvCheckoutRemark,
      @NonNull TextView tvCheckoutRemarkTitle, @NonNull TextView tvCheckoutSmallOrderRemind,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderDiscountAmount) {
    this.rootView = rootView;
    this.clCheckoutBottom = clCheckoutBottom;
    this.clCheckoutOrderRemark = clCheckoutOrderRemark;
    this.composeCheckoutExchange = composeCheckoutExchange;
    this.includeCheckoutDeliveryMethod = includeCheckoutDeliveryMethod;
    this.includeCheckoutDeliveryType = includeCheckoutDeliveryType;
    this.includeCheckoutOrderCost = includeCheckoutOrderCost;
    this.includeCheckoutTimeAndGoods = includeCheckoutTimeAndGoods;
    this.nsvCheckout = nsvCheckout;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutRemark = tvCheckoutRemark;
    this.tvCheckoutRemarkTitle = tvCheckoutRemarkTitle;
    this.tvCheckoutSmallOrderRemind = tvCheckoutSmallOrderRemind;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDiscountAmount = tvOrderDiscountAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is called with attach set to false and addView is used afterwards, so parent
   * still supplies the layout parameters while the same root object reaches bind in both cases;
   * with attachToParent false the root comes back detached.
   */
  @NonNull
  public static ActivityPfCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_pf_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This can throw if the inflated layout lacks any view that bind requires.
    return bind(root);
  }

  @NonNull
  public static ActivityPfCheckoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment, so after a break it names the first
    // view not found; the lookup order below therefore decides which ID the error reports when
    // several are missing.
    int id;
    // A labelled block serves as the single exit for failed lookups: each null check breaks out of
    // it, skipping the return and landing on the exception below.
    missingId: {
      id = ViewIds.cl_checkout_bottom;
      ConstraintLayout clCheckoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_order_remark;
      ConstraintLayout clCheckoutOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutOrderRemark == null) {
        break missingId;
      }

      id = ViewIds.compose_checkout_exchange;
      ComposeView composeCheckoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (composeCheckoutExchange == null) {
        break missingId;
      }

      id = ViewIds.include_checkout_delivery_method;
      // An included layout is first fetched as a plain View and then passed to the nested
      // binding's bind, which checks that layout's own children and may throw its own missing-view
      // exception before the remaining IDs here are checked.
      View includeCheckoutDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutDeliveryMethod == null) {
        break missingId;
      }
      LayoutPfCheckoutDeliveryMethodBinding binding_includeCheckoutDeliveryMethod = LayoutPfCheckoutDeliveryMethodBinding.bind(includeCheckoutDeliveryMethod);

      id = ViewIds.include_checkout_delivery_type;
      View includeCheckoutDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutDeliveryType == null) {
        break missingId;
      }
      LayoutCheckoutDeliveryTypeBinding binding_includeCheckoutDeliveryType = LayoutCheckoutDeliveryTypeBinding.bind(includeCheckoutDeliveryType);

      id = ViewIds.include_checkout_order_cost;
      View includeCheckoutOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutOrderCost == null) {
        break missingId;
      }
      LayoutCheckoutOrderCostBinding binding_includeCheckoutOrderCost = LayoutCheckoutOrderCostBinding.bind(includeCheckoutOrderCost);

      id = ViewIds.include_checkout_time_and_goods;
      View includeCheckoutTimeAndGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutTimeAndGoods == null) {
        break missingId;
      }
      LayoutCheckoutTimeAndGoodsBinding binding_includeCheckoutTimeAndGoods = LayoutCheckoutTimeAndGoodsBinding.bind(includeCheckoutTimeAndGoods);

      id = ViewIds.nsv_checkout;
      NestedScrollView nsvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (nsvCheckout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_remark;
      TextView tvCheckoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutRemark == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_remark_title;
      TextView tvCheckoutRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutRemarkTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_small_order_remind;
      TextView tvCheckoutSmallOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutSmallOrderRemind == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_order_discount_amount;
      TextView tvOrderDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscountAmount == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after all child lookups have succeeded.
      return new ActivityPfCheckoutBinding((ConstraintLayout) rootView, clCheckoutBottom,
          clCheckoutOrderRemark, composeCheckoutExchange, binding_includeCheckoutDeliveryMethod,
          binding_includeCheckoutDeliveryType, binding_includeCheckoutOrderCost,
          binding_includeCheckoutTimeAndGoods, nsvCheckout, toolbarExtMainView, tvCheckout,
          tvCheckoutRemark, tvCheckoutRemarkTitle, tvCheckoutSmallOrderRemind, tvDisclaimer,
          tvOrderAmount, tvOrderDiscountAmount);
    }
    // This is reached only through a break, so id is the missing one; getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
