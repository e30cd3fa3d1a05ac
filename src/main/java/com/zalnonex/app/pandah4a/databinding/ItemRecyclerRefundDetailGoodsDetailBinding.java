/*
 * Binds a list item made of a title TextView and a nested RecyclerView. inflate builds the row and
 * attaches it only when asked, then bind resolves both children by id and pairs them with the
 * ConstraintLayout root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerRefundDetailGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested list inside the row; the binding only holds the reference, and nothing here sets its
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvModelTitle;

  private ItemRecyclerRefundDetailGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundDetailGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams, while false defers attaching to the explicit addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_recycler_refund_detail_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundDetailGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field rvGoods is bound to id rv_goods. Renaming either the field or the id must keep
      // the pair in step.
      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new ItemRecyclerRefundDetailGoodsDetailBinding((ConstraintLayout) rootView, rvGoods,
          tvModelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
