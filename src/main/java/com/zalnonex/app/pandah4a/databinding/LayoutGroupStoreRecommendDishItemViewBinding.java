/*
 * Wraps a layout containing a RecyclerView for dishes and a TextView label in typed fields.
 * inflate places the layout's views straight into the given parent and binds that parent, so the
 * parent becomes the root. bind looks each child up by ID beneath the root and builds the binding
 * only if both exist; otherwise it throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutGroupStoreRecommendDishItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dishList;

  @NonNull
  public final TextView dishLabel;

  private LayoutGroupStoreRecommendDishItemViewBinding(@NonNull View rootView,
      @NonNull RecyclerView dishList, @NonNull TextView dishLabel) {
    this.rootView = rootView;
    this.dishList = dishList;
    this.dishLabel = dishLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreRecommendDishItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent, because the views are inflated into it and it is then used as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_group_store_recommend_dish_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreRecommendDishItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID being searched is recorded before each lookup, so when the label is missing but the
    // list was found, the message reports tv_store_dish_label.
    missingId: {
      id = ViewIds.rv_dish;
      RecyclerView dishList = ViewBindings.findChildViewById(rootView, id);
      if (dishList == null) {
        break missingId;
      }

      id = ViewIds.tv_store_dish_label;
      TextView dishLabel = ViewBindings.findChildViewById(rootView, id);
      if (dishLabel == null) {
        break missingId;
      }

      return new LayoutGroupStoreRecommendDishItemViewBinding(rootView, dishList, dishLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
