/*
 * Inflates the vertical recommended meal-deal container, whose ConstraintLayout root holds a
 * StoreGoodsIndicatorView and an AutoScrollRecyclerView. bind looks both up by id, indicator
 * first, and returns the binding only when both exist; otherwise it throws naming the missing id.
 * The inflate overloads are thin entry points that always end in bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;

public final class ItemRecyclerRecommendTorroZaVerticalContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result in bind is assigned to this type. A view of a different class under
   * iv_recommend_meal_deal therefore throws ClassCastException there.
   */
  @NonNull
  public final StoreGoodsIndicatorView ivRecommendTorroZa;

  @NonNull
  public final AutoScrollRecyclerView rvRecommendTorroZa;

  private ItemRecyclerRecommendTorroZaVerticalContainerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull StoreGoodsIndicatorView ivRecommendTorroZa,
      @NonNull AutoScrollRecyclerView rvRecommendTorroZa) {
    this.rootView = rootView;
    this.ivRecommendTorroZa = ivRecommendTorroZa;
    this.rvRecommendTorroZa = rvRecommendTorroZa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaVerticalContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaVerticalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root returned is the inflated view, not parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_recommend_meal_deal_vertical_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaVerticalContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_recommend_meal_deal;
      StoreGoodsIndicatorView ivRecommendTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTorroZa == null) {
        break missingId;
      }

      // This lookup is reached only when the indicator was found. If this one is missing, id now
      // holds R.id.rv_recommend_meal_deal and that name goes into the exception.
      id = R.id.rv_recommend_meal_deal;
      AutoScrollRecyclerView rvRecommendTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTorroZa == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException only when the children exist.
      return new ItemRecyclerRecommendTorroZaVerticalContainerBinding((ConstraintLayout) rootView,
          ivRecommendTorroZa, rvRecommendTorroZa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
