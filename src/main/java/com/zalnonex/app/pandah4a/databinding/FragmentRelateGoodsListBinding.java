/*
 * Binds the related-goods list layout, a ConstraintLayout root holding a RecyclerView. inflate
 * loads LayoutIds.fragment_relate_goods_list and passes the root to bind. bind finds
 * rv_relate_goods_list and builds the binding, or throws a NullPointerException naming that id
 * when the lookup returns null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentRelateGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRelateGoodsList;

  private FragmentRelateGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRelateGoodsList) {
    this.rootView = rootView;
    this.rvRelateGoodsList = rvRelateGoodsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelateGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_relate_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelateGoodsListBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the error path after the labeled block can name the id that
    // failed.
    int id;
    missingId: {
      id = ViewIds.rv_relate_goods_list;
      RecyclerView rvRelateGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateGoodsList == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing list is reported before a
      // root of another type raises ClassCastException.
      return new FragmentRelateGoodsListBinding((ConstraintLayout) rootView, rvRelateGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
