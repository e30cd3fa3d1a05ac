/*
 * Binds the item_recycler_market_store_add_cart_recommend layout: a ConstraintLayout root with a
 * RecyclerView under R.id.rv_goods_list and a TextView under R.id.tv_title. inflate creates the
 * tree and hands its root to bind. bind looks up the RecyclerView first and then the TextView, and
 * throws on the first one missing, so every returned binding has both references set.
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

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for the views in item_recycler_market_store_add_cart_recommend.xml.
 */
public final class ItemRecyclerMarketStoreAddCartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list is only located by bind; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerMarketStoreAddCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is always the ConstraintLayout root and not
    // the parent, even when the caller asked to attach.
    View root = inflater.inflate(R.layout.item_recycler_market_store_add_cart_recommend, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; RecyclerView adapters pass false because
      // RecyclerView adds item views itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAddCartRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: if both views are missing, rv_goods_list is reported because
    // its lookup runs first.
    missingId: {
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRecyclerMarketStoreAddCartRecommendBinding((ConstraintLayout) rootView,
          rvGoodsList, tvTitle);
    }
    // Example: with rv_goods_list found but tv_title absent, id holds R.id.tv_title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
