/*
 * Binds the views of the fragment_fresh_cart layout to 38 typed final child fields plus a private
 * root, so callers reach each view without their own lookups. inflate inflates that layout,
 * optionally adds it to a parent and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. bind looks up every child by id in one fixed sequence, then either passes
 * all of them by position to the private constructor or throws a NullPointerException naming the
 * first id it could not find. No child is optional: every lookup, including those for the
 * ConstraintLayout helpers, must succeed.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.promo.DynamicDiscountView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentLanvaRioBinding implements ViewBinding {
  /**
   * Holds the rootView given to bind, cast there to ConstraintLayout; it stays private and is read
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Barrier, Guideline and Layer are ConstraintLayout helpers, yet bind looks them up and requires
   * them like any other view, so removing one of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierPriceLabel;

  @NonNull
  public final ConstraintLayout clCartBottom;

  @NonNull
  public final ConstraintLayout clCartList;

  @NonNull
  public final ConstraintLayout clDeliveryFeeDetails;

  @NonNull
  public final ConstraintLayout clTotalPriceDetails;

  /**
   * Typed as DynamicDiscountView, so the view with id ddv_content must be that class or a
   * subclass; any other widget there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final DynamicDiscountView ddvContent;

  /**
   * Filled from the view with id fl_fresh_cart_clear, not from an id matching this field name, so
   * trace it in the layout by that id.
   */
  @NonNull
  public final FrameLayout flLanvaRioClear;

  @NonNull
  public final Guideline guidelineCartLogo;

  @NonNull
  public final ImageView ivCartLogo;

  @NonNull
  public final ImageView ivCloseTotalPriceDetails;

  @NonNull
  public final ImageView ivDeliveryFeeDetailsClose;

  @NonNull
  public final ImageView ivTotalPriceDetails;

  @NonNull
  public final Layer layerTotalPrice;

  @NonNull
  public final LinearLayout llDeliveryFeeDetailsInfos;

  /**
   * These three fields are typed as MotionLayout, so the matching views in the layout must be
   * MotionLayout instances or bind fails on the cast.
   */
  @NonNull
  public final MotionLayout mlCartList;

  @NonNull
  public final MotionLayout mlDeliveryFeeDetails;

  @NonNull
  public final MotionLayout mlTotalPriceDetails;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final RecyclerView rvTotalPriceDetails;

  @NonNull
  public final TextView tvCartEmptyTip;

  @NonNull
  public final TextView tvCartListSubtitle;

  @NonNull
  public final TextView tvCartListTitle;

  @NonNull
  public final TextView tvCartNum;

  /**
   * These three fields need CustomSpaceTextView instances in the layout; a plain TextView under
   * the same id would bind for the TextView fields but fails here.
   */
  @NonNull
  public final CustomSpaceTextView tvDeliveryFeeDetailsTitle;

  @NonNull
  public final CustomSpaceTextView tvDeliveryFeeDetailsTotalLabel;

  @NonNull
  public final CustomSpaceTextView tvDeliveryFeeDetailsTotalValue;

  @NonNull
  public final TextView tvDeliveryFeeHint;

  @NonNull
  public final TextView tvEstPriceLabel;

  @NonNull
  public final TextView tvToSettle;

  @NonNull
  public final TextView tvTotalOriginalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDetailsSubtitle;

  @NonNull
  public final TextView tvTotalPriceDetailsTitle;

  /**
   * The five fields typed as plain View accept any widget class, so their widget type in the
   * layout can change without touching this class.
   */
  @NonNull
  public final View vCartListMask;

  @NonNull
  public final View vDeliveryFeeDetailsMask;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTotalPriceMask;

  @NonNull
  public final View vTotalPriceTitleDivider;

  /**
   * Parameter names differ from the field names, and values are matched only by position; many
   * parameters share a type (eleven TextView, five View), so swapping two same-typed arguments in
   * bind still compiles but binds the wrong view to a field.
   */
  private FragmentLanvaRioBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierPriceLabel, @NonNull ConstraintLayout cartBottomLayout,
      @NonNull ConstraintLayout cartListLayout,
      @NonNull ConstraintLayout deliveryFeeDetailsLayout,
      @NonNull ConstraintLayout totalPriceDetailsLayout,
      @NonNull DynamicDiscountView discountView, @NonNull FrameLayout clearCartLayout,
      @NonNull Guideline cartLogoGuideline, @NonNull ImageView cartLogoImage,
      @NonNull ImageView closeTotalPriceDetailsImage,
      @NonNull ImageView deliveryFeeDetailsCloseImage, @NonNull ImageView totalPriceDetailsImage,
      @NonNull Layer totalPriceLayer, @NonNull LinearLayout deliveryFeeDetailsInfosLayout,
      @NonNull MotionLayout cartListMotionLayout,
      @NonNull MotionLayout deliveryFeeDetailsMotionLayout,
      @NonNull MotionLayout totalPriceDetailsMotionLayout, @NonNull RecyclerView cartList,
      @NonNull RecyclerView totalPriceDetailsList, @NonNull TextView cartEmptyTipText,
      @NonNull TextView cartListSubtitleText, @NonNull TextView cartListTitleText,
      @NonNull TextView cartNumText, @NonNull CustomSpaceTextView deliveryFeeDetailsTitleText,
      @NonNull CustomSpaceTextView deliveryFeeDetailsTotalLabelText,
      @NonNull CustomSpaceTextView deliveryFeeDetailsTotalValueText,
      @NonNull TextView deliveryFeeHintText, @NonNull TextView estPriceLabelText,
      @NonNull TextView toSettleText, @NonNull TextView totalOriginalPriceText,
      @NonNull TextView totalPriceText, @NonNull TextView totalPriceDetailsSubtitleText,
      @NonNull TextView totalPriceDetailsTitleText, @NonNull View cartListMask,
      @NonNull View deliveryFeeDetailsMask, @NonNull View dividerLine, @NonNull View totalPriceMask,
      @NonNull View totalPriceTitleDivider) {
    // Each argument is stored once in a final field with no setter, so a binding always refers to
    // the views under the root it was built from.
    this.root = root;
    this.barrierPriceLabel = barrierPriceLabel;
    this.clCartBottom = cartBottomLayout;
    this.clCartList = cartListLayout;
    this.clDeliveryFeeDetails = deliveryFeeDetailsLayout;
    this.clTotalPriceDetails = totalPriceDetailsLayout;
    this.ddvContent = discountView;
    this.flLanvaRioClear = clearCartLayout;
    this.guidelineCartLogo = cartLogoGuideline;
    this.ivCartLogo = cartLogoImage;
    this.ivCloseTotalPriceDetails = closeTotalPriceDetailsImage;
    this.ivDeliveryFeeDetailsClose = deliveryFeeDetailsCloseImage;
    this.ivTotalPriceDetails = totalPriceDetailsImage;
    this.layerTotalPrice = totalPriceLayer;
    this.llDeliveryFeeDetailsInfos = deliveryFeeDetailsInfosLayout;
    this.mlCartList = cartListMotionLayout;
    this.mlDeliveryFeeDetails = deliveryFeeDetailsMotionLayout;
    this.mlTotalPriceDetails = totalPriceDetailsMotionLayout;
    this.rvCartList = cartList;
    this.rvTotalPriceDetails = totalPriceDetailsList;
    this.tvCartEmptyTip = cartEmptyTipText;
    this.tvCartListSubtitle = cartListSubtitleText;
    this.tvCartListTitle = cartListTitleText;
    this.tvCartNum = cartNumText;
    this.tvDeliveryFeeDetailsTitle = deliveryFeeDetailsTitleText;
    this.tvDeliveryFeeDetailsTotalLabel = deliveryFeeDetailsTotalLabelText;
    this.tvDeliveryFeeDetailsTotalValue = deliveryFeeDetailsTotalValueText;
    this.tvDeliveryFeeHint = deliveryFeeHintText;
    this.tvEstPriceLabel = estPriceLabelText;
    this.tvToSettle = toSettleText;
    this.tvTotalOriginalPrice = totalOriginalPriceText;
    this.tvTotalPrice = totalPriceText;
    this.tvTotalPriceDetailsSubtitle = totalPriceDetailsSubtitleText;
    this.tvTotalPriceDetailsTitle = totalPriceDetailsTitleText;
    this.vCartListMask = cartListMask;
    this.vDeliveryFeeDetailsMask = deliveryFeeDetailsMask;
    this.vLine = dividerLine;
    this.vTotalPriceMask = totalPriceMask;
    this.vTotalPriceTitleDivider = totalPriceTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, typed as ConstraintLayout through the
    // cast made there.
    return root;
  }

  @NonNull
  public static FragmentLanvaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, which bind
    // needs; adding it to parent afterwards requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_fresh_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanvaRioBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still available after
    // the break.
    int id;
    // A missing required view leaves this block with its id still in "id".
    missingId: {
      // Lookups stop at the first miss, so only the earliest absent view in this sequence is
      // reported; with both ddv_content and tv_to_settle missing, the message names ddv_content
      // and tv_to_settle is never checked.
      id = ViewIds.barrier_price_label;
      Barrier barrierPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.cl_cart_bottom;
      ConstraintLayout cartBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_cart_list;
      ConstraintLayout cartListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartListLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_delivery_fee_details;
      ConstraintLayout deliveryFeeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_total_price_details;
      ConstraintLayout totalPriceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.ddv_content;
      // The generic lookup is checked against DynamicDiscountView at this assignment, so a wrong
      // widget class surfaces as ClassCastException rather than the missing-view exception.
      DynamicDiscountView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = ViewIds.fl_fresh_cart_clear;
      // The id used here is fl_fresh_cart_clear, and the result is stored in flLanvaRioClear
      // through the constructor.
      FrameLayout clearCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCartLayout == null) {
        break missingId;
      }

      id = ViewIds.guideline_cart_logo;
      Guideline cartLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cartLogoGuideline == null) {
        break missingId;
      }

      id = ViewIds.iv_cart_logo;
      ImageView cartLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cartLogoImage == null) {
        break missingId;
      }

      id = ViewIds.iv_close_total_price_details;
      ImageView closeTotalPriceDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (closeTotalPriceDetailsImage == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_fee_details_close;
      ImageView deliveryFeeDetailsCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsCloseImage == null) {
        break missingId;
      }

      id = ViewIds.iv_total_price_details;
      ImageView totalPriceDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsImage == null) {
        break missingId;
      }

      id = ViewIds.layer_total_price;
      Layer totalPriceLayer = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayer == null) {
        break missingId;
      }

      id = ViewIds.ll_delivery_fee_details_infos;
      LinearLayout deliveryFeeDetailsInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsInfosLayout == null) {
        break missingId;
      }

      id = ViewIds.ml_cart_list;
      // The MotionLayout lookups only find and type the views; this class does not touch their
      // scenes or transitions.
      MotionLayout cartListMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartListMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.ml_delivery_fee_details;
      MotionLayout deliveryFeeDetailsMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.ml_total_price_details;
      MotionLayout totalPriceDetailsMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = ViewIds.rv_total_price_details;
      RecyclerView totalPriceDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsList == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_empty_tip;
      TextView cartEmptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_list_subtitle;
      TextView cartListSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartListSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_list_title;
      TextView cartListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartListTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_num;
      TextView cartNumText = ViewBindings.findChildViewById(rootView, id);
      if (cartNumText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee_details_title;
      // Assigning to CustomSpaceTextView variables checks the view class at this point, just as
      // the ddv_content lookup does.
      CustomSpaceTextView deliveryFeeDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee_details_total_label;
      CustomSpaceTextView deliveryFeeDetailsTotalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsTotalLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee_details_total_value;
      CustomSpaceTextView deliveryFeeDetailsTotalValueText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsTotalValueText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee_hint;
      TextView deliveryFeeHintText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_est_price_label;
      TextView estPriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (estPriceLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_to_settle;
      TextView toSettleText = ViewBindings.findChildViewById(rootView, id);
      if (toSettleText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_original_price;
      TextView totalOriginalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalOriginalPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_price_details_subtitle;
      TextView totalPriceDetailsSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_price_details_title;
      TextView totalPriceDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDetailsTitleText == null) {
        break missingId;
      }

      id = ViewIds.v_cart_list_mask;
      View cartListMask = ViewBindings.findChildViewById(rootView, id);
      if (cartListMask == null) {
        break missingId;
      }

      id = ViewIds.v_delivery_fee_details_mask;
      View deliveryFeeDetailsMask = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDetailsMask == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.v_total_price_mask;
      View totalPriceMask = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceMask == null) {
        break missingId;
      }

      id = ViewIds.v_total_price_title_divider;
      // This is the last of the 38 lookups; getting past its check means every required child was
      // found.
      View totalPriceTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentLanvaRioBinding((ConstraintLayout) rootView, barrierPriceLabel,
          cartBottomLayout, cartListLayout, deliveryFeeDetailsLayout, totalPriceDetailsLayout,
          discountView, clearCartLayout, cartLogoGuideline, cartLogoImage,
          closeTotalPriceDetailsImage, deliveryFeeDetailsCloseImage, totalPriceDetailsImage,
          totalPriceLayer, deliveryFeeDetailsInfosLayout, cartListMotionLayout,
          deliveryFeeDetailsMotionLayout, totalPriceDetailsMotionLayout, cartList,
          totalPriceDetailsList, cartEmptyTipText, cartListSubtitleText, cartListTitleText,
          cartNumText, deliveryFeeDetailsTitleText, deliveryFeeDetailsTotalLabelText,
          deliveryFeeDetailsTotalValueText, deliveryFeeHintText, estPriceLabelText, toSettleText,
          totalOriginalPriceText, totalPriceText, totalPriceDetailsSubtitleText,
          totalPriceDetailsTitleText, cartListMask, deliveryFeeDetailsMask, dividerLine,
          totalPriceMask, totalPriceTitleDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing v_line yields a message
    // ending in a name such as package:id/v_line rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
