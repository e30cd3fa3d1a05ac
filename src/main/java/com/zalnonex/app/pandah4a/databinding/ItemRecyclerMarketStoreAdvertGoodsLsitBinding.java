/*
 * Binds a row layout made of a FlexboxLayout, two TextViews and a nested RecyclerView, and exposes
 * each as a non-null final field next to the root ConstraintLayout. inflate builds the view tree
 * and hands its root to bind. bind checks the four children in a fixed order and stops at the
 * first one that is absent. Callers keep the returned object to reach the views, and use getRoot
 * for the view to place in a parent or hand to a list holder.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreAdvertGoodsLsitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flTopicTitle;

  @NonNull
  public final RecyclerView rvTopicGoods;

  @NonNull
  public final TextView tvTopicSubtitle;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemRecyclerMarketStoreAdvertGoodsLsitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flTopicTitle, @NonNull RecyclerView rvTopicGoods,
      @NonNull TextView tvTopicSubtitle, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.flTopicTitle = flTopicTitle;
    this.rvTopicGoods = rvTopicGoods;
    this.tvTopicSubtitle = tvTopicSubtitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsLsitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsLsitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_market_store_advert_goods_lsit, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the attached and detached paths
      // share the same bind call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsLsitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if fl_topic_title is found but rv_topic_goods is
    // not, id holds R.id.rv_topic_goods at the break. The two later lookups never run, and the
    // exception text ends with that view's full resource name.
    missingId: {
      id = R.id.fl_topic_title;
      FlexboxLayout flTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTitle == null) {
        break missingId;
      }

      id = R.id.rv_topic_goods;
      RecyclerView rvTopicGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicGoods == null) {
        break missingId;
      }

      id = R.id.tv_topic_subtitle;
      TextView tvTopicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // All four children are known to be non-null here, which the @NonNull fields rely on. The
      // cast still requires the root to be a ConstraintLayout.
      return new ItemRecyclerMarketStoreAdvertGoodsLsitBinding((ConstraintLayout) rootView,
          flTopicTitle, rvTopicGoods, tvTopicSubtitle, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException rather than a null field, so a layout
    // that drops any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
