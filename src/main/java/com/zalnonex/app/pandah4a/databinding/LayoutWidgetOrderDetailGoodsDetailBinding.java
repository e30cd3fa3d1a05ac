/*
 * Holds typed references to the children of the order-detail goods layout, whose root must be a
 * ConstraintLayout, so callers can fill text, attach adapters and change visibility without
 * repeated id lookups. Control enters through inflate, which builds the view tree and passes its
 * root to bind, or directly through bind for a tree inflated elsewhere. bind resolves all eighteen
 * children by id in a fixed order and constructs the object only after every one is found. The
 * first absent id aborts with a NullPointerException that names that resource. Every reference is
 * final, so a binding stays tied to the one tree it was built from.
 */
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

public final class LayoutWidgetOrderDetailGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpellOrderDiscount;

  /**
   * As a ConstraintLayout helper, a Group applies its visibility to every view it references, so
   * one call on this field shows or hides that whole set.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShopFlagIcon;

  /**
   * Neither RecyclerView is given an adapter here; the owner of the binding has to attach one.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvGoodsExpend;

  @NonNull
  public final CustomSpaceTextView tvSpellDiscount;

  @NonNull
  public final CustomSpaceTextView tvSpellTip;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final CustomSpaceTextView tvTotalDiscount;

  @NonNull
  public final CustomSpaceTextView tvTotalDiscountTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View vAmountLine;

  @NonNull
  public final View vExpendLine;

  @NonNull
  public final View vShopNameLine;

  /**
   * Stores the references without checking them; their non-null guarantee rests on bind having
   * already rejected any missing child, which is why only bind calls this private constructor.
   */
  private LayoutWidgetOrderDetailGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpellOrderDiscount, @NonNull Group groupDiscount,
      @NonNull ImageView ivLeft, @NonNull ImageView ivShopFlagIcon,
      @NonNull RecyclerView rvAmount, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAmountDesc, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvGoodsExpend, @NonNull CustomSpaceTextView tvSpellDiscount,
      @NonNull CustomSpaceTextView tvSpellTip, @NonNull TextView tvStoreName,
      @NonNull CustomSpaceTextView tvTotalDiscount,
      @NonNull CustomSpaceTextView tvTotalDiscountTitle, @NonNull TextView tvTotalTitle,
      @NonNull View vAmountLine, @NonNull View vExpendLine, @NonNull View vShopNameLine) {
    this.rootView = rootView;
    this.clSpellOrderDiscount = clSpellOrderDiscount;
    this.groupDiscount = groupDiscount;
    this.ivLeft = ivLeft;
    this.ivShopFlagIcon = ivShopFlagIcon;
    this.rvAmount = rvAmount;
    this.rvGoods = rvGoods;
    this.tvAmountDesc = tvAmountDesc;
    this.tvAmountTotal = tvAmountTotal;
    this.tvGoodsExpend = tvGoodsExpend;
    this.tvSpellDiscount = tvSpellDiscount;
    this.tvSpellTip = tvSpellTip;
    this.tvStoreName = tvStoreName;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalDiscountTitle = tvTotalDiscountTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.vAmountLine = vAmountLine;
    this.vExpendLine = vExpendLine;
    this.vShopNameLine = vShopNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. parent must be non-null when attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static LayoutWidgetOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, but leaves
    // attachment to the explicit addView below. As a result, root is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    // The label scopes every looked-up local inside the block, so the error path after it depends
    // only on id.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if tv_store_name is absent, the eleven earlier lookups succeed and the message
      // names tv_store_name.
      id = ViewIds.cl_spell_order_discount;
      ConstraintLayout clSpellOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clSpellOrderDiscount == null) {
        break missingId;
      }

      id = ViewIds.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = ViewIds.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds.iv_shop_flag_icon;
      ImageView ivShopFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopFlagIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_desc;
      TextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_expend;
      TextView tvGoodsExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsExpend == null) {
        break missingId;
      }

      id = ViewIds.tv_spell_discount;
      CustomSpaceTextView tvSpellDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_spell_tip;
      CustomSpaceTextView tvSpellTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellTip == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = ViewIds.tv_total_discount;
      CustomSpaceTextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_total_discount_title;
      CustomSpaceTextView tvTotalDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = ViewIds.v_amount_line;
      View vAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (vAmountLine == null) {
        break missingId;
      }

      id = ViewIds.v_expend_line;
      View vExpendLine = ViewBindings.findChildViewById(rootView, id);
      if (vExpendLine == null) {
        break missingId;
      }

      id = ViewIds.v_shop_name_line;
      View vShopNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vShopNameLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor exactly, since adjacent parameters share types and a swap would still compile.
      return new LayoutWidgetOrderDetailGoodsDetailBinding((ConstraintLayout) rootView,
          clSpellOrderDiscount, groupDiscount, ivLeft, ivShopFlagIcon, rvAmount, rvGoods,
          tvAmountDesc, tvAmountTotal, tvGoodsExpend, tvSpellDiscount, tvSpellTip,
          tvStoreName, tvTotalDiscount, tvTotalDiscountTitle, tvTotalTitle, vAmountLine,
          vExpendLine, vShopNameLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
