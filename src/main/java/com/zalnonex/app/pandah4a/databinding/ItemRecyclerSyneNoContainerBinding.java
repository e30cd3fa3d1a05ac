/*
 * Binds the item_recycler_meal_deal_cart_container layout: a ConstraintLayout root holding a count
 * control, a discount Group, an image, a nested RecyclerView, six text views and a top divider.
 * inflate creates the tree and always routes through bind. bind looks up each of the eleven views
 * by id in declaration order and builds the holder only if every lookup succeeds. A missing view
 * stops the sequence and raises a NullPointerException naming its resource, so a layout edit that
 * drops or renames one of these ids fails at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerSyneNoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivTorroZa;

  /**
   * A nested list inside this item; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTorroZaGoods;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvTorroZaMore;

  @NonNull
  public final TextView tvTorroZaName;

  @NonNull
  public final TextView tvTorroZaPrice;

  @NonNull
  public final TextView tvPreSaleTime;

  /**
   * Typed as a plain View because only the id has to exist, not any subclass.
   */
  @NonNull
  public final View vDividerTop;

  /**
   * Private; every argument arrives already checked by bind.
   */
  private ItemRecyclerSyneNoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull Group groupDiscount,
      @NonNull ImageView ivTorroZa, @NonNull RecyclerView rvTorroZaGoods,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvTorroZaMore, @NonNull TextView tvTorroZaName,
      @NonNull TextView tvTorroZaPrice, @NonNull TextView tvPreSaleTime,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.groupDiscount = groupDiscount;
    this.ivTorroZa = ivTorroZa;
    this.rvTorroZaGoods = rvTorroZaGoods;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTorroZaMore = tvTorroZaMore;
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
  public static ItemRecyclerSyneNoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so attachToParent is fixed at false and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSyneNoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is added by hand below, which throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_cart_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSyneNoContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gccv_cart_count;
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.group_discount;
      // The generic lookup takes its type from the variable. A view of another class under this id
      // fails here with ClassCastException instead of taking the missing-view path.
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_meal_deal;
      ImageView ivTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ivTorroZa == null) {
        break missingId;
      }

      id = R.id.rv_meal_deal_goods;
      RecyclerView rvTorroZaGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTorroZaGoods == null) {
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

      id = R.id.tv_meal_deal_more;
      TextView tvTorroZaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaMore == null) {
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

      // The last lookup. If only this view is missing, the ten earlier finds are discarded and the
      // message names v_divider_top.
      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new ItemRecyclerSyneNoContainerBinding((ConstraintLayout) rootView,
          gccvCartCount, groupDiscount, ivTorroZa, rvTorroZaGoods, tvDiscountContent,
          tvDiscountTitle, tvTorroZaMore, tvTorroZaName, tvTorroZaPrice, tvPreSaleTime,
          vDividerTop);
    }
    // Built from the id left by the failed lookup, rendered as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
