/*
 * Binds a ConstraintLayout store-goods block with a barrier, a horizontal scroll group, a goods
 * RecyclerView and a more layout. The root doubles as contentLayout. inflate builds the tree and
 * hands the root to bind. bind checks each child in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;
import com.hungrypanda.waimai.R;

public final class LayoutHomeCommonAdvertiseStoreTestGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is resolved by id like any other child, so it must be present in
   * the inflated tree for binding to succeed.
   */
  @NonNull
  public final Barrier commonAdvertiseBarrier;

  /**
   * Refers to the same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HorizontalScrollLayout storeGoodsGroup;

  @NonNull
  public final RecyclerView storeGoodsList;

  @NonNull
  public final ScrollViewMoreLayout moreLayout;

  private LayoutHomeCommonAdvertiseStoreTestGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier commonAdvertiseBarrier, @NonNull ConstraintLayout contentLayout,
      @NonNull HorizontalScrollLayout storeGoodsGroup, @NonNull RecyclerView storeGoodsList,
      @NonNull ScrollViewMoreLayout moreLayout) {
    this.rootView = rootView;
    this.commonAdvertiseBarrier = commonAdvertiseBarrier;
    this.contentLayout = contentLayout;
    this.storeGoodsGroup = storeGoodsGroup;
    this.storeGoodsList = storeGoodsList;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCommonAdvertiseStoreTestGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_common_advertise_store_test_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCommonAdvertiseStoreTestGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The barrier is checked before the root is cast. A missing barrier is therefore reported by
      // name even when the root has the wrong class, while a found barrier followed by a
      // non-ConstraintLayout root throws ClassCastException at the cast.
      id = R.id.barrier_common_advertise_store;
      Barrier commonAdvertiseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (commonAdvertiseBarrier == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.hsl_store_goods;
      HorizontalScrollLayout storeGoodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsGroup == null) {
        break missingId;
      }

      id = R.id.rv_store_goods;
      RecyclerView storeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsList == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      return new LayoutHomeCommonAdvertiseStoreTestGroupBinding((ConstraintLayout) rootView,
          commonAdvertiseBarrier, contentLayout, storeGoodsGroup, storeGoodsList, moreLayout);
    }
    // For example, if the barrier, hsl_store_goods and rv_store_goods are found but vtv_more is
    // not, id holds R.id.vtv_more and its package:id/vtv_more name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
