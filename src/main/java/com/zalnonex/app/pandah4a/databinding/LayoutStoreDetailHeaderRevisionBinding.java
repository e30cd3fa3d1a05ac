/*
 * Binds a store header layout that also carries a logo, a border view and a quality badge, giving
 * callers typed references to its children. bind walks the resource ids one at a time and hands
 * every found view plus the cast root to the private constructor. At the first absent id it jumps
 * to a single error path that names that id. The fields are final and public, so later code reads
 * them directly, and getRoot returns the root given to bind.
 */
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
 * Field names here are the camel-case form of their resource ids, for example v_border to vBorder
 * and g_fee_info to gFeeInfo. That makes the id for each field easy to find in bind.
 */
public final class LayoutStoreDetailHeaderRevisionBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Barrier tracks the far edge of the views it references, and each Group forwards
   * visibility changes to its referenced views. Toggling gSale, for example, shows or hides
   * everything that Group lists at once.
   */
  @NonNull
  public final Barrier barrierBulletin;

  @NonNull
  public final Barrier barrierEval;

  @NonNull
  public final Barrier barrierSale;

  @NonNull
  public final View vBorder;

  @NonNull
  public final TextView tvBulletin;

  @NonNull
  public final FrameLayout flCollectionContainer;

  @NonNull
  public final CustomSpaceTextView tvDeliveryLabel;

  @NonNull
  public final FrameLayout flDiscountContainer;

  @NonNull
  public final Group gFeeInfo;

  @NonNull
  public final CustomSpaceTextView tvFeeInfo;

  @NonNull
  public final ImageView ivFeeInfoTip;

  @NonNull
  public final CustomSpaceTextView tvDeliveryValue;

  @NonNull
  public final Group gDeliveryTip;

  /**
   * This is a nested ConstraintLayout inside the root, looked up by cl_header_content; it is not
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clHeaderContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View vEval;

  @NonNull
  public final CustomSpaceTextView tvEvalLabel;

  @NonNull
  public final CustomSpaceTextView tvEvalScore;

  @NonNull
  public final CustomSpaceTextView tvName;

  /**
   * tvQualityLabel, clQualityLabel and ivQualityIcon are three separate lookups. Removing any one
   * of them from the layout makes bind throw, even if the other two remain.
   */
  @NonNull
  public final CustomSpaceTextView tvQualityLabel;

  @NonNull
  public final ConstraintLayout clQualityLabel;

  @NonNull
  public final ImageView ivQualityIcon;

  @NonNull
  public final CustomSpaceTextView tvSaleLabel;

  @NonNull
  public final Group gSale;

  @NonNull
  public final View vSale;

  @NonNull
  public final CustomSpaceTextView tvSaleValue;

  /**
   * Because the generic lookup infers its type from this declaration, a view with tab_container of
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final StoreHeaderDeliveryTabLayoutRevision tabContainer;

  @NonNull
  public final View vTopSpace;

  /**
   * The constructor only stores arguments. Its parameter order is independent of the lookup order
   * in bind, so keep the call in bind matched by position when adding a view, since many
   * parameters share a type.
   */
  private LayoutStoreDetailHeaderRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBulletin, @NonNull Barrier barrierEval, @NonNull Barrier barrierSale,
      @NonNull View vBorder, @NonNull TextView tvBulletin, @NonNull FrameLayout flCollectionContainer,
      @NonNull CustomSpaceTextView tvDeliveryLabel, @NonNull FrameLayout flDiscountContainer,
      @NonNull Group gFeeInfo, @NonNull CustomSpaceTextView tvFeeInfo,
      @NonNull ImageView ivFeeInfoTip, @NonNull CustomSpaceTextView tvDeliveryValue,
      @NonNull Group gDeliveryTip, @NonNull ConstraintLayout clHeaderContent,
      @NonNull ImageView ivLogo, @NonNull View vEval, @NonNull CustomSpaceTextView tvEvalLabel,
      @NonNull CustomSpaceTextView tvEvalScore, @NonNull CustomSpaceTextView tvName,
      @NonNull CustomSpaceTextView tvQualityLabel, @NonNull ConstraintLayout clQualityLabel,
      @NonNull ImageView ivQualityIcon, @NonNull CustomSpaceTextView tvSaleLabel,
      @NonNull Group gSale, @NonNull View vSale, @NonNull CustomSpaceTextView tvSaleValue,
      @NonNull StoreHeaderDeliveryTabLayoutRevision tabContainer, @NonNull View vTopSpace) {
    this.rootView = rootView;
    this.barrierBulletin = barrierBulletin;
    this.barrierEval = barrierEval;
    this.barrierSale = barrierSale;
    this.vBorder = vBorder;
    this.tvBulletin = tvBulletin;
    this.flCollectionContainer = flCollectionContainer;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.flDiscountContainer = flDiscountContainer;
    this.gFeeInfo = gFeeInfo;
    this.tvFeeInfo = tvFeeInfo;
    this.ivFeeInfoTip = ivFeeInfoTip;
    this.tvDeliveryValue = tvDeliveryValue;
    this.gDeliveryTip = gDeliveryTip;
    this.clHeaderContent = clHeaderContent;
    this.ivLogo = ivLogo;
    this.vEval = vEval;
    this.tvEvalLabel = tvEvalLabel;
    this.tvEvalScore = tvEvalScore;
    this.tvName = tvName;
    this.tvQualityLabel = tvQualityLabel;
    this.clQualityLabel = clQualityLabel;
    this.ivQualityIcon = ivQualityIcon;
    this.tvSaleLabel = tvSaleLabel;
    this.gSale = gSale;
    this.vSale = vSale;
    this.tvSaleValue = tvSaleValue;
    this.tabContainer = tabContainer;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById returns null both when the id is absent and when rootView is not a
   * ViewGroup. In the latter case barrier_bulletin, the first id tried, is the one reported.
   */
  @NonNull
  public static LayoutStoreDetailHeaderRevisionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break exits this labelled block past the return, leaving id set to the child that was not
    // found. The block's last statement returns, so the code after it runs only on a break.
    missingId: {
      // Ids are tried in alphabetical order of resource name. If iv_logo and v_border are both
      // absent, the message names iv_logo, since it is tried first.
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
      ConstraintLayout clHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContent == null) {
        break missingId;
      }

      id = ViewIds.cl_quality_label;
      ConstraintLayout clQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (clQualityLabel == null) {
        break missingId;
      }

      id = ViewIds.fl_collection_container;
      FrameLayout flCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCollectionContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_container;
      FrameLayout flDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountContainer == null) {
        break missingId;
      }

      id = ViewIds.g_delivery_tip;
      // Every lookup reassigns id before searching, so the error path always reports the id of the
      // search that just failed.
      Group gDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (gDeliveryTip == null) {
        break missingId;
      }

      id = ViewIds.g_fee_info;
      Group gFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gFeeInfo == null) {
        break missingId;
      }

      id = ViewIds.g_sale;
      Group gSale = ViewBindings.findChildViewById(rootView, id);
      if (gSale == null) {
        break missingId;
      }

      id = ViewIds.iv_fee_info_tip;
      ImageView ivFeeInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfoTip == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_quality_icon;
      ImageView ivQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityIcon == null) {
        break missingId;
      }

      id = ViewIds.tab_container;
      StoreHeaderDeliveryTabLayoutRevision tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_bulletin;
      TextView tvBulletin = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletin == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_label;
      CustomSpaceTextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_value;
      CustomSpaceTextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryValue == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_label;
      CustomSpaceTextView tvEvalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_score;
      CustomSpaceTextView tvEvalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalScore == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_info;
      CustomSpaceTextView tvFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_quality_label;
      CustomSpaceTextView tvQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_label;
      CustomSpaceTextView tvSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_value;
      CustomSpaceTextView tvSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleValue == null) {
        break missingId;
      }

      id = ViewIds.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = ViewIds.v_eval;
      View vEval = ViewBindings.findChildViewById(rootView, id);
      if (vEval == null) {
        break missingId;
      }

      id = ViewIds.v_sale;
      View vSale = ViewBindings.findChildViewById(rootView, id);
      if (vSale == null) {
        break missingId;
      }

      id = ViewIds.v_top_space;
      View vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type gets through all
      // lookups and then fails here with ClassCastException.
      return new LayoutStoreDetailHeaderRevisionBinding((ConstraintLayout) rootView,
          barrierBulletin, barrierEval, barrierSale, vBorder, tvBulletin, flCollectionContainer,
          tvDeliveryLabel, flDiscountContainer, gFeeInfo, tvFeeInfo, ivFeeInfoTip, tvDeliveryValue,
          gDeliveryTip, clHeaderContent, ivLogo, vEval, tvEvalLabel, tvEvalScore, tvName, tvQualityLabel,
          clQualityLabel, ivQualityIcon, tvSaleLabel, gSale, vSale, tvSaleValue, tabContainer,
          vTopSpace);
    }
    // This runs only after a break. getResourceName expands the numeric id into its
    // package:type/entry form so the message names the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never holds a binding with a null
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
