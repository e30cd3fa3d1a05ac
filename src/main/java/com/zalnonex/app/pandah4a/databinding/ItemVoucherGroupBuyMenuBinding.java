/*
 * Binds the group-buy menu item layout to typed references: the ConstraintLayout root, also
 * exposed as clItemRoot, a LinearLayout for goods, two price TextViews and two plain Views. The
 * inflate overloads load the layout and pass its root to bind. bind casts the root, finds the five
 * children in a fixed order and hands them to the private constructor, throwing with the first
 * missing id instead.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemVoucherGroupBuyMenuBinding implements ViewBinding {
  /**
   * Same object as clItemRoot; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final LinearLayout llGroupBuyGoods;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPriceLine;

  private ItemVoucherGroupBuyMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull LinearLayout llGroupBuyGoods,
      @NonNull TextView tvTotalDiscountPrice, @NonNull TextView tvTotalPrice, @NonNull View vLine,
      @NonNull View vPriceLine) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.llGroupBuyGoods = llGroupBuyGoods;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine = vLine;
    this.vPriceLine = vPriceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherGroupBuyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherGroupBuyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the inflated result; when attachToParent is true,
    // parent must be non-null for addView, and the root is added before bind can fail.
    View root = inflater.inflate(R.layout.item_voucher_group_buy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherGroupBuyMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root doubles as clItemRoot without any lookup; this cast precedes the child checks, so
      // a wrong root type fails before any id is checked.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Typed as LinearLayout, so a view of another type under this id fails with
      // ClassCastException rather than the missing-view exception.
      id = R.id.ll_group_buy_goods;
      LinearLayout llGroupBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyGoods == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_price;
      TextView tvTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Both line views are looked up as plain View, so any view type under these ids is accepted.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_price_line;
      View vPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (vPriceLine == null) {
        break missingId;
      }

      // Reached only when all five children are found; the root is cast again here, yielding the
      // same object as clItemRoot.
      return new ItemVoucherGroupBuyMenuBinding((ConstraintLayout) rootView, clItemRoot,
          llGroupBuyGoods, tvTotalDiscountPrice, tvTotalPrice, vLine, vPriceLine);
    }
    // Names the id that failed, e.g. an absent v_price_line is reported by name only after the
    // four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
