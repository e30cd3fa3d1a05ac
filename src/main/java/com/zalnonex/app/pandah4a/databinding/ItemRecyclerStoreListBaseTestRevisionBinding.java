/*
 * Binds the children of a store-list item layout to typed fields, so callers can reach each view
 * without looking it up again. inflate adds the layout's views straight into the caller's parent,
 * and that parent then becomes the binding's root. bind looks up every required id in a fixed
 * order. It either builds an instance holding all eighteen child references or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never changes after bind returns it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

public final class ItemRecyclerStoreListBaseTestRevisionBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class because inflate passes in the caller's
   * parent, whatever its class, and bind stores it without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Barriers are ConstraintLayout helpers, but bind requires them like any visible child, so
   * removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDeliveryInfo;

  @NonNull
  public final Barrier barrierStoreSalesInfo;

  @NonNull
  public final ConstraintLayout clItemRecommendStoreMoreLabel;

  /**
   * The declared field types must match the classes of the views in the layout: findChildViewById
   * returns the view cast to the assigned type, so a mismatch throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final MaxLineFlexboxLayout flStoreMarketingLabel;

  @NonNull
  public final CustomSpaceTextView ivActivityLabel;

  @NonNull
  public final CustomSpaceTextView ivCouponLabel;

  @NonNull
  public final ImageView ivInvestmentPromotionTag;

  @NonNull
  public final ImageView ivItemRecommendStoreLabelDown;

  @NonNull
  public final LineFrameLayout llActivityLabelContainer;

  @NonNull
  public final LineFrameLayout llCouponLabelContainer;

  @NonNull
  public final LineFrameLayout llItemRecommendStoreLabelContainer;

  @NonNull
  public final CustomSpaceTextView tvScore;

  @NonNull
  public final CustomSpaceTextView tvScoreUnit;

  @NonNull
  public final CustomSpaceTextView tvStoreBoughtTip;

  @NonNull
  public final CustomSpaceTextView tvStoreListStartSend;

  @NonNull
  public final CustomSpaceTextView tvStoreListTimeDistance;

  @NonNull
  public final CustomSpaceTextView tvStoreName;

  @NonNull
  public final CustomSpaceTextView tvStoreSalesInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ItemRecyclerStoreListBaseTestRevisionBinding(@NonNull View rootView,
      @NonNull Barrier barrierDeliveryInfo, @NonNull Barrier barrierStoreSalesInfo,
      @NonNull ConstraintLayout clItemRecommendStoreMoreLabel,
      @NonNull MaxLineFlexboxLayout flStoreMarketingLabel,
      @NonNull CustomSpaceTextView ivActivityLabel, @NonNull CustomSpaceTextView ivCouponLabel,
      @NonNull ImageView ivInvestmentPromotionTag,
      @NonNull ImageView ivItemRecommendStoreLabelDown,
      @NonNull LineFrameLayout llActivityLabelContainer,
      @NonNull LineFrameLayout llCouponLabelContainer,
      @NonNull LineFrameLayout llItemRecommendStoreLabelContainer,
      @NonNull CustomSpaceTextView tvScore, @NonNull CustomSpaceTextView tvScoreUnit,
      @NonNull CustomSpaceTextView tvStoreBoughtTip,
      @NonNull CustomSpaceTextView tvStoreListStartSend,
      @NonNull CustomSpaceTextView tvStoreListTimeDistance, @NonNull CustomSpaceTextView tvStoreName,
      @NonNull CustomSpaceTextView tvStoreSalesInfo) {
    this.rootView = rootView;
    this.barrierDeliveryInfo = barrierDeliveryInfo;
    this.barrierStoreSalesInfo = barrierStoreSalesInfo;
    this.clItemRecommendStoreMoreLabel = clItemRecommendStoreMoreLabel;
    this.flStoreMarketingLabel = flStoreMarketingLabel;
    this.ivActivityLabel = ivActivityLabel;
    this.ivCouponLabel = ivCouponLabel;
    this.ivInvestmentPromotionTag = ivInvestmentPromotionTag;
    this.ivItemRecommendStoreLabelDown = ivItemRecommendStoreLabelDown;
    this.llActivityLabelContainer = llActivityLabelContainer;
    this.llCouponLabelContainer = llCouponLabelContainer;
    this.llItemRecommendStoreLabelContainer = llItemRecommendStoreLabelContainer;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvStoreBoughtTip = tvStoreBoughtTip;
    this.tvStoreListStartSend = tvStoreListStartSend;
    this.tvStoreListTimeDistance = tvStoreListTimeDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreSalesInfo = tvStoreSalesInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent and not a newly created view, so detaching or
    // reusing it affects everything else in that parent.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreListBaseTestRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with a NullPointerException whose message is "parent",
    // before anything is inflated. This class offers no way to build a detached item.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent and returns parent. The return value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.item_recycler_store_list_base_test_revision, parent);
    // Because bind searches the whole parent, it finds the required ids only if the inflation
    // above actually put those views inside parent.
    return bind(parent);
  }

  @NonNull
  public static ItemRecyclerStoreListBaseTestRevisionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path below needs.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return
    // means every lookup succeeded. Lookups run in this order, so when several views are missing
    // only the first is reported. For example, if barrier_delivery_info and tv_store_name are both
    // absent, the message names barrier_delivery_info.
    missingId: {
      id = R.id.barrier_delivery_info;
      Barrier barrierDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.barrier_store_sales_info;
      Barrier barrierStoreSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierStoreSalesInfo == null) {
        break missingId;
      }

      id = R.id.cl_item_recommend_store_more_label;
      ConstraintLayout clItemRecommendStoreMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (clItemRecommendStoreMoreLabel == null) {
        break missingId;
      }

      id = R.id.fl_store_marketing_label;
      MaxLineFlexboxLayout flStoreMarketingLabel = ViewBindings.findChildViewById(rootView, id);
      if (flStoreMarketingLabel == null) {
        break missingId;
      }

      id = R.id.iv_activity_label;
      CustomSpaceTextView ivActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLabel == null) {
        break missingId;
      }

      id = R.id.iv_coupon_label;
      CustomSpaceTextView ivCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLabel == null) {
        break missingId;
      }

      id = R.id.iv_investment_promotion_tag;
      ImageView ivInvestmentPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestmentPromotionTag == null) {
        break missingId;
      }

      id = R.id.iv_item_recommend_store_label_down;
      ImageView ivItemRecommendStoreLabelDown = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecommendStoreLabelDown == null) {
        break missingId;
      }

      id = R.id.ll_activity_label_container;
      LineFrameLayout llActivityLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupon_label_container;
      LineFrameLayout llCouponLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_item_recommend_store_label_container;
      LineFrameLayout llItemRecommendStoreLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemRecommendStoreLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      CustomSpaceTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      CustomSpaceTextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_store_bought_tip;
      CustomSpaceTextView tvStoreBoughtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBoughtTip == null) {
        break missingId;
      }

      id = R.id.tv_store_list_start_send;
      CustomSpaceTextView tvStoreListStartSend = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListStartSend == null) {
        break missingId;
      }

      id = R.id.tv_store_list_time_distance;
      CustomSpaceTextView tvStoreListTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListTimeDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      CustomSpaceTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_sales_info;
      CustomSpaceTextView tvStoreSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSalesInfo == null) {
        break missingId;
      }

      // All eighteen references are non-null here, and rootView is passed on unchanged with no
      // cast, matching the untyped root field.
      return new ItemRecyclerStoreListBaseTestRevisionBinding(rootView, barrierDeliveryInfo,
          barrierStoreSalesInfo, clItemRecommendStoreMoreLabel, flStoreMarketingLabel,
          ivActivityLabel, ivCouponLabel, ivInvestmentPromotionTag, ivItemRecommendStoreLabelDown,
          llActivityLabelContainer, llCouponLabelContainer, llItemRecommendStoreLabelContainer,
          tvScore, tvScoreUnit, tvStoreBoughtTip, tvStoreListStartSend, tvStoreListTimeDistance,
          tvStoreName, tvStoreSalesInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name so the message identifies the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
