/*
 * Binds the member center layout, rooted in a ConstraintLayout, to typed references for views of
 * several classes, including two ComposeViews, a MotionLayout, a TabLayout and a ReactNativeView.
 * inflate creates the tree without attaching it, adds it to parent on request, and passes the root
 * to bind. bind resolves each id in turn through one shared id variable and builds the binding
 * through the private constructor only when no lookup returns null. Otherwise it throws a
 * NullPointerException naming the first missing id, so no field of a returned binding is null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.ui.other.react.view.ReactNativeView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; unlike every public field it is not found by id but
   * is the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenVipCardType;

  @NonNull
  public final ConstraintLayout clOpenVipPaymentContent;

  @NonNull
  public final ConstraintLayout clOpenVipPrice;

  @NonNull
  public final ConstraintLayout clSelectedPayment;

  @NonNull
  public final ComposeView composeCardType;

  @NonNull
  public final ComposeView composeCardTypeOther;

  @NonNull
  public final View layerOpenVipBottom;

  @NonNull
  public final View layerOpenVipBottomGray;

  @NonNull
  public final MotionLayout mlOpenVipPayment;

  @NonNull
  public final ReactNativeView rnView;

  @NonNull
  public final RecyclerView rvOpenVipPayment;

  @NonNull
  public final TabLayout tlOpenVipPayment;

  @NonNull
  public final TextView tvExpendCollapsePayment;

  @NonNull
  public final TextView tvOpenVipBuy;

  @NonNull
  public final TextView tvOpenVipDisclaimer;

  @NonNull
  public final TextView tvOpenVipOriginalPrice;

  @NonNull
  public final TextView tvOpenVipPrice;

  @NonNull
  public final AppCompatTextView tvOpenVipPriceLabel;

  @NonNull
  public final AppCompatTextView tvOpenVipPriceTimer;

  @NonNull
  public final TextView tvSelectPaymentSubtitle;

  @NonNull
  public final TextView tvSelectPaymentTitle;

  @NonNull
  public final View vOpenVipBottomShadow;

  @NonNull
  public final View vOpenVipBuy;

  @NonNull
  public final View vOpenVipBuyDivide;

  @NonNull
  public final View vOpenVipMask;

  @NonNull
  public final View vSpaceSelectedPayment;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenVipCardType,
      @NonNull ConstraintLayout clOpenVipPaymentContent,
      @NonNull ConstraintLayout clOpenVipPrice, @NonNull ConstraintLayout clSelectedPayment,
      @NonNull ComposeView composeCardType, @NonNull ComposeView composeCardTypeOther,
      @NonNull View layerOpenVipBottom, @NonNull View layerOpenVipBottomGray,
      @NonNull MotionLayout mlOpenVipPayment, @NonNull ReactNativeView rnView,
      @NonNull RecyclerView rvOpenVipPayment, @NonNull TabLayout tlOpenVipPayment,
      @NonNull TextView tvExpendCollapsePayment, @NonNull TextView tvOpenVipBuy,
      @NonNull TextView tvOpenVipDisclaimer, @NonNull TextView tvOpenVipOriginalPrice,
      @NonNull TextView tvOpenVipPrice, @NonNull AppCompatTextView tvOpenVipPriceLabel,
      @NonNull AppCompatTextView tvOpenVipPriceTimer, @NonNull TextView tvSelectPaymentSubtitle,
      @NonNull TextView tvSelectPaymentTitle, @NonNull View vOpenVipBottomShadow,
      @NonNull View vOpenVipBuy, @NonNull View vOpenVipBuyDivide, @NonNull View vOpenVipMask,
      @NonNull View vSpaceSelectedPayment) {
    this.rootView = rootView;
    this.clOpenVipCardType = clOpenVipCardType;
    this.clOpenVipPaymentContent = clOpenVipPaymentContent;
    this.clOpenVipPrice = clOpenVipPrice;
    this.clSelectedPayment = clSelectedPayment;
    this.composeCardType = composeCardType;
    this.composeCardTypeOther = composeCardTypeOther;
    this.layerOpenVipBottom = layerOpenVipBottom;
    this.layerOpenVipBottomGray = layerOpenVipBottomGray;
    this.mlOpenVipPayment = mlOpenVipPayment;
    this.rnView = rnView;
    this.rvOpenVipPayment = rvOpenVipPayment;
    this.tlOpenVipPayment = tlOpenVipPayment;
    this.tvExpendCollapsePayment = tvExpendCollapsePayment;
    this.tvOpenVipBuy = tvOpenVipBuy;
    this.tvOpenVipDisclaimer = tvOpenVipDisclaimer;
    this.tvOpenVipOriginalPrice = tvOpenVipOriginalPrice;
    this.tvOpenVipPrice = tvOpenVipPrice;
    this.tvOpenVipPriceLabel = tvOpenVipPriceLabel;
    this.tvOpenVipPriceTimer = tvOpenVipPriceTimer;
    this.tvSelectPaymentSubtitle = tvSelectPaymentSubtitle;
    this.tvSelectPaymentTitle = tvSelectPaymentTitle;
    this.vOpenVipBottomShadow = vOpenVipBottomShadow;
    this.vOpenVipBuy = vOpenVipBuy;
    this.vOpenVipBuyDivide = vOpenVipBuyDivide;
    this.vOpenVipMask = vOpenVipMask;
    this.vSpaceSelectedPayment = vSpaceSelectedPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only this three-argument form; pass a null parent with false for a detached
   * root.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only supplies layout params, because attaching is deferred to
    // the next step.
    View root = inflater.inflate(LayoutIds.activity_member_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root, which inflate returned because attachToParent was false
    // above.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id still holding that view's id.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the normal path returns
    // from inside it.
    missingId: {
      id = ViewIds.cl_open_vip_card_type;
      // The generic lookup is cast at the assignment, so a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      ConstraintLayout clOpenVipCardType = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVipCardType == null) {
        break missingId;
      }

      id = ViewIds.cl_open_vip_payment_content;
      ConstraintLayout clOpenVipPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVipPaymentContent == null) {
        break missingId;
      }

      id = ViewIds.cl_open_vip_price;
      ConstraintLayout clOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVipPrice == null) {
        break missingId;
      }

      id = ViewIds.cl_selected_payment;
      ConstraintLayout clSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedPayment == null) {
        break missingId;
      }

      id = ViewIds.compose_card_type;
      // Typed as ComposeView, so the view with this id must be that class or a subclass; the next
      // lookup checks the second ComposeView the same way.
      ComposeView composeCardType = ViewBindings.findChildViewById(rootView, id);
      if (composeCardType == null) {
        break missingId;
      }

      id = ViewIds.compose_card_type_other;
      ComposeView composeCardTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (composeCardTypeOther == null) {
        break missingId;
      }

      id = ViewIds.layer_open_vip_bottom;
      // Typed as plain View, so any view class with this id passes; only its absence stops bind.
      View layerOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (layerOpenVipBottom == null) {
        break missingId;
      }

      id = ViewIds.layer_open_vip_bottom_gray;
      View layerOpenVipBottomGray = ViewBindings.findChildViewById(rootView, id);
      if (layerOpenVipBottomGray == null) {
        break missingId;
      }

      id = ViewIds.ml_open_vip_payment;
      // MotionLayout extends ConstraintLayout, but this field needs the MotionLayout type itself;
      // a plain ConstraintLayout with this id fails the cast.
      MotionLayout mlOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
      if (mlOpenVipPayment == null) {
        break missingId;
      }

      id = ViewIds.rn_view;
      // The null check only proves some view carries this id; the assignment's cast proves it is a
      // ReactNativeView.
      ReactNativeView rnView = ViewBindings.findChildViewById(rootView, id);
      if (rnView == null) {
        break missingId;
      }

      id = ViewIds.rv_open_vip_payment;
      RecyclerView rvOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenVipPayment == null) {
        break missingId;
      }

      id = ViewIds.tl_open_vip_payment;
      // Must be the Material TabLayout as imported; any other tab widget with this id throws
      // ClassCastException.
      TabLayout tlOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
      if (tlOpenVipPayment == null) {
        break missingId;
      }

      // Lookups follow declaration order, so with tv_expend_collapse_payment and tv_open_vip_buy
      // both absent the message names tv_expend_collapse_payment only.
      id = ViewIds.tv_expend_collapse_payment;
      TextView tvExpendCollapsePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendCollapsePayment == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_buy;
      TextView tvOpenVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipBuy == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_disclaimer;
      TextView tvOpenVipDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_original_price;
      TextView tvOpenVipOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipOriginalPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_price;
      TextView tvOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_price_label;
      // Typed as AppCompatTextView, not TextView: the found view must be an AppCompatTextView or a
      // subclass for this assignment to succeed.
      AppCompatTextView tvOpenVipPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_open_vip_price_timer;
      AppCompatTextView tvOpenVipPriceTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipPriceTimer == null) {
        break missingId;
      }

      id = ViewIds.tv_select_payment_subtitle;
      TextView tvSelectPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_select_payment_title;
      TextView tvSelectPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentTitle == null) {
        break missingId;
      }

      id = ViewIds.v_open_vip_bottom_shadow;
      View vOpenVipBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vOpenVipBottomShadow == null) {
        break missingId;
      }

      id = ViewIds.v_open_vip_buy;
      View vOpenVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (vOpenVipBuy == null) {
        break missingId;
      }

      id = ViewIds.v_open_vip_buy_divide;
      View vOpenVipBuyDivide = ViewBindings.findChildViewById(rootView, id);
      if (vOpenVipBuyDivide == null) {
        break missingId;
      }

      id = ViewIds.v_open_vip_mask;
      View vOpenVipMask = ViewBindings.findChildViewById(rootView, id);
      if (vOpenVipMask == null) {
        break missingId;
      }

      // Last lookup; once it passes, id is not read again.
      id = ViewIds.v_space_selected_payment;
      View vSpaceSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceSelectedPayment == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast to ConstraintLayout here, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, clOpenVipCardType,
          clOpenVipPaymentContent, clOpenVipPrice, clSelectedPayment, composeCardType,
          composeCardTypeOther, layerOpenVipBottom, layerOpenVipBottomGray, mlOpenVipPayment,
          rnView, rvOpenVipPayment, tlOpenVipPayment, tvExpendCollapsePayment, tvOpenVipBuy,
          tvOpenVipDisclaimer, tvOpenVipOriginalPrice, tvOpenVipPrice, tvOpenVipPriceLabel,
          tvOpenVipPriceTimer, tvSelectPaymentSubtitle, tvSelectPaymentTitle, vOpenVipBottomShadow,
          vOpenVipBuy, vOpenVipBuyDivide, vOpenVipMask, vSpaceSelectedPayment);
    }
    // For example, an absent price view gives ...:id/tv_open_vip_price in package:type/entry form;
    // an id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout missing any view fails here at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
