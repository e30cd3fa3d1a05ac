/*
 * Holds direct references to the views of the item_recycler_serach_result_group_voucher layout, so
 * callers can fill one result item without repeating ID lookups. Both inflate overloads lead into
 * bind. bind resolves every required child by ID and only then calls the private constructor, so a
 * binding either has all nineteen child views or is never created. Callers read the public final
 * fields and use getRoot to reach the ConstraintLayout that contains them. Each instance wraps
 * only its own view tree and shares no state with other instances.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerSerachResultGroupVoucherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every child field below was found
   * under this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of the views it
   * references in the layout rather than drawing anything of its own.
   */
  @NonNull
  public final Group gGroupCoupons;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final CustomSpaceTextView tvBuy;

  @NonNull
  public final CustomSpaceTextView tvDiscount;

  @NonNull
  public final CustomSpaceTextView tvGroupCouponsPrice;

  @NonNull
  public final CustomSpaceTextView tvGroupCouponsTip;

  @NonNull
  public final CustomSpaceTextView tvInfoTip;

  @NonNull
  public final CustomSpaceTextView tvLotName;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvOrgPrice;

  @NonNull
  public final CustomSpaceTextView tvSaleNum;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  @NonNull
  public final CustomSpaceTextView tvStoreInfo;

  @NonNull
  public final CustomSpaceTextView tvStoreName;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vGroupVoucherBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStoreBorder;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
   * final fields never change afterwards.
   */
  private ItemRecyclerSerachResultGroupVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gGroupCoupons, @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivStoreIcon,
      @NonNull CustomSpaceTextView tvBuy, @NonNull CustomSpaceTextView tvDiscount,
      @NonNull CustomSpaceTextView tvGroupCouponsPrice,
      @NonNull CustomSpaceTextView tvGroupCouponsTip, @NonNull CustomSpaceTextView tvInfoTip,
      @NonNull CustomSpaceTextView tvLotName, @NonNull CustomSpaceTextView tvName,
      @NonNull CustomSpaceTextView tvOrgPrice, @NonNull CustomSpaceTextView tvSaleNum,
      @NonNull CustomSpaceTextView tvSalePrice, @NonNull CustomSpaceTextView tvStoreInfo,
      @NonNull CustomSpaceTextView tvStoreName, @NonNull View vBorder,
      @NonNull View vGroupVoucherBg, @NonNull View vLine, @NonNull View vStoreBorder) {
    this.rootView = rootView;
    this.gGroupCoupons = gGroupCoupons;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.tvBuy = tvBuy;
    this.tvDiscount = tvDiscount;
    this.tvGroupCouponsPrice = tvGroupCouponsPrice;
    this.tvGroupCouponsTip = tvGroupCouponsTip;
    this.tvInfoTip = tvInfoTip;
    this.tvLotName = tvLotName;
    this.tvName = tvName;
    this.tvOrgPrice = tvOrgPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreName = tvStoreName;
    this.vBorder = vBorder;
    this.vGroupVoucherBg = vGroupVoucherBg;
    this.vLine = vLine;
    this.vStoreBorder = vStoreBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSerachResultGroupVoucherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is returned detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSerachResultGroupVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root as the item view, which is
    // what bind needs; inflating with true would return the parent instead. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_serach_result_group_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSerachResultGroupVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so when a lookup returns null and breaks out of
    // this block, id names the missing view. For example, if tv_buy is absent, the first three
    // lookups succeed, id becomes R.id.tv_buy, the break skips the remaining fifteen lookups, and
    // the exception below reports tv_buy.
    missingId: {
      id = R.id.g_group_coupons;
      Group gGroupCoupons = ViewBindings.findChildViewById(rootView, id);
      if (gGroupCoupons == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      CustomSpaceTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_group_coupons_price;
      CustomSpaceTextView tvGroupCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_coupons_tip;
      CustomSpaceTextView tvGroupCouponsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCouponsTip == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      CustomSpaceTextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_lot_name;
      CustomSpaceTextView tvLotName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      CustomSpaceTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      CustomSpaceTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_store_info;
      CustomSpaceTextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      CustomSpaceTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.v_group_voucher_bg;
      View vGroupVoucherBg = ViewBindings.findChildViewById(rootView, id);
      if (vGroupVoucherBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_store_border;
      View vStoreBorder = ViewBindings.findChildViewById(rootView, id);
      if (vStoreBorder == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID error.
      return new ItemRecyclerSerachResultGroupVoucherBinding((ConstraintLayout) rootView,
          gGroupCoupons, ivGoodsIcon, ivStoreIcon, tvBuy, tvDiscount, tvGroupCouponsPrice,
          tvGroupCouponsTip, tvInfoTip, tvLotName, tvName, tvOrgPrice, tvSaleNum, tvSalePrice,
          tvStoreInfo, tvStoreName, vBorder, vGroupVoucherBg, vLine, vStoreBorder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
