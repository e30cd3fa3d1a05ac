/*
 * Wraps one list-item layout and exposes its root ConstraintLayout and two required children as
 * final fields: a LinearLayout container and a TextView tip. Both inflate overloads end in bind.
 * bind looks up each child by id and either builds the binding or throws an exception naming the
 * first id it could not find, so a constructed instance always holds non-null views.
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

public final class ItemRecyclerGroupVoucherDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemVoucherDetailGoodsContainer;

  @NonNull
  public final TextView tvItemVoucherDetailGoodsTip;

  private ItemRecyclerGroupVoucherDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemVoucherDetailGoodsContainer,
      @NonNull TextView tvItemVoucherDetailGoodsTip) {
    this.rootView = rootView;
    this.llItemVoucherDetailGoodsContainer = llItemVoucherDetailGoodsContainer;
    this.tvItemVoucherDetailGoodsTip = tvItemVoucherDetailGoodsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupVoucherDetailGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherDetailGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater take layout params from parent
    // without attaching the view. The view is attached just below, only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_group_voucher_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherDetailGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first child not found. For
    // example, if the container is found but the tip is absent, the exception names the tip's
    // resource.
    missingId: {
      id = R.id.ll_item_voucher_detail_goods_container;
      LinearLayout llItemVoucherDetailGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemVoucherDetailGoodsContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_goods_tip;
      TextView tvItemVoucherDetailGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailGoodsTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // fails here with a ClassCastException.
      return new ItemRecyclerGroupVoucherDetailGoodsBinding((ConstraintLayout) rootView,
          llItemVoucherDetailGoodsContainer, tvItemVoucherDetailGoodsTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
