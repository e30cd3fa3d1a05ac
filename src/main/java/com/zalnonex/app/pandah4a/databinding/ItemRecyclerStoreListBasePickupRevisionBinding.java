/*
 * Binds a store-list pickup item whose children are inflated straight into a caller-supplied
 * parent, and that parent then serves as the binding's root. Inflate attaches the children and
 * then calls bind on the parent. Bind looks up twenty required children in a fixed order, and the
 * private constructor stores them. A lookup that returns null stops the sequence and raises an
 * exception naming that ID. Because the root is the parent, getRoot returns a view this class did
 * not create and that may hold other children.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerStoreListBasePickupRevisionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is typed as plain
   * View, so bind accepts any view without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group gClosed;

  @NonNull
  public final Group gStatusTip;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivGoMap;

  @NonNull
  public final ImageView ivInvestmentPromotionTag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvAdvertiseTip;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClosedTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  /**
   * Despite its tv prefix, this is an android.widget.Space, so the view with ID tv_space must be a
   * Space.
   */
  @NonNull
  public final Space tvSpace;

  @NonNull
  public final TextView tvStatusTipOne;

  @NonNull
  public final TextView tvStatusTipTwo;

  @NonNull
  public final TextView tvStoreListFirstDelivery;

  @NonNull
  public final TextView tvStoreListRank;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View vClosedTipBg;

  @NonNull
  public final View vStoreIconMantle;

  /**
   * Called only from bind once all twenty lookups succeed, so every field is non-null and stays
   * fixed for the binding's lifetime.
   */
  private ItemRecyclerStoreListBasePickupRevisionBinding(@NonNull View rootView,
      @NonNull Group gClosed, @NonNull Group gStatusTip, @NonNull ImageView ivBottomIcon,
      @NonNull ImageView ivGoMap, @NonNull ImageView ivInvestmentPromotionTag,
      @NonNull ImageView ivLabel, @NonNull ImageView ivStoreIcon,
      @NonNull TextView tvAdvertiseTip, @NonNull TextView tvCategory,
      @NonNull TextView tvClosedTip, @NonNull TextView tvScore, @NonNull TextView tvScoreUnit,
      @NonNull Space tvSpace, @NonNull TextView tvStatusTipOne, @NonNull TextView tvStatusTipTwo,
      @NonNull TextView tvStoreListFirstDelivery, @NonNull TextView tvStoreListRank,
      @NonNull TextView tvStoreName, @NonNull View vClosedTipBg,
      @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.gClosed = gClosed;
    this.gStatusTip = gStatusTip;
    this.ivBottomIcon = ivBottomIcon;
    this.ivGoMap = ivGoMap;
    this.ivInvestmentPromotionTag = ivInvestmentPromotionTag;
    this.ivLabel = ivLabel;
    this.ivStoreIcon = ivStoreIcon;
    this.tvAdvertiseTip = tvAdvertiseTip;
    this.tvCategory = tvCategory;
    this.tvClosedTip = tvClosedTip;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSpace = tvSpace;
    this.tvStatusTipOne = tvStatusTipOne;
    this.tvStatusTipTwo = tvStatusTipTwo;
    this.tvStoreListFirstDelivery = tvStoreListFirstDelivery;
    this.tvStoreListRank = tvStoreListRank;
    this.tvStoreName = tvStoreName;
    this.vClosedTipBg = vClosedTipBg;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  /**
   * Returns the parent given to inflate, so removing, hiding or measuring it affects every child
   * of that parent, not only this item's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreListBasePickupRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards parent explicitly even though it is annotated NonNull, so a null parent fails here
    // with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so calling this again on
    // the same parent adds a second set of children.
    inflater.inflate(R.layout.item_recycler_store_list_base_pickup_revision, parent);
    // Binds the parent rather than an inflated root, so every lookup in bind runs over parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static ItemRecyclerStoreListBasePickupRevisionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure path can name the missing view; because
      // views are checked in this fixed order, only the first missing one is reported.
      id = R.id.g_closed;
      Group gClosed = ViewBindings.findChildViewById(rootView, id);
      if (gClosed == null) {
        break missingId;
      }

      id = R.id.g_status_tip;
      Group gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_map;
      ImageView ivGoMap = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMap == null) {
        break missingId;
      }

      id = R.id.iv_investment_promotion_tag;
      ImageView ivInvestmentPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestmentPromotionTag == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_advertise_tip;
      TextView tvAdvertiseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiseTip == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_closed_tip;
      TextView tvClosedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTip == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_space;
      Space tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_status_tip_one;
      TextView tvStatusTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTipOne == null) {
        break missingId;
      }

      id = R.id.tv_status_tip_two;
      TextView tvStatusTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTipTwo == null) {
        break missingId;
      }

      id = R.id.tv_store_list_first_delivery;
      TextView tvStoreListFirstDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListFirstDelivery == null) {
        break missingId;
      }

      id = R.id.tv_store_list_rank;
      TextView tvStoreListRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListRank == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View vClosedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vClosedTipBg == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      // rootView is passed through uncast, unlike bindings whose root must be a specific layout
      // type.
      return new ItemRecyclerStoreListBasePickupRevisionBinding(rootView, gClosed, gStatusTip,
          ivBottomIcon, ivGoMap, ivInvestmentPromotionTag, ivLabel, ivStoreIcon, tvAdvertiseTip,
          tvCategory, tvClosedTip, tvScore, tvScoreUnit, tvSpace, tvStatusTipOne, tvStatusTipTwo,
          tvStoreListFirstDelivery, tvStoreListRank, tvStoreName, vClosedTipBg, vStoreIconMantle);
    }
    // getResourceName yields the full package:type/name form of the ID, and the
    // NullPointerException carries it, so a layout without a required child fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
