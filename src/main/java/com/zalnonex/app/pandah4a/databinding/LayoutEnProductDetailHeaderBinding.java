/*
 * Binds the product-detail header, an AppBarLayout that holds a collapsing toolbar, the product
 * and expansion images, price, name and description texts, labels and a Barrier. Both inflate
 * overloads inflate layout_en_product_detail_header detached and hand the root to bind. bind first
 * casts the root into ablEnProductDetailHeader. It then runs eleven ID lookups in declared order,
 * and the first miss throws with that view's resource name. Because the lookup searches the whole
 * subtree, views nested inside the collapsing toolbar are found the same way as direct children.
 * Callers fill in the product data through these final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnonex.app.pandah4a.R;

public final class LayoutEnProductDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The root itself under a second name; both references are always the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout ablEnProductDetailHeader;

  /**
   * A ConstraintLayout Barrier positions views against the edge of the views it references. It is
   * found by the plain resource ID barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Found below the root like any other view; findChildViewById checks each direct child's
   * subtree, so depth does not matter.
   */
  @NonNull
  public final CollapsingToolbarLayout ctlEnProductDetailTitleBar;

  @NonNull
  public final ImageView ivExpansion;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvExclusiveLabel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductDiscountStart;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  private LayoutEnProductDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout ablEnProductDetailHeader, @NonNull Barrier barrier,
      @NonNull CollapsingToolbarLayout ctlEnProductDetailTitleBar, @NonNull ImageView ivExpansion,
      @NonNull ImageView ivProduct, @NonNull TextView tvExclusiveLabel, @NonNull TextView tvFrom,
      @NonNull TextView tvOrgPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductDiscountStart, @NonNull TextView tvProductName,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ablEnProductDetailHeader = ablEnProductDetailHeader;
    this.barrier = barrier;
    this.ctlEnProductDetailTitleBar = ctlEnProductDetailTitleBar;
    this.ivExpansion = ivExpansion;
    this.ivProduct = ivProduct;
    this.tvExclusiveLabel = tvExclusiveLabel;
    this.tvFrom = tvFrom;
    this.tvOrgPrice = tvOrgPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductDiscountStart = tvProductDiscountStart;
    this.tvProductName = tvProductName;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added manually, so the return value is the
    // header root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_en_product_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnProductDetailHeaderBinding bind(@NonNull View rootView) {
    // id tracks the ID under lookup, so after any break the exception names the view that was
    // missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException even if children are missing.
      AppBarLayout ablEnProductDetailHeader = (AppBarLayout) rootView;

      id = R.id.barrier;
      // The generic result is cast to Barrier on assignment; a differently typed view with this ID
      // fails with ClassCastException instead of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ctl_en_product_detail_title_bar;
      CollapsingToolbarLayout ctlEnProductDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlEnProductDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_expansion;
      ImageView ivExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpansion == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_label;
      TextView tvExclusiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // For example, if only tv_org_price is absent, the break happens here with id set to
      // R.id.tv_org_price, and the earlier successful lookups are discarded.
      id = R.id.tv_org_price;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_start;
      TextView tvProductDiscountStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountStart == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every field of the
      // binding is set.
      return new LayoutEnProductDetailHeaderBinding((AppBarLayout) rootView,
          ablEnProductDetailHeader, barrier, ctlEnProductDetailTitleBar, ivExpansion, ivProduct,
          tvExclusiveLabel, tvFrom, tvOrgPrice, tvProductDesc, tvProductDiscountStart,
          tvProductName, tvSalePrice);
    }
    // getResourceName gives the readable name of the missing ID; an ID unknown to the resources
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
