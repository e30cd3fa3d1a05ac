/*
 * Inflates the item_recycler_store_activities_voucher_list layout and binds its root plus eight
 * required child views to public final fields. Both inflate overloads funnel into bind, which
 * checks the children one by one in a fixed order. It either builds an instance with every field
 * set or throws naming the first missing id. The root is exposed twice, through getRoot and as
 * clItemStoreActivitiesVoucherContainer, and both are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerStoreActivitiesVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the root cast, not with a child lookup, so it
   * needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout clItemStoreActivitiesVoucherContainer;

  @NonNull
  public final ImageView ivItemStoreActivitiesVoucherIcon;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherBuy;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherBuyNum;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout view with this id must be one,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemStoreActivitiesVoucherOriginPrice;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherPreValue;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherThreshold;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherTotalNum;

  @NonNull
  public final TextView tvItemStoreActivitiesVoucherValidTime;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vItemStoreActivitiesVoucherNumWith;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecyclerStoreActivitiesVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreActivitiesVoucherContainer,
      @NonNull ImageView ivItemStoreActivitiesVoucherIcon,
      @NonNull TextView tvItemStoreActivitiesVoucherBuy,
      @NonNull TextView tvItemStoreActivitiesVoucherBuyNum,
      @NonNull AppCompatTextView tvItemStoreActivitiesVoucherOriginPrice,
      @NonNull TextView tvItemStoreActivitiesVoucherPreValue,
      @NonNull TextView tvItemStoreActivitiesVoucherThreshold,
      @NonNull TextView tvItemStoreActivitiesVoucherTotalNum,
      @NonNull TextView tvItemStoreActivitiesVoucherValidTime,
      @NonNull View vItemStoreActivitiesVoucherNumWith) {
    this.rootView = rootView;
    this.clItemStoreActivitiesVoucherContainer = clItemStoreActivitiesVoucherContainer;
    this.ivItemStoreActivitiesVoucherIcon = ivItemStoreActivitiesVoucherIcon;
    this.tvItemStoreActivitiesVoucherBuy = tvItemStoreActivitiesVoucherBuy;
    this.tvItemStoreActivitiesVoucherBuyNum = tvItemStoreActivitiesVoucherBuyNum;
    this.tvItemStoreActivitiesVoucherOriginPrice = tvItemStoreActivitiesVoucherOriginPrice;
    this.tvItemStoreActivitiesVoucherPreValue = tvItemStoreActivitiesVoucherPreValue;
    this.tvItemStoreActivitiesVoucherThreshold = tvItemStoreActivitiesVoucherThreshold;
    this.tvItemStoreActivitiesVoucherTotalNum = tvItemStoreActivitiesVoucherTotalNum;
    this.tvItemStoreActivitiesVoucherValidTime = tvItemStoreActivitiesVoucherValidTime;
    this.vItemStoreActivitiesVoucherNumWith = vItemStoreActivitiesVoucherNumWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreActivitiesVoucherListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreActivitiesVoucherListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params are built from the XML, but never attaches
    // here. Attaching follows only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_store_activities_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreActivitiesVoucherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is cast here, before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      ConstraintLayout clItemStoreActivitiesVoucherContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so the shared id variable always holds the one being
      // checked. Lookups run in this order and stop at the first null.
      id = R.id.iv_item_store_activities_voucher_icon;
      ImageView ivItemStoreActivitiesVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreActivitiesVoucherIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_buy;
      TextView tvItemStoreActivitiesVoucherBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_buy_num;
      TextView tvItemStoreActivitiesVoucherBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_origin_price;
      AppCompatTextView tvItemStoreActivitiesVoucherOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_pre_value;
      TextView tvItemStoreActivitiesVoucherPreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherPreValue == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_threshold;
      TextView tvItemStoreActivitiesVoucherThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherThreshold == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_total_num;
      TextView tvItemStoreActivitiesVoucherTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_item_store_activities_voucher_valid_time;
      TextView tvItemStoreActivitiesVoucherValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreActivitiesVoucherValidTime == null) {
        break missingId;
      }

      // Example: if only this view is absent, the seven earlier lookups pass, id holds
      // R.id.v_item_store_activities_voucher_num_with at the break, and the message names that
      // resource.
      id = R.id.v_item_store_activities_voucher_num_with;
      View vItemStoreActivitiesVoucherNumWith = ViewBindings.findChildViewById(rootView, id);
      if (vItemStoreActivitiesVoucherNumWith == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast again and passed
      // both as rootView and, through the earlier variable, as the container field.
      return new ItemRecyclerStoreActivitiesVoucherListBinding((ConstraintLayout) rootView,
          clItemStoreActivitiesVoucherContainer, ivItemStoreActivitiesVoucherIcon,
          tvItemStoreActivitiesVoucherBuy, tvItemStoreActivitiesVoucherBuyNum,
          tvItemStoreActivitiesVoucherOriginPrice, tvItemStoreActivitiesVoucherPreValue,
          tvItemStoreActivitiesVoucherThreshold, tvItemStoreActivitiesVoucherTotalNum,
          tvItemStoreActivitiesVoucherValidTime, vItemStoreActivitiesVoucherNumWith);
    }
    // Only reachable through a break, so id is the first missing view. getResourceName converts it
    // to a package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
