/*
 * Binds the item_recycler_refund_exchange_goods layout. It has two matching sets of views, goods
 * and exchange goods, each with a logo, name, number and spec, plus two Barriers and a dotted-line
 * view. Either inflate overload leads into bind, which checks all eleven child ids in declaration
 * order. It calls the private constructor only when every id resolved. The first missing id stops
 * the sequence and is reported in a NullPointerException, so callers get either a complete binding
 * or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRefundExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references; it is bound
   * like any other view and must exist in the layout, or bind fails.
   */
  @NonNull
  public final Barrier barrierExchangeGoods;

  @NonNull
  public final Barrier barrierGoods;

  @NonNull
  public final ImageView ivExchangeGoodsLogo;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvExchangeGoodsName;

  @NonNull
  public final TextView tvExchangeGoodsNumber;

  @NonNull
  public final TextView tvExchangeGoodsSpec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * Plain View type, so the layout may declare any View subclass under v_dotted_line without
   * breaking the cast in bind.
   */
  @NonNull
  public final View vDottedLine;

  /**
   * Private: every field is set once here from bind's results and never reassigned.
   */
  private ItemRecyclerRefundExchangeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierExchangeGoods, @NonNull Barrier barrierGoods,
      @NonNull ImageView ivExchangeGoodsLogo, @NonNull ImageView ivGoodsLogo,
      @NonNull TextView tvExchangeGoodsName, @NonNull TextView tvExchangeGoodsNumber,
      @NonNull TextView tvExchangeGoodsSpec, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsSpec, @NonNull View vDottedLine) {
    this.rootView = rootView;
    this.barrierExchangeGoods = barrierExchangeGoods;
    this.barrierGoods = barrierGoods;
    this.ivExchangeGoodsLogo = ivExchangeGoodsLogo;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvExchangeGoodsName = tvExchangeGoodsName;
    this.tvExchangeGoodsNumber = tvExchangeGoodsNumber;
    this.tvExchangeGoodsSpec = tvExchangeGoodsSpec;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsSpec = tvGoodsSpec;
    this.vDottedLine = vDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false because true would make
    // inflate return the parent, not the layout root passed to bind.
    View root = inflater.inflate(R.layout.item_recycler_refund_exchange_goods, parent, false);
    // Requires a non-null parent: with a null parent and true here, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundExchangeGoodsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.barrier_exchange_goods;
      Barrier barrierExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (barrierExchangeGoods == null) {
        break missingId;
      }

      // Lookups follow field order: if barrier_goods and v_dotted_line were both absent, only
      // barrier_goods would be reported, since the break here skips the rest.
      id = R.id.barrier_goods;
      Barrier barrierGoods = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoods == null) {
        break missingId;
      }

      id = R.id.iv_exchange_goods_logo;
      ImageView ivExchangeGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods_name;
      TextView tvExchangeGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods_number;
      TextView tvExchangeGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods_spec;
      TextView tvExchangeGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.v_dotted_line;
      View vDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDottedLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemRecyclerRefundExchangeGoodsBinding((ConstraintLayout) rootView,
          barrierExchangeGoods, barrierGoods, ivExchangeGoodsLogo, ivGoodsLogo, tvExchangeGoodsName,
          tvExchangeGoodsNumber, tvExchangeGoodsSpec, tvGoodsName, tvGoodsNumber, tvGoodsSpec,
          vDottedLine);
    }
    // Yields the full resource name of the missing id, for example package:id/tv_goods_spec when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
