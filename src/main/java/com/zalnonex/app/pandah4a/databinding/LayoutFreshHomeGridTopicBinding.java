/*
 * Holds typed references to a topic block's flex title row, label image, goods list and subtitle
 * and title text views. inflate adds the layout's views straight under the given parent and then
 * binds that parent, so the parent becomes the root. bind looks up each view by id in a fixed
 * order. It builds the instance only when all five are found, and otherwise throws naming the
 * first absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeGridTopicBinding implements ViewBinding {

  /**
   * The view handed to bind; after inflate this is the caller's parent, not a view from the
   * layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flTopicTitle;

  @NonNull
  public final ImageView ivTopicLabel;

  @NonNull
  public final RecyclerView rvTopicGoods;

  @NonNull
  public final TextView tvTopicSubtitle;

  @NonNull
  public final TextView tvTopicTitle;

  private LayoutFreshHomeGridTopicBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flTopicTitle, @NonNull ImageView ivTopicLabel,
      @NonNull RecyclerView rvTopicGoods, @NonNull TextView tvTopicSubtitle,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.flTopicTitle = flTopicTitle;
    this.ivTopicLabel = ivTopicLabel;
    this.rvTopicGoods = rvTopicGoods;
    this.tvTopicSubtitle = tvTopicSubtitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeGridTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches into parent, so without one there is no container to bind
    // against; the call fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_fresh_home_grid_topic, parent);
    return LayoutFreshHomeGridTopicBinding.bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeGridTopicBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a block breaks it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.fl_topic_title;
      // findChildViewById searches below rootView; the assignment casts its result, so a view with
      // this id but another type throws ClassCastException instead of breaking out.
      FlexboxLayout flTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_label;
      ImageView ivTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLabel == null) {
        break missingId;
      }

      id = ViewIds.rv_topic_goods;
      RecyclerView rvTopicGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_topic_subtitle;
      TextView tvTopicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new LayoutFreshHomeGridTopicBinding(rootView, flTopicTitle, ivTopicLabel, rvTopicGoods,
          tvTopicSubtitle, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
