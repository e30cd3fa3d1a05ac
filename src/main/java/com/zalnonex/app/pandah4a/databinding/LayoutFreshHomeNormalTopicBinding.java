package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handles to the normal topic card (layout_fresh_home_normal_topic, merged into the cell): the
 * topic picture and its goods list.
 */
public final class LayoutFreshHomeNormalTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rvGoods;

  private LayoutFreshHomeNormalTopicBinding(@NonNull View rootView, @NonNull ImageView ivPic, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rvGoods = rvGoods;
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
  public static LayoutFreshHomeNormalTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fresh_home_normal_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeNormalTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      return new LayoutFreshHomeNormalTopicBinding(rootView, ivPic, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
