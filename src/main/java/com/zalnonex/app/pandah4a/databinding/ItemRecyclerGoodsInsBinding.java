/*
 * Holds direct references to the views of the item_recycler_goods_ins layout, so callers reach
 * each one through a field instead of repeated lookups. An instance only comes from bind, which is
 * called either directly on an existing view or by inflate after it has built the view tree from
 * the layout. bind resolves every child by id before the private constructor runs, so every public
 * field is set once and is never null on a finished holder. The root passed in must be a
 * ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;

/**
 * Implements ViewBinding, so generic code can get the row's root through getRoot() without knowing
 * this concrete type.
 */
public final class ItemRecyclerGoodsInsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object that was handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by cl_item_view, so it is a separate ConstraintLayout from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final FrameLayout flShopCarHideView;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides together every view that the
   * layout lists in it.
   */
  @NonNull
  public final Group groupOtherFee;

  @NonNull
  public final ImageView ivItemInsClear;

  @NonNull
  public final ImageView ivItemInsMoreImg;

  @NonNull
  public final LinearLayout llItemInsMoreView;

  /**
   * Declared as a Group, not a LinearLayout, so it works like groupOtherFee: its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group llShopCarDiscountRepel;

  @NonNull
  public final RelativeLayout rlItemInsView;

  /**
   * A list nested inside this row; RecyclerView lays out nothing until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvItemInsRecycle;

  @NonNull
  public final TextView tvItemInsDiffer;

  /**
   * Typed as StartAndEndTextView, like tvItemInsPackCharge and tvItemInsTax, so that widget's own
   * methods can be called without a cast.
   */
  @NonNull
  public final StartAndEndTextView tvItemInsFavour;

  @NonNull
  public final TextView tvItemInsMoreTv;

  @NonNull
  public final StartAndEndTextView tvItemInsPackCharge;

  @NonNull
  public final TextView tvItemInsRest;

  @NonNull
  public final TextView tvItemInsShopName;

  @NonNull
  public final TextView tvItemInsSure;

  @NonNull
  public final StartAndEndTextView tvItemInsTax;

  @NonNull
  public final TextView tvItemInsTotalPrice;

  @NonNull
  public final TextView tvItemInsTotalText;

  @NonNull
  public final TextView tvShopCarDiscountRepel;

  @NonNull
  public final TextView tvShopCardAlreadyDiscount;

  /**
   * These three are plain View fields, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vItemInsFirst;

  @NonNull
  public final View vItemInsSecond;

  @NonNull
  public final View vItemInsThird;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the parameters come in the same order in which bind looks the views up.
   */
  private ItemRecyclerGoodsInsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull FrameLayout flShopCarHideView,
      @NonNull Group groupOtherFee, @NonNull ImageView ivItemInsClear,
      @NonNull ImageView ivItemInsMoreImg, @NonNull LinearLayout llItemInsMoreView,
      @NonNull Group llShopCarDiscountRepel, @NonNull RelativeLayout rlItemInsView,
      @NonNull RecyclerView rvItemInsRecycle, @NonNull TextView tvItemInsDiffer,
      @NonNull StartAndEndTextView tvItemInsFavour, @NonNull TextView tvItemInsMoreTv,
      @NonNull StartAndEndTextView tvItemInsPackCharge, @NonNull TextView tvItemInsRest,
      @NonNull TextView tvItemInsShopName, @NonNull TextView tvItemInsSure,
      @NonNull StartAndEndTextView tvItemInsTax, @NonNull TextView tvItemInsTotalPrice,
      @NonNull TextView tvItemInsTotalText, @NonNull TextView tvShopCarDiscountRepel,
      @NonNull TextView tvShopCardAlreadyDiscount, @NonNull View vItemInsFirst,
      @NonNull View vItemInsSecond, @NonNull View vItemInsThird) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.flShopCarHideView = flShopCarHideView;
    this.groupOtherFee = groupOtherFee;
    this.ivItemInsClear = ivItemInsClear;
    this.ivItemInsMoreImg = ivItemInsMoreImg;
    this.llItemInsMoreView = llItemInsMoreView;
    this.llShopCarDiscountRepel = llShopCarDiscountRepel;
    this.rlItemInsView = rlItemInsView;
    this.rvItemInsRecycle = rvItemInsRecycle;
    this.tvItemInsDiffer = tvItemInsDiffer;
    this.tvItemInsFavour = tvItemInsFavour;
    this.tvItemInsMoreTv = tvItemInsMoreTv;
    this.tvItemInsPackCharge = tvItemInsPackCharge;
    this.tvItemInsRest = tvItemInsRest;
    this.tvItemInsShopName = tvItemInsShopName;
    this.tvItemInsSure = tvItemInsSure;
    this.tvItemInsTax = tvItemInsTax;
    this.tvItemInsTotalPrice = tvItemInsTotalPrice;
    this.tvItemInsTotalText = tvItemInsTotalText;
    this.tvShopCarDiscountRepel = tvShopCarDiscountRepel;
    this.tvShopCardAlreadyDiscount = tvShopCardAlreadyDiscount;
    this.vItemInsFirst = vItemInsFirst;
    this.vItemInsSecond = vItemInsSecond;
    this.vItemInsThird = vItemInsThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
    // cast for ConstraintLayout methods.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGoodsInsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams;
    // they are only applied once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGoodsInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent only supplies LayoutParams here, and
    // inflating with true would return parent instead of the new row root, which bind could not
    // use.
    View root = inflater.inflate(R.layout.item_recycler_goods_ins, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is absent the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGoodsInsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path;
    // at that point id still holds the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent only the first one reached
      // is named in the error.
      id = R.id.cl_item_view;
      // findChildViewById returns null rather than throwing when nothing under rootView matches,
      // which is what every null check below depends on.
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.fl_shop_car_hide_view;
      FrameLayout flShopCarHideView = ViewBindings.findChildViewById(rootView, id);
      if (flShopCarHideView == null) {
        break missingId;
      }

      id = R.id.group_other_fee;
      Group groupOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherFee == null) {
        break missingId;
      }

      id = R.id.iv_item_ins_clear;
      ImageView ivItemInsClear = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInsClear == null) {
        break missingId;
      }

      id = R.id.iv_item_ins_more_img;
      ImageView ivItemInsMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInsMoreImg == null) {
        break missingId;
      }

      id = R.id.ll_item_ins_more_view;
      LinearLayout llItemInsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (llItemInsMoreView == null) {
        break missingId;
      }

      // The result is assigned to a Group, so a view with this id but of another class fails with
      // ClassCastException here instead of being reported as missing.
      id = R.id.ll_shop_car_discount_repel;
      Group llShopCarDiscountRepel = ViewBindings.findChildViewById(rootView, id);
      if (llShopCarDiscountRepel == null) {
        break missingId;
      }

      id = R.id.rl_item_ins_view;
      RelativeLayout rlItemInsView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemInsView == null) {
        break missingId;
      }

      id = R.id.rv_item_ins_recycle;
      RecyclerView rvItemInsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemInsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_differ;
      TextView tvItemInsDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsDiffer == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_favour;
      // Same rule for the StartAndEndTextView fields: a plain TextView carrying this id makes the
      // assignment throw ClassCastException.
      StartAndEndTextView tvItemInsFavour = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsFavour == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_more_tv;
      TextView tvItemInsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_pack_charge;
      StartAndEndTextView tvItemInsPackCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsPackCharge == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_rest;
      TextView tvItemInsRest = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsRest == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_shop_name;
      TextView tvItemInsShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsShopName == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_sure;
      TextView tvItemInsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsSure == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_tax;
      StartAndEndTextView tvItemInsTax = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsTax == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_total_price;
      TextView tvItemInsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_ins_total_text;
      TextView tvItemInsTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInsTotalText == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_discount_repel;
      TextView tvShopCarDiscountRepel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarDiscountRepel == null) {
        break missingId;
      }

      id = R.id.tv_shop_card_already_discount;
      TextView tvShopCardAlreadyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCardAlreadyDiscount == null) {
        break missingId;
      }

      id = R.id.v_item_ins_first;
      View vItemInsFirst = ViewBindings.findChildViewById(rootView, id);
      if (vItemInsFirst == null) {
        break missingId;
      }

      id = R.id.v_item_ins_second;
      View vItemInsSecond = ViewBindings.findChildViewById(rootView, id);
      if (vItemInsSecond == null) {
        break missingId;
      }

      id = R.id.v_item_ins_third;
      View vItemInsThird = ViewBindings.findChildViewById(rootView, id);
      if (vItemInsThird == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, never with the missing-view message.
      return new ItemRecyclerGoodsInsBinding((ConstraintLayout) rootView, clItemView,
          flShopCarHideView, groupOtherFee, ivItemInsClear, ivItemInsMoreImg, llItemInsMoreView,
          llShopCarDiscountRepel, rlItemInsView, rvItemInsRecycle, tvItemInsDiffer, tvItemInsFavour,
          tvItemInsMoreTv, tvItemInsPackCharge, tvItemInsRest, tvItemInsShopName, tvItemInsSure,
          tvItemInsTax, tvItemInsTotalPrice, tvItemInsTotalText, tvShopCarDiscountRepel,
          tvShopCardAlreadyDiscount, vItemInsFirst, vItemInsSecond, vItemInsThird);
    }
    // Reached only through a break. For example, if every lookup succeeds up to iv_item_ins_clear
    // and that one returns null, id still equals R.id.iv_item_ins_clear, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching another exception type for a bad layout
    // will not catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
