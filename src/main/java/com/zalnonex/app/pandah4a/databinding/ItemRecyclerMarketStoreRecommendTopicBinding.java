/*
 * Gives typed access to the CardView root of the item_recycler_market_store_recommend_topic layout
 * and to three children: a ConstraintLayout, an AutoScrollRecyclerView and a TextView. inflate
 * builds the tree and passes its root to bind, which looks up each child by id and builds the
 * instance only when all are found, throwing otherwise.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;

public final class ItemRecyclerMarketStoreRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clTopicContent;

  @NonNull
  public final AutoScrollRecyclerView rvTopicGoodsPager;

  @NonNull
  public final TextView tvTopicName;

  private ItemRecyclerMarketStoreRecommendTopicBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clTopicContent,
      @NonNull AutoScrollRecyclerView rvTopicGoodsPager, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.clTopicContent = clTopicContent;
    this.rvTopicGoodsPager = rvTopicGoodsPager;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreRecommendTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreRecommendTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView root itself; if attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_recycler_market_store_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreRecommendTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is cl_topic_content, then rv_topic_goods_pager, then tv_topic_name; the first one
    // not found stops the search, and its id is kept for the error.
    missingId: {
      id = R.id.cl_topic_content;
      ConstraintLayout clTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopicContent == null) {
        break missingId;
      }

      id = R.id.rv_topic_goods_pager;
      AutoScrollRecyclerView rvTopicGoodsPager = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicGoodsPager == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a CardView, the type getRoot returns.
      return new ItemRecyclerMarketStoreRecommendTopicBinding((CardView) rootView, clTopicContent,
          rvTopicGoodsPager, tvTopicName);
    }
    // Reached only through a break, so id holds the missing view's id when it is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
