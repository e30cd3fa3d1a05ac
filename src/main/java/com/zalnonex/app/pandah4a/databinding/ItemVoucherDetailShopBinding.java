/*
 * Holds typed references to the views of the voucher-detail shop item layout: a ConstraintLayout
 * root with three ImageViews, eight TextViews and one plain View. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Every
 * path ends in bind, which looks up each child by id and only then calls the private constructor.
 * All fields are final and set once, so a binding always reflects the view tree it was built from
 * and must be rebuilt if that tree is replaced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemVoucherDetailShopBinding implements ViewBinding {
  /**
   * The object bind received, kept as the layout root and handed out by getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVoucherDetailShopArrowOne;

  @NonNull
  public final ImageView ivItemVoucherDetailShopArrowTwo;

  @NonNull
  public final ImageView ivItemVoucherDetailShopStoreCall;

  @NonNull
  public final TextView tvItemVoucherDetailShopAddress;

  @NonNull
  public final TextView tvItemVoucherDetailShopBuyTip;

  @NonNull
  public final TextView tvItemVoucherDetailShopDistance;

  @NonNull
  public final TextView tvItemVoucherDetailShopShowCode;

  @NonNull
  public final TextView tvItemVoucherDetailShopStoreLabel;

  @NonNull
  public final TextView tvItemVoucherDetailShopStoreName;

  @NonNull
  public final TextView tvItemVoucherDetailShopUseLabel;

  @NonNull
  public final TextView tvItemVoucherDetailShopUseTip;

  @NonNull
  public final View vItemVoucherDetailShopLine;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself only stores them.
   */
  private ItemVoucherDetailShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoucherDetailShopArrowOne,
      @NonNull ImageView ivItemVoucherDetailShopArrowTwo,
      @NonNull ImageView ivItemVoucherDetailShopStoreCall,
      @NonNull TextView tvItemVoucherDetailShopAddress,
      @NonNull TextView tvItemVoucherDetailShopBuyTip,
      @NonNull TextView tvItemVoucherDetailShopDistance,
      @NonNull TextView tvItemVoucherDetailShopShowCode,
      @NonNull TextView tvItemVoucherDetailShopStoreLabel,
      @NonNull TextView tvItemVoucherDetailShopStoreName,
      @NonNull TextView tvItemVoucherDetailShopUseLabel,
      @NonNull TextView tvItemVoucherDetailShopUseTip, @NonNull View vItemVoucherDetailShopLine) {
    this.rootView = rootView;
    this.ivItemVoucherDetailShopArrowOne = ivItemVoucherDetailShopArrowOne;
    this.ivItemVoucherDetailShopArrowTwo = ivItemVoucherDetailShopArrowTwo;
    this.ivItemVoucherDetailShopStoreCall = ivItemVoucherDetailShopStoreCall;
    this.tvItemVoucherDetailShopAddress = tvItemVoucherDetailShopAddress;
    this.tvItemVoucherDetailShopBuyTip = tvItemVoucherDetailShopBuyTip;
    this.tvItemVoucherDetailShopDistance = tvItemVoucherDetailShopDistance;
    this.tvItemVoucherDetailShopShowCode = tvItemVoucherDetailShopShowCode;
    this.tvItemVoucherDetailShopStoreLabel = tvItemVoucherDetailShopStoreLabel;
    this.tvItemVoucherDetailShopStoreName = tvItemVoucherDetailShopStoreName;
    this.tvItemVoucherDetailShopUseLabel = tvItemVoucherDetailShopUseLabel;
    this.tvItemVoucherDetailShopUseTip = tvItemVoucherDetailShopUseTip;
    this.vItemVoucherDetailShopLine = vItemVoucherDetailShopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not resolved against any
    // parent and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout attributes are read for that
    // parent's LayoutParams type.
    View root = inflater.inflate(R.layout.item_voucher_detail_shop, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // the root is added before bind runs, so a failed lookup leaves it already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDetailShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return while id still
    // holds the id that failed; if arrow_two is absent, the message names arrow_two even when
    // later views are missing too.
    missingId: {
      id = R.id.iv_item_voucher_detail_shop_arrow_one;
      ImageView ivItemVoucherDetailShopArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherDetailShopArrowOne == null) {
        break missingId;
      }

      id = R.id.iv_item_voucher_detail_shop_arrow_two;
      ImageView ivItemVoucherDetailShopArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherDetailShopArrowTwo == null) {
        break missingId;
      }

      id = R.id.iv_item_voucher_detail_shop_store_call;
      ImageView ivItemVoucherDetailShopStoreCall = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherDetailShopStoreCall == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_address;
      TextView tvItemVoucherDetailShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_buy_tip;
      TextView tvItemVoucherDetailShopBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_distance;
      TextView tvItemVoucherDetailShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_show_code;
      TextView tvItemVoucherDetailShopShowCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopShowCode == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_store_label;
      TextView tvItemVoucherDetailShopStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopStoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_store_name;
      TextView tvItemVoucherDetailShopStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_use_label;
      TextView tvItemVoucherDetailShopUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopUseLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_shop_use_tip;
      TextView tvItemVoucherDetailShopUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailShopUseTip == null) {
        break missingId;
      }

      id = R.id.v_item_voucher_detail_shop_line;
      // Plain View lookup, so any view type carrying this id is accepted; the typed lookups above
      // instead fail with ClassCastException on a type mismatch.
      View vItemVoucherDetailShopLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoucherDetailShopLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type is.
      return new ItemVoucherDetailShopBinding((ConstraintLayout) rootView,
          ivItemVoucherDetailShopArrowOne, ivItemVoucherDetailShopArrowTwo,
          ivItemVoucherDetailShopStoreCall, tvItemVoucherDetailShopAddress,
          tvItemVoucherDetailShopBuyTip, tvItemVoucherDetailShopDistance,
          tvItemVoucherDetailShopShowCode, tvItemVoucherDetailShopStoreLabel,
          tvItemVoucherDetailShopStoreName, tvItemVoucherDetailShopUseLabel,
          tvItemVoucherDetailShopUseTip, vItemVoucherDetailShopLine);
    }
    // Turns the numeric id back into its package:type/entry name so the message is readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
