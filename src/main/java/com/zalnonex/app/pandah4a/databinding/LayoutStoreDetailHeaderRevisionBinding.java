package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget.StoreHeaderDeliveryTabLayoutRevision;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

/**
 * View binding for the revision store-detail header. Unlike the English header, it also requires a
 * logo, a quality label block and a border view, and it has no barrierInfo. Binding one class to
 * the other class's layout fails on the first differing ID.
 */
public final class LayoutStoreDetailHeaderRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers have no content of their own. They mark a computed edge that other views in the
   * same ConstraintLayout are constrained against.
   */
  @NonNull
  public final Barrier barrierBulletin;

  @NonNull
  public final Barrier barrierEval;

  @NonNull
  public final Barrier barrierSale;

  @NonNull
  public final View borderView;

  @NonNull
  public final TextView bulletin;

  @NonNull
  public final FrameLayout collectionContainer;

  @NonNull
  public final CustomSpaceTextView deliveryLabel;

  @NonNull
  public final FrameLayout discountContainer;

  /**
   * A Group applies its visibility to every view it references. Toggling feeInfoGroup,
   * deliveryTipGroup or saleGroup shows or hides those views together.
   */
  @NonNull
  public final Group feeInfoGroup;

  @NonNull
  public final CustomSpaceTextView feeInfo;

  @NonNull
  public final ImageView feeInfoTip;

  @NonNull
  public final CustomSpaceTextView deliveryValue;

  @NonNull
  public final Group deliveryTipGroup;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View evalView;

  @NonNull
  public final CustomSpaceTextView evalLabel;

  @NonNull
  public final CustomSpaceTextView evalScore;

  @NonNull
  public final CustomSpaceTextView name;

  @NonNull
  public final CustomSpaceTextView qualityLabel;

  /**
   * qualityLabelLayout is a nested ConstraintLayout. The views inside it are still found by
   * bind(), because the lookup searches below rootView and not only its direct children.
   */
  @NonNull
  public final ConstraintLayout qualityLabelLayout;

  @NonNull
  public final ImageView qualityIcon;

  @NonNull
  public final CustomSpaceTextView saleLabel;

  @NonNull
  public final Group saleGroup;

  @NonNull
  public final View saleView;

  @NonNull
  public final CustomSpaceTextView saleValue;

  @NonNull
  public final StoreHeaderDeliveryTabLayoutRevision tabContainer;

  @NonNull
  public final View topSpace;

  /**
   * The constructor is private, so instances come only from bind(), which has already checked that
   * every argument is non-null.
   */
  private LayoutStoreDetailHeaderRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBulletin, @NonNull Barrier barrierEval, @NonNull Barrier barrierSale,
      @NonNull View borderView, @NonNull TextView bulletin, @NonNull FrameLayout collectionContainer,
      @NonNull CustomSpaceTextView deliveryLabel, @NonNull FrameLayout discountContainer,
      @NonNull Group feeInfoGroup, @NonNull CustomSpaceTextView feeInfo,
      @NonNull ImageView feeInfoTip, @NonNull CustomSpaceTextView deliveryValue,
      @NonNull Group deliveryTipGroup, @NonNull ConstraintLayout headerContent,
      @NonNull ImageView logo, @NonNull View evalView, @NonNull CustomSpaceTextView evalLabel,
      @NonNull CustomSpaceTextView evalScore, @NonNull CustomSpaceTextView name,
      @NonNull CustomSpaceTextView qualityLabel, @NonNull ConstraintLayout qualityLabelLayout,
      @NonNull ImageView qualityIcon, @NonNull CustomSpaceTextView saleLabel,
      @NonNull Group saleGroup, @NonNull View saleView, @NonNull CustomSpaceTextView saleValue,
      @NonNull StoreHeaderDeliveryTabLayoutRevision tabContainer, @NonNull View topSpace) {
    this.rootView = rootView;
    this.barrierBulletin = barrierBulletin;
    this.barrierEval = barrierEval;
    this.barrierSale = barrierSale;
    this.borderView = borderView;
    this.bulletin = bulletin;
    this.collectionContainer = collectionContainer;
    this.deliveryLabel = deliveryLabel;
    this.discountContainer = discountContainer;
    this.feeInfoGroup = feeInfoGroup;
    this.feeInfo = feeInfo;
    this.feeInfoTip = feeInfoTip;
    this.deliveryValue = deliveryValue;
    this.deliveryTipGroup = deliveryTipGroup;
    this.headerContent = headerContent;
    this.logo = logo;
    this.evalView = evalView;
    this.evalLabel = evalLabel;
    this.evalScore = evalScore;
    this.name = name;
    this.qualityLabel = qualityLabel;
    this.qualityLabelLayout = qualityLabelLayout;
    this.qualityIcon = qualityIcon;
    this.saleLabel = saleLabel;
    this.saleGroup = saleGroup;
    this.saleView = saleView;
    this.saleValue = saleValue;
    this.tabContainer = tabContainer;
    this.topSpace = topSpace;
  }

  /**
   * Returns the same view that was passed to bind(), cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to an already inflated revision header. If a child ID is absent, it throws
   * NullPointerException naming the first one. If every child is found but rootView is not a
   * ConstraintLayout, the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutStoreDetailHeaderRevisionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that was not found.
    missingId: {
      // Lookups run in resource-name order. That order only decides which ID is reported when
      // several are absent.
      id = ViewIds.barrier_bulletin;
      Barrier barrierBulletin = ViewBindings.findChildViewById(rootView, id);
      if (barrierBulletin == null) {
        break missingId;
      }

      id = ViewIds.barrier_eval;
      Barrier barrierEval = ViewBindings.findChildViewById(rootView, id);
      if (barrierEval == null) {
        break missingId;
      }

      id = ViewIds.barrier_sale;
      Barrier barrierSale = ViewBindings.findChildViewById(rootView, id);
      if (barrierSale == null) {
        break missingId;
      }

      id = ViewIds.cl_header_content;
      ConstraintLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      // cl_quality_label, iv_logo, iv_quality_icon, tv_quality_label and v_border are required
      // here but not by the English header. A layout without them fails at the first one reached.
      id = ViewIds.cl_quality_label;
      ConstraintLayout qualityLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLabelLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_collection_container;
      FrameLayout collectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_container;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = ViewIds.g_delivery_tip;
      Group deliveryTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTipGroup == null) {
        break missingId;
      }

      id = ViewIds.g_fee_info;
      Group feeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoGroup == null) {
        break missingId;
      }

      id = ViewIds.g_sale;
      Group saleGroup = ViewBindings.findChildViewById(rootView, id);
      if (saleGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_fee_info_tip;
      ImageView feeInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoTip == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.iv_quality_icon;
      ImageView qualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (qualityIcon == null) {
        break missingId;
      }

      id = ViewIds.tab_container;
      StoreHeaderDeliveryTabLayoutRevision tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_bulletin;
      TextView bulletin = ViewBindings.findChildViewById(rootView, id);
      if (bulletin == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_label;
      CustomSpaceTextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_value;
      CustomSpaceTextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_label;
      CustomSpaceTextView evalLabel = ViewBindings.findChildViewById(rootView, id);
      if (evalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_score;
      CustomSpaceTextView evalScore = ViewBindings.findChildViewById(rootView, id);
      if (evalScore == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_info;
      CustomSpaceTextView feeInfo = ViewBindings.findChildViewById(rootView, id);
      if (feeInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomSpaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.tv_quality_label;
      CustomSpaceTextView qualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualityLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_label;
      CustomSpaceTextView saleLabel = ViewBindings.findChildViewById(rootView, id);
      if (saleLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_value;
      CustomSpaceTextView saleValue = ViewBindings.findChildViewById(rootView, id);
      if (saleValue == null) {
        break missingId;
      }

      id = ViewIds.v_border;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = ViewIds.v_eval;
      View evalView = ViewBindings.findChildViewById(rootView, id);
      if (evalView == null) {
        break missingId;
      }

      id = ViewIds.v_sale;
      View saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      id = ViewIds.v_top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type is detected only once all
      // children have resolved.
      return new LayoutStoreDetailHeaderRevisionBinding((ConstraintLayout) rootView,
          barrierBulletin, barrierEval, barrierSale, borderView, bulletin, collectionContainer,
          deliveryLabel, discountContainer, feeInfoGroup, feeInfo, feeInfoTip, deliveryValue,
          deliveryTipGroup, headerContent, logo, evalView, evalLabel, evalScore, name, qualityLabel,
          qualityLabelLayout, qualityIcon, saleLabel, saleGroup, saleView, saleValue, tabContainer,
          topSpace);
    }
    // This point is reached only through a break, so id is the failed lookup's ID. getResourceName
    // gives the "package:type/entry" name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
