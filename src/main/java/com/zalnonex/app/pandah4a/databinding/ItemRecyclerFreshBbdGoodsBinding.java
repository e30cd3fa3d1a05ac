/*
 * Binds the fresh BBD goods row: one image and two text views inside a ConstraintLayout root.
 * Every path, inflate or direct bind, goes through bind, which fails fast on the first missing id
 * and otherwise returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshBbdGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvBbdHint;

  @NonNull
  public final TextView tvGoodsName;

  private ItemRecyclerFreshBbdGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView tvBbdHint, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvBbdHint = tvBbdHint;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root gets no parent layout params and stays
   * unattached.
   */
  @NonNull
  public static ItemRecyclerFreshBbdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshBbdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added below only after
    // inflation, and only if requested.
    View root = inflater.inflate(R.layout.item_recycler_fresh_bbd_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshBbdGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_bbd_hint is missing after iv_goods was found, the
    // break leaves id equal to R.id.tv_bbd_hint for the message below.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_bbd_hint;
      TextView tvBbdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBbdHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemRecyclerFreshBbdGoodsBinding((ConstraintLayout) rootView, ivGoods, tvBbdHint,
          tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a null return, so bind's non-null
    // result holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
