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

/**
 * Typed handle for activity_meal_deal, with twenty-six views besides the root. bind builds an
 * instance only when all of them are found, so every public field is non-null.
 */
public final class ActivityTorroZaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout addCartLayout;

  /**
   * Holds the root itself, so contentLayout and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout invalidLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A ConstraintLayout Group is a helper View. It is looked up by ID like the others, and a
   * missing one stops binding the same way.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView torroZaIcon;

  @NonNull
  public final ImageView invalidIcon;

  @NonNull
  public final RecyclerView torroZaList;

  @NonNull
  public final RecyclerView torroZaMenuList;

  @NonNull
  public final Toolbar tbTitleContainer;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView addCartText;

  @NonNull
  public final TextView cartText;

  /**
   * Declared with the custom collapse text type. The layout must put that class, or a subclass,
   * under tv_meal_deal_desc; a plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final MaxLinesTextCollapseTextView descText;

  @NonNull
  public final TextView invalidText;

  @NonNull
  public final TextView torroZaNameText;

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
   * contentLayout, so those two fields always point at one view.
   */
  private ActivityTorroZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout addCartLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout invalidLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Group titleGroup, @NonNull ImageView ivBack, @NonNull ImageView torroZaIcon,
      @NonNull ImageView invalidIcon, @NonNull RecyclerView torroZaList,
      @NonNull RecyclerView torroZaMenuList, @NonNull Toolbar tbTitleContainer,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvDiscountTitle,
      @NonNull TextView addCartText, @NonNull TextView cartText,
      @NonNull MaxLinesTextCollapseTextView descText, @NonNull TextView invalidText,
      @NonNull TextView torroZaNameText, @NonNull TextView tvSalePriceBottom,
      @NonNull TextView tvSalePriceTop, @NonNull TextView tvStrikeThroughPriceBottom,
      @NonNull TextView tvTitleCenter, @NonNull View vDividerBottom,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addCartLayout = addCartLayout;
    this.contentLayout = contentLayout;
    this.invalidLayout = invalidLayout;
    this.titleLayout = titleLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.titleGroup = titleGroup;
    this.ivBack = ivBack;
    this.torroZaIcon = torroZaIcon;
    this.invalidIcon = invalidIcon;
    this.torroZaList = torroZaList;
    this.torroZaMenuList = torroZaMenuList;
    this.tbTitleContainer = tbTitleContainer;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.addCartText = addCartText;
    this.cartText = cartText;
    this.descText = descText;
    this.invalidText = invalidText;
    this.torroZaNameText = torroZaNameText;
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

  /**
   * Inflates without attaching so the parent can still supply layout params, then attaches by hand
   * if asked. With attachToParent true the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTorroZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_meal_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom, and the first missing ID ends the search. When several views are
   * absent, only the earliest in this order is reported. Reordering the lookups changes which ID
   * the error names, not whether binding fails.
   */
  @NonNull
  public static ActivityTorroZaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Every break out of this block leaves id set to the view that was not found. The statements
    // after the block rely on that.
    missingId: {
      id = ViewIds.abl_meal_deal;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_meal_deal_add_cart;
      ConstraintLayout addCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCartLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view error. The
      // cast comes after the app bar and add-to-cart lookups. A root of another type, with both
      // present, fails here with ClassCastException before the remaining views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.cl_meal_deal_invalid;
      ConstraintLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_meal_deal_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.ctl_meal_deal;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.group_meal_deal_title;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_meal_deal;
      ImageView torroZaIcon = ViewBindings.findChildViewById(rootView, id);
      if (torroZaIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_meal_deal_invalid;
      ImageView invalidIcon = ViewBindings.findChildViewById(rootView, id);
      if (invalidIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_meal_deal;
      RecyclerView torroZaList = ViewBindings.findChildViewById(rootView, id);
      if (torroZaList == null) {
        break missingId;
      }

      id = ViewIds.rv_meal_deal_menu;
      RecyclerView torroZaMenuList = ViewBindings.findChildViewById(rootView, id);
      if (torroZaMenuList == null) {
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
      TextView addCartText = ViewBindings.findChildViewById(rootView, id);
      if (addCartText == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_cart;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_desc;
      MaxLinesTextCollapseTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_invalid;
      TextView invalidText = ViewBindings.findChildViewById(rootView, id);
      if (invalidText == null) {
        break missingId;
      }

      id = ViewIds.tv_meal_deal_name;
      TextView torroZaNameText = ViewBindings.findChildViewById(rootView, id);
      if (torroZaNameText == null) {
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

      // tv_title_center also appears in the topic container layout. The lookup searches only this
      // tree, so the shared name does not clash.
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

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      return new ActivityTorroZaBinding((ConstraintLayout) rootView, appBarLayout, addCartLayout,
          contentLayout, invalidLayout, titleLayout, collapsingToolbar, titleGroup, ivBack,
          torroZaIcon, invalidIcon, torroZaList, torroZaMenuList, tbTitleContainer,
          tvDiscountContent, tvDiscountTitle, addCartText, cartText, descText, invalidText,
          torroZaNameText, tvSalePriceBottom, tvSalePriceTop, tvStrikeThroughPriceBottom,
          tvTitleCenter, vDividerBottom, vTopBg);
    }
    // Reached only through a break, so id holds the first missing view. With the top background
    // absent, the message ends in "<package>:id/v_top_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
