/*
 * Holds typed references to every view the checkout screen works with, under a MotionLayout root.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * required child by id and only then calls the private constructor with all of them. If any lookup
 * returns null, bind stops at that id and throws an exception that names the resource, so a
 * binding that is returned never has a null field. All fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutDeliveryTabLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances come only from bind, because the constructor is private. inflate always ends in bind,
 * so both entry points run the same checks.
 */
public final class ActivityCheckOutRevisionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same MotionLayout instance here and to
   * mlCheckoutContainer, so both always refer to one object.
   */
  @NonNull
  private final MotionLayout rootLayout;

  /**
   * No id lookup fills this field. bind hands it the cast root, so its type always matches the
   * root's type.
   */
  @NonNull
  public final MotionLayout mlCheckoutContainer;

  @NonNull
  public final ConstraintLayout clCheckoutBottom;

  @NonNull
  public final ConstraintLayout clCheckoutContent;

  @NonNull
  public final View vCheckoutMask;

  /**
   * CheckOutDeliveryTabLayout is a project class. The layout must declare that class, or a
   * subclass of it, under delivery_tab.
   */
  @NonNull
  public final CheckOutDeliveryTabLayout deliveryTab;

  @NonNull
  public final ImageView ivCloseCheckout;

  @NonNull
  public final ConstraintLayout clChooseHint;

  @NonNull
  public final TextView tvChooseAddressHint;

  @NonNull
  public final TextView tvChooseNameHint;

  @NonNull
  public final TextView tvChooseTelHint;

  @NonNull
  public final View vChooseAddressHintDivider;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final ConstraintLayout clCouponTimer;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final ImageView tvDiscountPriceTips;

  /**
   * This field and the member-protocol fields after it are bound from ids that differ from their
   * field names. For example, memberProtocolLayout comes from cl_member_protocol and
   * memberProtocolLineView comes from v_member_protocol_line, so search by id when editing the
   * layout.
   */
  @NonNull
  public final ConstraintLayout memberProtocolLayout;

  @NonNull
  public final CustomSpaceTextView memberProtocolLabelView;

  @NonNull
  public final CustomSpaceTextView memberProtocolPromoteTipView;

  @NonNull
  public final CustomSpaceTextView memberProtocolPromptValueView;

  @NonNull
  public final ImageView memberProtocolPromptArrow;

  @NonNull
  public final ImageView memberProtocolSelTip;

  @NonNull
  public final TextView memberProtocolTipValueText;

  @NonNull
  public final View memberProtocolLineView;

  @NonNull
  public final ConstraintLayout clNewcomerNewTipLabel;

  @NonNull
  public final NewcomerTipCountDownTimeView cdtvNewcomerTime;

  @NonNull
  public final CustomSpaceTextView tvNewTipValue;

  @NonNull
  public final ImageView ivNewLabel;

  @NonNull
  public final TextView tvOrderDiscountTips;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final ConstraintLayout clPayOfferTips;

  @NonNull
  public final TextView tvPayOfferTips;

  @NonNull
  public final TextView tvSecondOrderRemainDivider;

  @NonNull
  public final TextView tvSecondOrderRemainMinute;

  @NonNull
  public final TextView tvSecondOrderRemainSecond;

  @NonNull
  public final ConstraintLayout clSecondOrderTips;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvSwitchPayMethod;

  @NonNull
  public final TextView tvMemberShipTip;

  /**
   * Stores each argument unchanged and checks nothing, because bind has already rejected null
   * lookups. When a view is added, it must go into the field list, this parameter list and the
   * call in bind at matching positions.
   */
  private ActivityCheckOutRevisionBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout mlCheckoutContainer,
      @NonNull ConstraintLayout clCheckoutBottom,
      @NonNull ConstraintLayout clCheckoutContent, @NonNull View vCheckoutMask,
      @NonNull CheckOutDeliveryTabLayout deliveryTab, @NonNull ImageView ivCloseCheckout,
      @NonNull ConstraintLayout clChooseHint, @NonNull TextView tvChooseAddressHint,
      @NonNull TextView tvChooseNameHint, @NonNull TextView tvChooseTelHint,
      @NonNull View vChooseAddressHintDivider, @NonNull TextView tvCountPrice,
      @NonNull ConstraintLayout clCouponTimer, @NonNull TextView tvDiscountPrice,
      @NonNull ImageView tvDiscountPriceTips,
      @NonNull ConstraintLayout memberProtocolLayout,
      @NonNull CustomSpaceTextView memberProtocolLabelView,
      @NonNull CustomSpaceTextView memberProtocolPromoteTipView,
      @NonNull CustomSpaceTextView memberProtocolPromptValueView,
      @NonNull ImageView memberProtocolPromptArrow, @NonNull ImageView memberProtocolSelTip,
      @NonNull TextView memberProtocolTipValueText, @NonNull View memberProtocolLineView,
      @NonNull ConstraintLayout clNewcomerNewTipLabel,
      @NonNull NewcomerTipCountDownTimeView cdtvNewcomerTime,
      @NonNull CustomSpaceTextView tvNewTipValue, @NonNull ImageView ivNewLabel,
      @NonNull TextView tvOrderDiscountTips, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull RecyclerView rvOrderDetail, @NonNull ConstraintLayout clPayOfferTips,
      @NonNull TextView tvPayOfferTips, @NonNull TextView tvSecondOrderRemainDivider,
      @NonNull TextView tvSecondOrderRemainMinute,
      @NonNull TextView tvSecondOrderRemainSecond,
      @NonNull ConstraintLayout clSecondOrderTips, @NonNull TextView tvSubmitOrder,
      @NonNull TextView tvSwitchPayMethod, @NonNull TextView tvMemberShipTip) {
    this.rootLayout = rootView;
    this.mlCheckoutContainer = mlCheckoutContainer;
    this.clCheckoutBottom = clCheckoutBottom;
    this.clCheckoutContent = clCheckoutContent;
    this.vCheckoutMask = vCheckoutMask;
    this.deliveryTab = deliveryTab;
    this.ivCloseCheckout = ivCloseCheckout;
    this.clChooseHint = clChooseHint;
    this.tvChooseAddressHint = tvChooseAddressHint;
    this.tvChooseNameHint = tvChooseNameHint;
    this.tvChooseTelHint = tvChooseTelHint;
    this.vChooseAddressHintDivider = vChooseAddressHintDivider;
    this.tvCountPrice = tvCountPrice;
    this.clCouponTimer = clCouponTimer;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceTips = tvDiscountPriceTips;
    this.memberProtocolLayout = memberProtocolLayout;
    this.memberProtocolLabelView = memberProtocolLabelView;
    this.memberProtocolPromoteTipView = memberProtocolPromoteTipView;
    this.memberProtocolPromptValueView = memberProtocolPromptValueView;
    this.memberProtocolPromptArrow = memberProtocolPromptArrow;
    this.memberProtocolSelTip = memberProtocolSelTip;
    this.memberProtocolTipValueText = memberProtocolTipValueText;
    this.memberProtocolLineView = memberProtocolLineView;
    this.clNewcomerNewTipLabel = clNewcomerNewTipLabel;
    this.cdtvNewcomerTime = cdtvNewcomerTime;
    this.tvNewTipValue = tvNewTipValue;
    this.ivNewLabel = ivNewLabel;
    this.tvOrderDiscountTips = tvOrderDiscountTips;
    this.tvOrderPrice = tvOrderPrice;
    this.rvOrderDetail = rvOrderDetail;
    this.clPayOfferTips = clPayOfferTips;
    this.tvPayOfferTips = tvPayOfferTips;
    this.tvSecondOrderRemainDivider = tvSecondOrderRemainDivider;
    this.tvSecondOrderRemainMinute = tvSecondOrderRemainMinute;
    this.tvSecondOrderRemainSecond = tvSecondOrderRemainSecond;
    this.clSecondOrderTips = clSecondOrderTips;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvSwitchPayMethod = tvSwitchPayMethod;
    this.tvMemberShipTip = tvMemberShipTip;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers can use motion APIs on the
   * root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  /**
   * Has no single-argument overload in this class, so callers must always pass a parent, which may
   * be null, and the attach flag.
   */
  @NonNull
  public static ActivityCheckOutRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. With true, the inflater
    // would return parent instead of the new root, and bind would then search and cast the wrong
    // view. parent still supplies layout params here.
    View root = inflater.inflate(LayoutIds.activity_check_out_revision, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id. After a throw, the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a MotionLayout. If the layout declares a view under an id with an
   * incompatible type, the generic lookup result fails with ClassCastException at the assignment,
   * not with the missing-view message below.
   */
  @NonNull
  public static ActivityCheckOutRevisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed. For example, if cl_coupon_timer is absent, the four lookups
    // before it succeed and the message names cl_coupon_timer.
    missingId: {
      // Lookups run in a fixed order, mostly by resource name rather than field order. Only the
      // first missing id is reported, even when several are absent.
      id = ViewIds.cdtv_newcomer_time;
      NewcomerTipCountDownTimeView cdtvNewcomerTime = ViewBindings.findChildViewById(rootView, id);
      if (cdtvNewcomerTime == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_bottom;
      ConstraintLayout clCheckoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_content;
      ConstraintLayout clCheckoutContent = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutContent == null) {
        break missingId;
      }

      id = ViewIds.cl_choose_hint;
      ConstraintLayout clChooseHint = ViewBindings.findChildViewById(rootView, id);
      if (clChooseHint == null) {
        break missingId;
      }

      id = ViewIds.cl_coupon_timer;
      ConstraintLayout clCouponTimer = ViewBindings.findChildViewById(rootView, id);
      if (clCouponTimer == null) {
        break missingId;
      }

      id = ViewIds.cl_member_protocol;
      ConstraintLayout memberProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_newcomer_new_tip_label;
      ConstraintLayout clNewcomerNewTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (clNewcomerNewTipLabel == null) {
        break missingId;
      }

      id = ViewIds.cl_pay_offer_tips;
      ConstraintLayout clPayOfferTips = ViewBindings.findChildViewById(rootView, id);
      if (clPayOfferTips == null) {
        break missingId;
      }

      id = ViewIds.cl_second_order_tips;
      ConstraintLayout clSecondOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (clSecondOrderTips == null) {
        break missingId;
      }

      id = ViewIds.delivery_tab;
      CheckOutDeliveryTabLayout deliveryTab = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTab == null) {
        break missingId;
      }

      id = ViewIds.iv_close_checkout;
      ImageView ivCloseCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCheckout == null) {
        break missingId;
      }

      id = ViewIds.iv_member_protocol_prompt_arrow;
      ImageView memberProtocolPromptArrow = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolPromptArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_member_protocol_sel_tip;
      ImageView memberProtocolSelTip = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolSelTip == null) {
        break missingId;
      }

      id = ViewIds.iv_new_label;
      ImageView ivNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLabel == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException only after
      // the fourteen lookups above have succeeded, so a missing view among them is reported first.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIds.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_address_hint;
      TextView tvChooseAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddressHint == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_name_hint;
      TextView tvChooseNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNameHint == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_tel_hint;
      TextView tvChooseTelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTelHint == null) {
        break missingId;
      }

      id = ViewIds.tv_count_price;
      TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Looked up as an ImageView even though the id starts with tv_, so the layout entry must be
      // an ImageView or a subclass of it.
      id = ViewIds.tv_discount_price_tips;
      ImageView tvDiscountPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTips == null) {
        break missingId;
      }

      id = ViewIds.tv_member_protocol_label;
      CustomSpaceTextView memberProtocolLabelView = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLabelView == null) {
        break missingId;
      }

      id = ViewIds.tv_member_protocol_promote_tip;
      CustomSpaceTextView memberProtocolPromoteTipView = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolPromoteTipView == null) {
        break missingId;
      }

      id = ViewIds.tv_member_protocol_prompt_value;
      CustomSpaceTextView memberProtocolPromptValueView = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolPromptValueView == null) {
        break missingId;
      }

      id = ViewIds.tv_member_protocol_tip_value;
      TextView memberProtocolTipValueText = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolTipValueText == null) {
        break missingId;
      }

      id = ViewIds.tv_new_tip_value;
      CustomSpaceTextView tvNewTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTipValue == null) {
        break missingId;
      }

      id = ViewIds.tv_order_discount_tips;
      TextView tvOrderDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscountTips == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, unlike the plain TextView labels around it. The layout must
      // declare that class, or a subclass of it, under tv_order_price.
      id = ViewIds.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_offer_tips;
      TextView tvPayOfferTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOfferTips == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_divider;
      TextView tvSecondOrderRemainDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOrderRemainDivider == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_minute;
      TextView tvSecondOrderRemainMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOrderRemainMinute == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_second;
      TextView tvSecondOrderRemainSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOrderRemainSecond == null) {
        break missingId;
      }

      id = ViewIds.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_switch_pay_method;
      TextView tvSwitchPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPayMethod == null) {
        break missingId;
      }

      // Checked after tv_switch_pay_method, out of step with the name order used elsewhere. The
      // only effect is which id gets reported when more than one is missing.
      id = ViewIds.tv_member_ship_tip;
      TextView tvMemberShipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShipTip == null) {
        break missingId;
      }

      // These last three lookups accept any View class, so only a missing id can make them fail.
      id = ViewIds.v_checkout_mask;
      View vCheckoutMask = ViewBindings.findChildViewById(rootView, id);
      if (vCheckoutMask == null) {
        break missingId;
      }

      id = ViewIds.v_choose_address_hint_divider;
      View vChooseAddressHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (vChooseAddressHintDivider == null) {
        break missingId;
      }

      id = ViewIds.v_member_protocol_line;
      View memberProtocolLineView = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLineView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. Swapping
      // two views of the same type here, such as two TextViews, would still compile but would bind
      // the wrong view.
      return new ActivityCheckOutRevisionBinding(motionLayout, motionLayout, clCheckoutBottom,
          clCheckoutContent, vCheckoutMask, deliveryTab, ivCloseCheckout,
          clChooseHint, tvChooseAddressHint, tvChooseNameHint, tvChooseTelHint,
          vChooseAddressHintDivider, tvCountPrice, clCouponTimer, tvDiscountPrice,
          tvDiscountPriceTips, memberProtocolLayout, memberProtocolLabelView,
          memberProtocolPromoteTipView, memberProtocolPromptValueView, memberProtocolPromptArrow,
          memberProtocolSelTip, memberProtocolTipValueText, memberProtocolLineView,
          clNewcomerNewTipLabel, cdtvNewcomerTime, tvNewTipValue, ivNewLabel,
          tvOrderDiscountTips, tvOrderPrice, rvOrderDetail, clPayOfferTips,
          tvPayOfferTips, tvSecondOrderRemainDivider, tvSecondOrderRemainMinute,
          tvSecondOrderRemainSecond, clSecondOrderTips, tvSubmitOrder, tvSwitchPayMethod, tvMemberShipTip);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built in this case, so no caller receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
