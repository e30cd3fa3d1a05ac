/*
 * Maps R.layout.item_recycler_advert_goods_list onto typed fields: a FlexboxLayout, a nested
 * RecyclerView and two text views under a ConstraintLayout root. Callers either inflate the layout
 * or pass an existing root to bind. bind resolves the four children in a fixed order and fails
 * fast on the first absent one.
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

public final class ItemRecyclerAdvertGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flTopicTitle;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTopicGoods;

  @NonNull
  public final TextView tvTopicSubtitle;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemRecyclerAdvertGoodsListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerAdvertGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height cannot become LayoutParams, so
    // this overload suits roots that are added later by code that sets its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_advert_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // fl_topic_title is searched first. When it is missing, the other three are skipped and only
    // it is reported, even if they are missing too.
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

      return new ItemRecyclerAdvertGoodsListBinding((ConstraintLayout) rootView, flTopicTitle,
          rvTopicGoods, tvTopicSubtitle, tvTopicTitle);
    }
    // The message carries the resource name rather than the raw int, e.g. a name ending in
    // id/tv_topic_title when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
