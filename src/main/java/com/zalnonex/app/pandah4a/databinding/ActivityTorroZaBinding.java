/*
 * Builds a typed holder for a meal deal screen: a ConstraintLayout root with a collapsing app bar,
 * title toolbar and group, two RecyclerViews, an invalid-state panel, an add-to-cart bar and sale
 * and strike-through price texts. inflate creates the tree from the activity_meal_deal layout and
 * hands it to bind; callers holding an existing tree call bind directly. bind resolves each
 * required child by ID in a fixed order, using the root itself for clTorroZaContent, and throws on
 * the first absent ID. The returned object keeps final references only and does no further
 * lookups, so views added later are not picked up.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.MaxLinesTextCollapseTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityTorroZaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTorroZa;

  /**
   * Looked up under cl_meal_deal_add_cart; tvTorroZaAddCart is a separate view with its own ID,
   * tv_meal_deal_add_cart.
   */
  @NonNull
  public final ConstraintLayout clTorroZaAddCart;

  /**
   * Holds the root itself, so clTorroZaContent and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTorroZaContent;

  @NonNull
  public final ConstraintLayout clTorroZaInvalid;

  @NonNull
  public final ConstraintLayout clTorroZaTitle;

  @NonNull
  public final CollapsingToolbarLayout ctlTorroZa;

  /**
   * A ConstraintLayout Group is resolved by ID like any other child here, so it must carry
   * group_meal_deal_title in the layout or bind fails.
   */
  @NonNull
  public final Group groupTorroZaTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTorroZa;

  @NonNull
  public final ImageView ivTorroZaInvalid;

  @NonNull
  public final RecyclerView rvTorroZa;

  @NonNull
  public final RecyclerView rvTorroZaMenu;

  @NonNull
  public final Toolbar tbTitleContainer;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvTorroZaAddCart;

  /**
   * Filled from the tv_meal_deal_cart ID; the field name does not follow that ID name, so search
   * by the ID when matching it in the layout.
   */
  @NonNull
  public final TextView tvSyneNo;

  /**
   * Typed as the app's own MaxLinesTextCollapseTextView, so the view under tv_meal_deal_desc must
   * be that class, not a plain TextView.
   */
  @NonNull
  public final MaxLinesTextCollapseTextView tvTorroZaDesc;

  @NonNull
  public final TextView tvTorroZaInvalid;

  @NonNull
  public final TextView tvTorroZaName;

  /**
   * The price fields split into a top sale price and a bottom pair of sale and strike-through
   * prices, each bound from its own ID.
   */
  @NonNull
  public final TextView tvSalePriceBottom;

  @NonNull
  public final TextView tvSalePriceTop;

  @NonNull
  public final TextView tvStrikeThroughPriceBottom;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vTopBg;

  /**
   * Private; the only caller is bind, which passes the root twice, as rootView and as
   * clTorroZaContent, so those two fields always point at one view.
   */
  private ActivityTorroZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTorroZa, @NonNull ConstraintLayout clTorroZaAddCart,
      @NonNull ConstraintLayout clTorroZaContent, @NonNull ConstraintLayout clTorroZaInvalid,
      @NonNull ConstraintLayout clTorroZaTitle, @NonNull CollapsingToolbarLayout ctlTorroZa,
      @NonNull Group groupTorroZaTitle, @NonNull ImageView ivBack, @NonNull ImageView ivTorroZa,
      @NonNull ImageView ivTorroZaInvalid, @NonNull RecyclerView rvTorroZa,
      @NonNull RecyclerView rvTorroZaMenu, @NonNull Toolbar tbTitleContainer,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvTorroZaAddCart, @NonNull TextView tvSyneNo,
      @NonNull MaxLinesTextCollapseTextView tvTorroZaDesc, @NonNull TextView tvTorroZaInvalid,
      @NonNull TextView tvTorroZaName, @NonNull TextView tvSalePriceBottom,
      @NonNull TextView tvSalePriceTop, @NonNull TextView tvStrikeThroughPriceBottom,
      @NonNull TextView tvTitleCenter, @NonNull View vDividerBottom,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ablTorroZa = ablTorroZa;
    this.clTorroZaAddCart = clTorroZaAddCart;
    this.clTorroZaContent = clTorroZaContent;
    this.clTorroZaInvalid = clTorroZaInvalid;
    this.clTorroZaTitle = clTorroZaTitle;
    this.ctlTorroZa = ctlTorroZa;
    this.groupTorroZaTitle = groupTorroZaTitle;
    this.ivBack = ivBack;
    this.ivTorroZa = ivTorroZa;
    this.ivTorroZaInvalid = ivTorroZaInvalid;
    this.rvTorroZa = rvTorroZa;
    this.rvTorroZaMenu = rvTorroZaMenu;
    this.tbTitleContainer = tbTitleContainer;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTorroZaAddCart = tvTorroZaAddCart;
    this.tvSyneNo = tvSyneNo;
    this.tvTorroZaDesc = tvTorroZaDesc;
    this.tvTorroZaInvalid = tvTorroZaInvalid;
    this.tvTorroZaName = tvTorroZaName;
    this.tvSalePriceBottom = tvSalePriceBottom;
    this.tvSalePriceTop = tvSalePriceTop;
    this.tvStrikeThroughPriceBottom = tvStrikeThroughPriceBottom;
    this.tvTitleCenter = tvTitleCenter;
    this.vDividerBottom = vDividerBottom;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTorroZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is activity_meal_deal, whose name differs from the class name, and child IDs
    // use meal_deal where fields use TorroZa.
    View root = inflater.inflate(LayoutIds.activity_meal_deal, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws while the view already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTorroZaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Leaving this block is only possible through a break, so the lines after it run only when one
    // lookup came back null.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing the error names the
      // earliest; for example, with both iv_back and v_top_bg absent, the message names iv_back.
      id = ViewIds.abl_meal_deal;
      AppBarLayout ablTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ablTorroZa == null) {
        break missingId;
      }

      id = ViewIds.cl_meal_deal_add_cart;
      ConstraintLayout clTorroZaAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clTorroZaAddCart == null) {
        break missingId;
      }

      // Uses the root directly with no ID lookup, so this entry cannot fail; the cast throws
      // ClassCastException here if the root is not a ConstraintLayout, but only once the two
      // lookups above have succeeded.
      ConstraintLayout clTorroZaContent = (ConstraintLayout) rootView;

      id = ViewIds.cl_meal_deal_invalid;
      ConstraintLayout clTorroZaInvalid = ViewBindings.findChildViewById(rootView, id);
      if (clTorroZaInvalid == null) {
        break missingId;
      }

      id = ViewIds.cl_meal_deal_title;
      ConstraintLayout clTorroZaTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTorroZaTitle == null) {
        break missingId;
      }

      id = ViewIds.ctl_meal_deal;
      CollapsingToolbarLayout ctlTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ctlTorroZa == null) {
        break missingId;
      }

      id = ViewIds.group_meal_deal_title;
      Group groupTorroZaTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTorroZaTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_meal_deal;
      ImageView ivTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ivTorroZa == null) {
        break missingId;
      }

      id = ViewIds.iv_meal_deal_invalid;
      ImageView ivTorroZaInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivTorroZaInvalid == null) {
        break missingId;
      }

      id = ViewIds.rv_meal_deal;
      RecyclerView rvTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (rvTorroZa == null) {
        break missingId;
      }

      id = ViewIds.rv_meal_deal_menu;
      RecyclerView rvTorroZaMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTorroZaMenu == null) {
        break missingId;
      }

      id = ViewIds.tb_title_container;
      Toolbar tbTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_add_cart;
      TextView tvTorroZaAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaAddCart == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_cart;
      TextView tvSyneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSyneNo == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_desc;
      // A view of another class under this ID throws ClassCastException at this assignment rather
      // than taking the missing-view path.
      MaxLinesTextCollapseTextView tvTorroZaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_invalid;
      TextView tvTorroZaInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaInvalid == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_name;
      TextView tvTorroZaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaName == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price_bottom;
      TextView tvSalePriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price_top;
      TextView tvSalePriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceTop == null) {
        break missingId;
      }

      id = ViewIds.tv_strike_through_price_bottom;
      TextView tvStrikeThroughPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPriceBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = ViewIds.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every field for the constructor is non-null.
      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Passes the root twice, first cast again as rootView and then as the already cast
      // clTorroZaContent, and both refer to one object.
      return new ActivityTorroZaBinding((ConstraintLayout) rootView, ablTorroZa, clTorroZaAddCart,
          clTorroZaContent, clTorroZaInvalid, clTorroZaTitle, ctlTorroZa, groupTorroZaTitle, ivBack,
          ivTorroZa, ivTorroZaInvalid, rvTorroZa, rvTorroZaMenu, tbTitleContainer,
          tvDiscountContent, tvDiscountTitle, tvTorroZaAddCart, tvSyneNo, tvTorroZaDesc, tvTorroZaInvalid,
          tvTorroZaName, tvSalePriceBottom, tvSalePriceTop, tvStrikeThroughPriceBottom,
          tvTitleCenter, vDividerBottom, vTopBg);
    }
    // id still holds the value set just before the failed lookup, so the name matches that view;
    // the NullPointerException carries it as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
