package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handles to the scrollable topic card (layout_fresh_home_scrollable_topic, merged into the
 * cell): its background, title and subtitle, and two goods with their prices.
 */
public final class LayoutFreshHomeScrollableTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivTopicGoods1;

  @NonNull
  public final ImageView ivTopicGoods2;

  @NonNull
  public final TextView tvTopicGoods1Price;

  @NonNull
  public final TextView tvTopicGoods2Price;

  @NonNull
  public final TextView tvTopicSubTitle;

  @NonNull
  public final TextView tvTopicTitle;

  private LayoutFreshHomeScrollableTopicBinding(@NonNull View rootView, @NonNull ImageView ivTopicBg, @NonNull ImageView ivTopicGoods1, @NonNull ImageView ivTopicGoods2, @NonNull TextView tvTopicGoods1Price, @NonNull TextView tvTopicGoods2Price, @NonNull TextView tvTopicSubTitle, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicGoods1 = ivTopicGoods1;
    this.ivTopicGoods2 = ivTopicGoods2;
    this.tvTopicGoods1Price = tvTopicGoods1Price;
    this.tvTopicGoods2Price = tvTopicGoods2Price;
    this.tvTopicSubTitle = tvTopicSubTitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which is also the binding's root.
   */
  @NonNull
  public static LayoutFreshHomeScrollableTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fresh_home_scrollable_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeScrollableTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_topic_bg;
      ImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_goods1;
      ImageView ivTopicGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_topic_goods2;
      ImageView ivTopicGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicGoods2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods1_price;
      TextView tvTopicGoods1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoods1Price == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods2_price;
      TextView tvTopicGoods2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoods2Price == null) {
        break missingId;
      }

      id = R.id.tv_topic_sub_title;
      TextView tvTopicSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new LayoutFreshHomeScrollableTopicBinding(rootView, ivTopicBg, ivTopicGoods1, ivTopicGoods2, tvTopicGoods1Price, tvTopicGoods2Price, tvTopicSubTitle, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
