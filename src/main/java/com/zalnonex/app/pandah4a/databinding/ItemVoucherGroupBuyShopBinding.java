/*
 * Gives typed, final references to the views of R.layout.item_voucher_group_buy_shop so a shop row
 * can be filled without repeated id lookups. Both inflate overloads end in bind, which looks up
 * each required child under the root and hands them all to the private constructor at once. A
 * binding therefore either holds every view or is never created, because bind throws before
 * construction when any child is absent.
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
import com.zalnonex.app.pandah4a.widget.StarBarView;

public final class ItemVoucherGroupBuyShopBinding implements ViewBinding {
  /**
   * Set by bind to the same object it also stores in clGroupBuyShop, so the two fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupBuyShop;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivShopPhone;

  @NonNull
  public final StarBarView starGoods;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopStatus;

  private ItemVoucherGroupBuyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupBuyShop, @NonNull ImageView ivShopIcon,
      @NonNull ImageView ivShopPhone, @NonNull StarBarView starGoods,
      @NonNull TextView tvDistance, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvShopScore, @NonNull TextView tvShopStatus) {
    this.rootView = rootView;
    this.clGroupBuyShop = clGroupBuyShop;
    this.ivShopIcon = ivShopIcon;
    this.ivShopPhone = ivShopPhone;
    this.starGoods = starGoods;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherGroupBuyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherGroupBuyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies matching layout params and inflate
    // returns the item root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_voucher_group_buy_shop, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherGroupBuyShopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout clGroupBuyShop = (ConstraintLayout) rootView;

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_phone;
      ImageView ivShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPhone == null) {
        break missingId;
      }

      id = R.id.star_goods;
      StarBarView starGoods = ViewBindings.findChildViewById(rootView, id);
      if (starGoods == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_score;
      TextView tvShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      return new ItemVoucherGroupBuyShopBinding((ConstraintLayout) rootView, clGroupBuyShop,
          ivShopIcon, ivShopPhone, starGoods, tvDistance, tvPrice, tvShopName, tvShopScore,
          tvShopStatus);
    }
    // id still holds the first id, in check order, that was not found; getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
