/*
 * Binds a layout whose root is itself a RecyclerView. bind therefore performs no child lookups,
 * and rootView and rankList name the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class ItemRecyclerSearchRecommendRankBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same instance that getRoot returns, not a child found by id; bind casts the root
   * once for each field.
   */
  @NonNull
  public final RecyclerView rankList;

  private ItemRecyclerSearchRecommendRankBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rankList) {
    this.rootView = rootView;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchRecommendRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchRecommendRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_search_recommend_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchRecommendRankBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs that would fail on a null root; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, and no view id is
    // consulted at any point.
    RecyclerView rankList = (RecyclerView) rootView;

    return new ItemRecyclerSearchRecommendRankBinding((RecyclerView) rootView, rankList);
  }
}
