/*
 * Binds the item_recycler_meal_deal_cart_dialog_container layout. It uses the same count control,
 * discount Group, image, text and divider ids as the meal-deal cart container, but has no nested
 * RecyclerView and no tv_meal_deal_more. Both inflate overloads hand the inflated root to bind.
 * bind resolves nine views in a fixed order and constructs the holder only when all of them exist.
 * The first missing id ends the search and is reported in a NullPointerException.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerSyneNoDialogContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  /**
   * Group: its visibility is applied to each view it references, so those views change together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivTorroZa;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvTorroZaName;

  @NonNull
  public final TextView tvTorroZaPrice;

  @NonNull
  public final TextView tvPreSaleTime;

  /**
   * Plain View, since the lookup only needs the id to be present.
   */
  @NonNull
  public final View vDividerTop;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemRecyclerSyneNoDialogContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull Group groupDiscount,
      @NonNull ImageView ivTorroZa, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvTorroZaName,
      @NonNull TextView tvTorroZaPrice, @NonNull TextView tvPreSaleTime,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.groupDiscount = groupDiscount;
    this.ivTorroZa = ivTorroZa;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTorroZaName = tvTorroZaName;
    this.tvTorroZaPrice = tvTorroZaPrice;
    this.tvPreSaleTime = tvPreSaleTime;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSyneNoDialogContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSyneNoDialogContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned root is the layout's own. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_cart_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSyneNoDialogContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gccv_cart_count;
      // Each assignment to id comes before its lookup, so a break carries the id of the view that
      // failed. For example, with the first three views found and tv_discount_content absent, the
      // message names tv_discount_content.
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_meal_deal;
      ImageView ivTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ivTorroZa == null) {
        break missingId;
      }

      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_deal_name;
      TextView tvTorroZaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaName == null) {
        break missingId;
      }

      id = R.id.tv_meal_deal_price;
      TextView tvTorroZaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_time;
      TextView tvPreSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleTime == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerSyneNoDialogContainerBinding((ConstraintLayout) rootView,
          gccvCartCount, groupDiscount, ivTorroZa, tvDiscountContent, tvDiscountTitle,
          tvTorroZaName, tvTorroZaPrice, tvPreSaleTime, vDividerTop);
    }
    // Resolves the id of the first missing view to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
