/*
 * Binds the item_recycler_home_add_cart_recommend layout, keeping its root together with a
 * RecyclerView and a title TextView. inflate creates the tree, and bind finds both children by id.
 * bind builds the instance only when both exist and throws a NullPointerException naming the first
 * missing id otherwise.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeAddCartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the non-null guarantee on both views comes from the checks in bind.
   */
  private ItemRecyclerHomeAddCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeAddCartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeAddCartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below; parent still supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_home_add_cart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeAddCartRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title, so if both are absent the error reports rv_goods_list.
    missingId: {
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout raises
      // ClassCastException here, after both lookups succeed.
      return new ItemRecyclerHomeAddCartRecommendBinding((ConstraintLayout) rootView, rvGoodsList,
          tvTitle);
    }
    // Converts the last attempted id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
