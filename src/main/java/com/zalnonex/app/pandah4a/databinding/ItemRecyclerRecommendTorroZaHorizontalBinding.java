/*
 * Inflates the horizontal recommended meal-deal item and binds nine child views: a count
 * controller, a discount group, an image, five text views and a plain view. inflate always goes
 * through bind, which resolves each child by id in a fixed order and builds the binding only when
 * all are found. Otherwise bind throws, naming the first missing id. The fields are set once in
 * the private constructor and never change, so one binding belongs to exactly one inflated view
 * tree.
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

public final class ItemRecyclerRecommendTorroZaHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  /**
   * A ConstraintLayout Group holds only references to other views in the same layout. Setting its
   * visibility applies to every view it references, not to a view of its own.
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
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  /**
   * This field is typed as plain View, so any widget class under v_line binds here without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerRecommendTorroZaHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull Group groupDiscount,
      @NonNull ImageView ivTorroZa, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvTorroZaName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.groupDiscount = groupDiscount;
    this.ivTorroZa = ivTorroZa;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTorroZaName = tvTorroZaName;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below, so bind always
    // receives the inflated root itself. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_recommend_meal_deal_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both iv_meal_deal and
      // tv_sale_price are absent, the block exits at iv_meal_deal and only that id is reported.
      id = R.id.gccv_cart_count;
      // findChildViewById returns a generic view, and this assignment casts it. A view of another
      // class under this id throws ClassCastException here rather than at break.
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

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A missing child is therefore
      // reported before a root of the wrong type raises ClassCastException.
      return new ItemRecyclerRecommendTorroZaHorizontalBinding((ConstraintLayout) rootView,
          gccvCartCount, groupDiscount, ivTorroZa, tvDiscountContent, tvDiscountTitle,
          tvTorroZaName, tvSalePrice, tvStrikeThroughPrice, vLine);
    }
    // id is always set before each break, so it names the view that was just found missing. For
    // example, a missing v_line yields a message ending in a name like package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
