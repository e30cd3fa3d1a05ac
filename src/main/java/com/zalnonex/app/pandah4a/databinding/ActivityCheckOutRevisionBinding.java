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
 * Holds every view of the check-out revision layout, resolved once by bind. The constructor is
 * private, so a binding exists only after all 37 child lookups succeed and the root cast passes.
 * That is why none of the fields is ever null.
 */
public final class ActivityCheckOutRevisionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same MotionLayout instance here and to
   * motionLayout, so both always refer to one object.
   */
  @NonNull
  private final MotionLayout rootLayout;

  /**
   * Same object as the root, exposed under its own name.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout checkoutBottomLayout;

  @NonNull
  public final ConstraintLayout checkoutContentLayout;

  @NonNull
  public final View checkoutMaskView;

  @NonNull
  public final CheckOutDeliveryTabLayout deliveryTabLayout;

  @NonNull
  public final ImageView closeCheckoutImage;

  @NonNull
  public final ConstraintLayout chooseHintLayout;

  @NonNull
  public final TextView chooseAddressHintText;

  @NonNull
  public final TextView chooseNameHintText;

  @NonNull
  public final TextView chooseTelHintText;

  @NonNull
  public final View chooseAddressHintDividerView;

  @NonNull
  public final TextView countPriceText;

  @NonNull
  public final ConstraintLayout couponTimerLayout;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final ImageView discountPriceTipsImage;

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
  public final ConstraintLayout newcomerNewTipLabelLayout;

  @NonNull
  public final NewcomerTipCountDownTimeView newcomerTimeView;

  @NonNull
  public final CustomSpaceTextView newTipValueView;

  @NonNull
  public final ImageView newLabelImage;

  @NonNull
  public final TextView orderDiscountTipsText;

  @NonNull
  public final AppCompatTextView orderPriceText;

  @NonNull
  public final RecyclerView orderDetailList;

  @NonNull
  public final ConstraintLayout payOfferTipsLayout;

  @NonNull
  public final TextView payOfferTipsText;

  @NonNull
  public final TextView secondOrderRemainDividerText;

  @NonNull
  public final TextView secondOrderRemainMinuteText;

  @NonNull
  public final TextView secondOrderRemainSecondText;

  @NonNull
  public final ConstraintLayout secondOrderTipsLayout;

  @NonNull
  public final TextView submitOrderText;

  @NonNull
  public final TextView switchPayMethodText;

  /**
   * Thirteen parameters are TextViews and several more share other types, so the compiler cannot
   * catch two swapped arguments. The order here must match the call at the end of bind exactly.
   */
  private ActivityCheckOutRevisionBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout,
      @NonNull ConstraintLayout checkoutBottomLayout,
      @NonNull ConstraintLayout checkoutContentLayout, @NonNull View checkoutMaskView,
      @NonNull CheckOutDeliveryTabLayout deliveryTabLayout, @NonNull ImageView closeCheckoutImage,
      @NonNull ConstraintLayout chooseHintLayout, @NonNull TextView chooseAddressHintText,
      @NonNull TextView chooseNameHintText, @NonNull TextView chooseTelHintText,
      @NonNull View chooseAddressHintDividerView, @NonNull TextView countPriceText,
      @NonNull ConstraintLayout couponTimerLayout, @NonNull TextView discountPriceText,
      @NonNull ImageView discountPriceTipsImage,
      @NonNull ConstraintLayout memberProtocolLayout,
      @NonNull CustomSpaceTextView memberProtocolLabelView,
      @NonNull CustomSpaceTextView memberProtocolPromoteTipView,
      @NonNull CustomSpaceTextView memberProtocolPromptValueView,
      @NonNull ImageView memberProtocolPromptArrow, @NonNull ImageView memberProtocolSelTip,
      @NonNull TextView memberProtocolTipValueText, @NonNull View memberProtocolLineView,
      @NonNull ConstraintLayout newcomerNewTipLabelLayout,
      @NonNull NewcomerTipCountDownTimeView newcomerTimeView,
      @NonNull CustomSpaceTextView newTipValueView, @NonNull ImageView newLabelImage,
      @NonNull TextView orderDiscountTipsText, @NonNull AppCompatTextView orderPriceText,
      @NonNull RecyclerView orderDetailList, @NonNull ConstraintLayout payOfferTipsLayout,
      @NonNull TextView payOfferTipsText, @NonNull TextView secondOrderRemainDividerText,
      @NonNull TextView secondOrderRemainMinuteText,
      @NonNull TextView secondOrderRemainSecondText,
      @NonNull ConstraintLayout secondOrderTipsLayout, @NonNull TextView submitOrderText,
      @NonNull TextView switchPayMethodText) {
    this.rootLayout = rootView;
    this.motionLayout = motionLayout;
    this.checkoutBottomLayout = checkoutBottomLayout;
    this.checkoutContentLayout = checkoutContentLayout;
    this.checkoutMaskView = checkoutMaskView;
    this.deliveryTabLayout = deliveryTabLayout;
    this.closeCheckoutImage = closeCheckoutImage;
    this.chooseHintLayout = chooseHintLayout;
    this.chooseAddressHintText = chooseAddressHintText;
    this.chooseNameHintText = chooseNameHintText;
    this.chooseTelHintText = chooseTelHintText;
    this.chooseAddressHintDividerView = chooseAddressHintDividerView;
    this.countPriceText = countPriceText;
    this.couponTimerLayout = couponTimerLayout;
    this.discountPriceText = discountPriceText;
    this.discountPriceTipsImage = discountPriceTipsImage;
    this.memberProtocolLayout = memberProtocolLayout;
    this.memberProtocolLabelView = memberProtocolLabelView;
    this.memberProtocolPromoteTipView = memberProtocolPromoteTipView;
    this.memberProtocolPromptValueView = memberProtocolPromptValueView;
    this.memberProtocolPromptArrow = memberProtocolPromptArrow;
    this.memberProtocolSelTip = memberProtocolSelTip;
    this.memberProtocolTipValueText = memberProtocolTipValueText;
    this.memberProtocolLineView = memberProtocolLineView;
    this.newcomerNewTipLabelLayout = newcomerNewTipLabelLayout;
    this.newcomerTimeView = newcomerTimeView;
    this.newTipValueView = newTipValueView;
    this.newLabelImage = newLabelImage;
    this.orderDiscountTipsText = orderDiscountTipsText;
    this.orderPriceText = orderPriceText;
    this.orderDetailList = orderDetailList;
    this.payOfferTipsLayout = payOfferTipsLayout;
    this.payOfferTipsText = payOfferTipsText;
    this.secondOrderRemainDividerText = secondOrderRemainDividerText;
    this.secondOrderRemainMinuteText = secondOrderRemainMinuteText;
    this.secondOrderRemainSecondText = secondOrderRemainSecondText;
    this.secondOrderTipsLayout = secondOrderTipsLayout;
    this.submitOrderText = submitOrderText;
    this.switchPayMethodText = switchPayMethodText;
  }

  /**
   * Returns the inflated MotionLayout whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCheckOutRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_check_out_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is missing, the exception is thrown while the root
    // stays added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView and throws NullPointerException naming the first
   * id not found. Lookups run in alphabetical order of id name, so that is the one reported when
   * several are missing. rootView must be a MotionLayout.
   */
  @NonNull
  public static ActivityCheckOutRevisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = ViewIds.cdtv_newcomer_time;
      // The result is cast to the declared variable type. A view of another class under this id
      // therefore fails with ClassCastException rather than the missing-view message.
      NewcomerTipCountDownTimeView newcomerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTimeView == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_bottom;
      ConstraintLayout checkoutBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_content;
      ConstraintLayout checkoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_choose_hint;
      ConstraintLayout chooseHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseHintLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_coupon_timer;
      ConstraintLayout couponTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTimerLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_member_protocol;
      ConstraintLayout memberProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_newcomer_new_tip_label;
      ConstraintLayout newcomerNewTipLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (newcomerNewTipLabelLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_pay_offer_tips;
      ConstraintLayout payOfferTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (payOfferTipsLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_second_order_tips;
      ConstraintLayout secondOrderTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderTipsLayout == null) {
        break missingId;
      }

      id = ViewIds.delivery_tab;
      CheckOutDeliveryTabLayout deliveryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTabLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_close_checkout;
      ImageView closeCheckoutImage = ViewBindings.findChildViewById(rootView, id);
      if (closeCheckoutImage == null) {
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
      ImageView newLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (newLabelImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MotionLayout. It runs only after the
      // fourteen lookups above succeed, so a missing view among those is reported first.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIds.rv_order_detail;
      RecyclerView orderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailList == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_address_hint;
      TextView chooseAddressHintText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_name_hint;
      TextView chooseNameHintText = ViewBindings.findChildViewById(rootView, id);
      if (chooseNameHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_tel_hint;
      TextView chooseTelHintText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTelHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_count_price;
      TextView countPriceText = ViewBindings.findChildViewById(rootView, id);
      if (countPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_price;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_price_tips;
      // Declared as ImageView although the id begins with tv_. The layout must place an ImageView
      // or subclass under this id.
      ImageView discountPriceTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTipsImage == null) {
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
      CustomSpaceTextView newTipValueView = ViewBindings.findChildViewById(rootView, id);
      if (newTipValueView == null) {
        break missingId;
      }

      id = ViewIds.tv_order_discount_tips;
      TextView orderDiscountTipsText = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_price;
      // Typed AppCompatTextView, unlike the other text fields, so the element under this id must
      // be that class or a subclass.
      AppCompatTextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_offer_tips;
      TextView payOfferTipsText = ViewBindings.findChildViewById(rootView, id);
      if (payOfferTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_divider;
      TextView secondOrderRemainDividerText = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderRemainDividerText == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_minute;
      TextView secondOrderRemainMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderRemainMinuteText == null) {
        break missingId;
      }

      id = ViewIds.tv_second_order_remain_second;
      TextView secondOrderRemainSecondText = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderRemainSecondText == null) {
        break missingId;
      }

      id = ViewIds.tv_submit_order;
      TextView submitOrderText = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderText == null) {
        break missingId;
      }

      id = ViewIds.tv_switch_pay_method;
      TextView switchPayMethodText = ViewBindings.findChildViewById(rootView, id);
      if (switchPayMethodText == null) {
        break missingId;
      }

      id = ViewIds.v_checkout_mask;
      View checkoutMaskView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMaskView == null) {
        break missingId;
      }

      id = ViewIds.v_choose_address_hint_divider;
      View chooseAddressHintDividerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressHintDividerView == null) {
        break missingId;
      }

      id = ViewIds.v_member_protocol_line;
      View memberProtocolLineView = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLineView == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the binding root and once as the motionLayout
      // field.
      return new ActivityCheckOutRevisionBinding(motionLayout, motionLayout, checkoutBottomLayout,
          checkoutContentLayout, checkoutMaskView, deliveryTabLayout, closeCheckoutImage,
          chooseHintLayout, chooseAddressHintText, chooseNameHintText, chooseTelHintText,
          chooseAddressHintDividerView, countPriceText, couponTimerLayout, discountPriceText,
          discountPriceTipsImage, memberProtocolLayout, memberProtocolLabelView,
          memberProtocolPromoteTipView, memberProtocolPromptValueView, memberProtocolPromptArrow,
          memberProtocolSelTip, memberProtocolTipValueText, memberProtocolLineView,
          newcomerNewTipLabelLayout, newcomerTimeView, newTipValueView, newLabelImage,
          orderDiscountTipsText, orderPriceText, orderDetailList, payOfferTipsLayout,
          payOfferTipsText, secondOrderRemainDividerText, secondOrderRemainMinuteText,
          secondOrderRemainSecondText, secondOrderTipsLayout, submitOrderText, switchPayMethodText);
    }
    // getResourceName yields the full package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class are out of step. Callers see it
    // at inflate or bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
