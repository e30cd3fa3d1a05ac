package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds direct references to the views of the goods-detail layout, looked up once in bind. Every
 * field is non-null because bind builds no instance when any lookup fails.
 */
public final class LayoutWidgetOrderDetailGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderDiscountLayout;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView shopFlagIcon;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView amountDescText;

  @NonNull
  public final TextView amountTotalText;

  @NonNull
  public final TextView goodsExpendText;

  @NonNull
  public final CustomSpaceTextView spellDiscountText;

  @NonNull
  public final CustomSpaceTextView spellTipText;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final CustomSpaceTextView totalDiscountText;

  @NonNull
  public final CustomSpaceTextView totalDiscountTitleText;

  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final View amountLineView;

  @NonNull
  public final View expendLineView;

  @NonNull
  public final View shopNameLineView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutWidgetOrderDetailGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderDiscountLayout, @NonNull Group discountGroup,
      @NonNull ImageView leftIcon, @NonNull ImageView shopFlagIcon,
      @NonNull RecyclerView amountList, @NonNull RecyclerView goodsList,
      @NonNull TextView amountDescText, @NonNull TextView amountTotalText,
      @NonNull TextView goodsExpendText, @NonNull CustomSpaceTextView spellDiscountText,
      @NonNull CustomSpaceTextView spellTipText, @NonNull TextView storeNameText,
      @NonNull CustomSpaceTextView totalDiscountText,
      @NonNull CustomSpaceTextView totalDiscountTitleText, @NonNull TextView totalTitleText,
      @NonNull View amountLineView, @NonNull View expendLineView, @NonNull View shopNameLineView) {
    this.rootView = rootView;
    this.orderDiscountLayout = orderDiscountLayout;
    this.discountGroup = discountGroup;
    this.leftIcon = leftIcon;
    this.shopFlagIcon = shopFlagIcon;
    this.amountList = amountList;
    this.goodsList = goodsList;
    this.amountDescText = amountDescText;
    this.amountTotalText = amountTotalText;
    this.goodsExpendText = goodsExpendText;
    this.spellDiscountText = spellDiscountText;
    this.spellTipText = spellTipText;
    this.storeNameText = storeNameText;
    this.totalDiscountText = totalDiscountText;
    this.totalDiscountTitleText = totalDiscountTitleText;
    this.totalTitleText = totalTitleText;
    this.amountLineView = amountLineView;
    this.expendLineView = expendLineView;
    this.shopNameLineView = shopNameLineView;
  }

  /**
   * Returns the same view that was passed to bind. It is typed as ConstraintLayout because bind
   * casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind runs on the new root alone. Passing parent still lets
   * the inflater build layout parameters that match it. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutWidgetOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all eighteen child ids. The cast happens only
   * after every lookup succeeds, so a root of another type throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static LayoutWidgetOrderDetailGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    // After a break, id still holds the last id tried, so the error names the first absent view in
    // lookup order. Reordering the lookups changes which id is reported when several views are
    // missing.
    missingId: {
      id = ViewIds.cl_spell_order_discount;
      ConstraintLayout orderDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountLayout == null) {
        break missingId;
      }

      id = ViewIds.group_discount;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_shop_flag_icon;
      ImageView shopFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopFlagIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_amount;
      RecyclerView amountList = ViewBindings.findChildViewById(rootView, id);
      if (amountList == null) {
        break missingId;
      }

      id = ViewIds.rv_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_desc;
      TextView amountDescText = ViewBindings.findChildViewById(rootView, id);
      if (amountDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_total;
      TextView amountTotalText = ViewBindings.findChildViewById(rootView, id);
      if (amountTotalText == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_expend;
      TextView goodsExpendText = ViewBindings.findChildViewById(rootView, id);
      if (goodsExpendText == null) {
        break missingId;
      }

      id = ViewIds.tv_spell_discount;
      CustomSpaceTextView spellDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (spellDiscountText == null) {
        break missingId;
      }

      id = ViewIds.tv_spell_tip;
      CustomSpaceTextView spellTipText = ViewBindings.findChildViewById(rootView, id);
      if (spellTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_discount;
      CustomSpaceTextView totalDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_discount_title;
      CustomSpaceTextView totalDiscountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_title;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = ViewIds.v_amount_line;
      View amountLineView = ViewBindings.findChildViewById(rootView, id);
      if (amountLineView == null) {
        break missingId;
      }

      id = ViewIds.v_expend_line;
      View expendLineView = ViewBindings.findChildViewById(rootView, id);
      if (expendLineView == null) {
        break missingId;
      }

      id = ViewIds.v_shop_name_line;
      View shopNameLineView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLineView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new LayoutWidgetOrderDetailGoodsDetailBinding((ConstraintLayout) rootView,
          orderDiscountLayout, discountGroup, leftIcon, shopFlagIcon, amountList, goodsList,
          amountDescText, amountTotalText, goodsExpendText, spellDiscountText, spellTipText,
          storeNameText, totalDiscountText, totalDiscountTitleText, totalTitleText, amountLineView,
          expendLineView, shopNameLineView);
    }
    // getResourceName gives the full "package:type/entry" form. For example, an absent store name
    // reports "<package>:id/tv_store_name".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
