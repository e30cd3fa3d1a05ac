/*
 * Binds a fresh-goods footer row offering more goods. inflate loads the layout, optionally
 * attaches it, and calls bind, which resolves an icon and a text by id and fails on the first one
 * missing. The root view is also exposed as moreGoodsLayout, so that field and getRoot return the
 * same ConstraintLayout object.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerFreshFooterMoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreGoodsLayout;

  @NonNull
  public final ImageView moreGoodsIcon;

  @NonNull
  public final TextView moreGoodsText;

  private ItemRecyclerFreshFooterMoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreGoodsLayout, @NonNull ImageView moreGoodsIcon,
      @NonNull TextView moreGoodsText) {
    this.rootView = rootView;
    this.moreGoodsLayout = moreGoodsLayout;
    this.moreGoodsIcon = moreGoodsIcon;
    this.moreGoodsText = moreGoodsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshFooterMoreGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshFooterMoreGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is set, the addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_recycler_fresh_footer_more_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshFooterMoreGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is also exposed as the more-goods layout.
      ConstraintLayout moreGoodsLayout = (ConstraintLayout) rootView;

      // The root cast above happens before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id error.
      id = ViewIds.iv_more_goods;
      ImageView moreGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_more_goods;
      TextView moreGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsText == null) {
        break missingId;
      }

      // rootView and moreGoodsLayout are the same instance passed twice, so a change to the view
      // state through one field shows through the other.
      return new ItemRecyclerFreshFooterMoreGoodsBinding((ConstraintLayout) rootView, moreGoodsLayout, moreGoodsIcon,
          moreGoodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
