/*
 * Wraps the item_recycler_market_store_topic_pager layout, whose root is itself a RecyclerView, so
 * bind needs no child lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind casts the root once and stores it both as the root and as rvTopicGoods.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketWelsaLiaPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; there is no separate child view.
   */
  @NonNull
  public final RecyclerView rvTopicGoods;

  private ItemRecyclerMarketWelsaLiaPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTopicGoods) {
    this.rootView = rootView;
    this.rvTopicGoods = rvTopicGoods;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_market_store_topic_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaPagerBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a holder whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView rvTopicGoods = (RecyclerView) rootView;

    return new ItemRecyclerMarketWelsaLiaPagerBinding((RecyclerView) rootView, rvTopicGoods);
  }
}
