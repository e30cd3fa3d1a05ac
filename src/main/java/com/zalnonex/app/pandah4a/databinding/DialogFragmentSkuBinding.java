/*
 * Binds the dialog_fragment_sku layout, whose ConstraintLayout root holds twenty-four required
 * views, among them price labels, quantity controls, a SKU RecyclerView and a constraint Barrier.
 * inflate creates the tree and delegates to bind. bind resolves each ID in a fixed order, stops at
 * the first one absent and throws a NullPointerException naming it, and otherwise passes every
 * view to the private constructor. The object only holds references and never reassigns them, so
 * each field points at the same view for the binding's whole lifetime.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentSkuBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper rather than a drawn view, but it carries an ID and is found like
   * the others, so the layout must still declare it or bind throws.
   */
  @NonNull
  public final Barrier barrierSkuBottom;

  @NonNull
  public final ConstraintLayout clDiscountPrice;

  @NonNull
  public final ConstraintLayout clEnAddCartContainer;

  @NonNull
  public final ConstraintLayout clSkuBottom;

  @NonNull
  public final ConstraintLayout clSkuSelected;

  @NonNull
  public final EstimatedPriceView epvEstimatedPrice;

  @NonNull
  public final MaxLineFlexboxLayout flDiscountLabelValue;

  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduceNumber;

  @NonNull
  public final FlexboxLayout llSkuSelected;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final CustomSpaceTextView tvAddCart;

  @NonNull
  public final CustomSpaceTextView tvEnAddCart;

  @NonNull
  public final CustomSpaceTextView tvMemberPriceLabel;

  @NonNull
  public final TextView tvNoSkuMatchedHint;

  @NonNull
  public final CustomSpaceTextView tvNonMemberPriceLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSkuSelectedContent;

  @NonNull
  public final TextView tvSkuSelectedNumber;

  @NonNull
  public final TextView tvStartBuyNumber;

  @NonNull
  public final View vLine;

  /**
   * Arguments must arrive in exactly this order. Many neighbours share a type (TextView or
   * CustomSpaceTextView), so swapping two would compile and silently attach a field to the wrong
   * view.
   */
  private DialogFragmentSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSkuBottom, @NonNull ConstraintLayout clDiscountPrice,
      @NonNull ConstraintLayout clEnAddCartContainer, @NonNull ConstraintLayout clSkuBottom,
      @NonNull ConstraintLayout clSkuSelected, @NonNull EstimatedPriceView epvEstimatedPrice,
      @NonNull MaxLineFlexboxLayout flDiscountLabelValue, @NonNull ImageView ivAddNumber,
      @NonNull ImageView ivClose, @NonNull ImageView ivReduceNumber,
      @NonNull FlexboxLayout llSkuSelected, @NonNull RecyclerView rvSku,
      @NonNull CustomSpaceTextView tvAddCart, @NonNull CustomSpaceTextView tvEnAddCart,
      @NonNull CustomSpaceTextView tvMemberPriceLabel, @NonNull TextView tvNoSkuMatchedHint,
      @NonNull CustomSpaceTextView tvNonMemberPriceLabel, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSkuSelectedContent, @NonNull TextView tvSkuSelectedNumber,
      @NonNull TextView tvStartBuyNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierSkuBottom = barrierSkuBottom;
    this.clDiscountPrice = clDiscountPrice;
    this.clEnAddCartContainer = clEnAddCartContainer;
    this.clSkuBottom = clSkuBottom;
    this.clSkuSelected = clSkuSelected;
    this.epvEstimatedPrice = epvEstimatedPrice;
    this.flDiscountLabelValue = flDiscountLabelValue;
    this.ivAddNumber = ivAddNumber;
    this.ivClose = ivClose;
    this.ivReduceNumber = ivReduceNumber;
    this.llSkuSelected = llSkuSelected;
    this.rvSku = rvSku;
    this.tvAddCart = tvAddCart;
    this.tvEnAddCart = tvEnAddCart;
    this.tvMemberPriceLabel = tvMemberPriceLabel;
    this.tvNoSkuMatchedHint = tvNoSkuMatchedHint;
    this.tvNonMemberPriceLabel = tvNonMemberPriceLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvSalePrice = tvSalePrice;
    this.tvSkuSelectedContent = tvSkuSelectedContent;
    this.tvSkuSelectedNumber = tvSkuSelectedNumber;
    this.tvStartBuyNumber = tvStartBuyNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the root gets layout params from parent without being
   * added, then calls addView only when attachToParent is true. In that case parent must not be
   * null, since addView is called on it directly.
   */
  @NonNull
  public static DialogFragmentSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSkuBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id just before searching, so on a break id names exactly the view
    // that failed and not an earlier one.
    int id;
    missingId: {
      // The Barrier is checked first, so a layout lacking it reports barrier_sku_bottom even when
      // later views are missing too.
      id = ViewIds.barrier_sku_bottom;
      Barrier barrierSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSkuBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_discount_price;
      ConstraintLayout clDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountPrice == null) {
        break missingId;
      }

      id = ViewIds.cl_en_add_cart_container;
      ConstraintLayout clEnAddCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEnAddCartContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_sku_bottom;
      ConstraintLayout clSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (clSkuBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_sku_selected;
      ConstraintLayout clSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSkuSelected == null) {
        break missingId;
      }

      id = ViewIds.epv_estimated_price;
      // findChildViewById returns a generic type inferred from this declaration. If the view under
      // this ID is not an EstimatedPriceView, the assignment throws ClassCastException instead of
      // breaking to the missing-view message.
      EstimatedPriceView epvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (epvEstimatedPrice == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_label_value;
      MaxLineFlexboxLayout flDiscountLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountLabelValue == null) {
        break missingId;
      }

      id = ViewIds.iv_add_number;
      ImageView ivAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNumber == null) {
        break missingId;
      }

      // IDs such as iv_close, tv_no_sku_matched_hint and tv_sale_price are also used by other
      // dialog layouts. The search runs only under this rootView, so those other layouts do not
      // interfere.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_reduce_number;
      ImageView ivReduceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceNumber == null) {
        break missingId;
      }

      id = ViewIds.ll_sku_selected;
      FlexboxLayout llSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSkuSelected == null) {
        break missingId;
      }

      id = ViewIds.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = ViewIds.tv_add_cart;
      CustomSpaceTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      // Both tv_add_cart and tv_en_add_cart are required. Removing either from the layout makes
      // bind throw, even if the screen never displays it.
      id = ViewIds.tv_en_add_cart;
      CustomSpaceTextView tvEnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEnAddCart == null) {
        break missingId;
      }

      // The member and non-member price labels are looked up separately and both must exist. A
      // layout that keeps only one of them fails at whichever is absent.
      id = ViewIds.tv_member_price_label;
      CustomSpaceTextView tvMemberPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_no_sku_matched_hint;
      TextView tvNoSkuMatchedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkuMatchedHint == null) {
        break missingId;
      }

      id = ViewIds.tv_non_member_price_label;
      CustomSpaceTextView tvNonMemberPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNonMemberPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // tv_sku_selected_content and tv_sku_selected_number are declared as plain TextView, so the
      // layout may use any TextView subclass for them without a cast failure.
      id = ViewIds.tv_sku_selected_content;
      TextView tvSkuSelectedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSelectedContent == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_selected_number;
      TextView tvSkuSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSelectedNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_start_buy_number;
      TextView tvStartBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBuyNumber == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      // v_line is kept as a plain View, so any view class satisfies this lookup and no cast
      // failure can occur here.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null. Casting rootView to
      // ConstraintLayout throws ClassCastException if the layout's root is another type.
      return new DialogFragmentSkuBinding((ConstraintLayout) rootView, barrierSkuBottom,
          clDiscountPrice, clEnAddCartContainer, clSkuBottom, clSkuSelected, epvEstimatedPrice,
          flDiscountLabelValue, ivAddNumber, ivClose, ivReduceNumber, llSkuSelected, rvSku,
          tvAddCart, tvEnAddCart, tvMemberPriceLabel, tvNoSkuMatchedHint, tvNonMemberPriceLabel,
          tvOriginalPrice, tvProductName, tvSalePrice, tvSkuSelectedContent, tvSkuSelectedNumber,
          tvStartBuyNumber, vLine);
    }
    // getResourceName expands the int ID into its package-qualified name for the message. The
    // exception is a NullPointerException even though the cause is a missing view, so catch sites
    // must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
