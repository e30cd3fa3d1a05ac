/*
 * Binds the views of layout_home_combo_act_item_product to typed fields. inflate creates the tree
 * and calls bind. bind treats the root itself as clComboItemProduct, then looks up thirteen
 * required children in a fixed order and stops at the first one that is absent. The built object
 * keeps rootView and clComboItemProduct, which are the same ConstraintLayout, along with two
 * ConstraintLayout Groups and the remaining child views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class LayoutHomeComboActItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from one cast of the root. Changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout clComboItemProduct;

  /**
   * gShowFullViews and gShowShortViews are ConstraintLayout Groups. Setting a group's visibility
   * changes every view it references in the layout, so a whole set of views can be switched with
   * one call.
   */
  @NonNull
  public final Group gShowFullViews;

  @NonNull
  public final Group gShowShortViews;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final InvalidationTextView tvOrgPrice;

  @NonNull
  public final InvalidationTextView tvOrgPriceOther;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceOther;

  /**
   * vBottomBg, vIconBorder and vOrgPriceMask are typed as plain View. Only View APIs such as
   * background and visibility are available on them without a cast.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vIconBorder;

  @NonNull
  public final View vOrgPriceMask;

  private LayoutHomeComboActItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComboItemProduct, @NonNull Group gShowFullViews,
      @NonNull Group gShowShortViews, @NonNull ImageView ivIcon, @NonNull TextView tvIntro,
      @NonNull CustomSpaceTextView tvName, @NonNull TextView tvNameOther,
      @NonNull InvalidationTextView tvOrgPrice, @NonNull InvalidationTextView tvOrgPriceOther,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceOther, @NonNull View vBottomBg,
      @NonNull View vIconBorder, @NonNull View vOrgPriceMask) {
    this.rootView = rootView;
    this.clComboItemProduct = clComboItemProduct;
    this.gShowFullViews = gShowFullViews;
    this.gShowShortViews = gShowShortViews;
    this.ivIcon = ivIcon;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNameOther = tvNameOther;
    this.tvOrgPrice = tvOrgPrice;
    this.tvOrgPriceOther = tvOrgPriceOther;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceOther = tvSalePriceOther;
    this.vBottomBg = vBottomBg;
    this.vIconBorder = vIconBorder;
    this.vOrgPriceMask = vOrgPriceMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeComboActItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller gets an unattached root and must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeComboActItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // Attaching, when asked for, is done afterwards with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_home_combo_act_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeComboActItemProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if both groups are found but iv_icon is missing, the message names
    // iv_icon and no later lookups run.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout clComboItemProduct = (ConstraintLayout) rootView;

      id = R.id.g_show_full_views;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id never
      // satisfies a lookup. The result is assigned to a typed local, so a view of the wrong class
      // under this id throws ClassCastException.
      Group gShowFullViews = ViewBindings.findChildViewById(rootView, id);
      if (gShowFullViews == null) {
        break missingId;
      }

      id = R.id.g_show_short_views;
      Group gShowShortViews = ViewBindings.findChildViewById(rootView, id);
      if (gShowShortViews == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_other;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_org_price_other;
      InvalidationTextView tvOrgPriceOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPriceOther == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_other;
      TextView tvSalePriceOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceOther == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      id = R.id.v_org_price_mask;
      View vOrgPriceMask = ViewBindings.findChildViewById(rootView, id);
      if (vOrgPriceMask == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so every field of the new binding is
      // non-null, as its annotation states.
      return new LayoutHomeComboActItemProductBinding((ConstraintLayout) rootView,
          clComboItemProduct, gShowFullViews, gShowShortViews, ivIcon, tvIntro, tvName,
          tvNameOther, tvOrgPrice, tvOrgPriceOther, tvSalePrice, tvSalePriceOther, vBottomBg,
          vIconBorder, vOrgPriceMask);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
