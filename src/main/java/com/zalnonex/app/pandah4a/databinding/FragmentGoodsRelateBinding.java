/*
 * Binds fragment_goods_relate: a ConstraintLayout root holding a barrier, three tab layouts, a
 * text view and an AutoHeightViewPager. inflate builds the tree and forwards it to bind. bind
 * resolves the six children in declaration order and constructs the binding only when all of them
 * exist. A missing child ends the search at once, and its resource name goes into a
 * NullPointerException. The three TabLayout fields share one type and differ only by id, so
 * swapping ids in the layout would not be caught here.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.AutoHeightViewPager;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentGoodsRelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRelateGoodsType;

  @NonNull
  public final TabLayout tlCollocationGoodsIndicator;

  @NonNull
  public final TabLayout tlGoodsRelate;

  @NonNull
  public final TabLayout tlSimilarGoodsIndicator;

  @NonNull
  public final TextView tvRelateGoodsType;

  @NonNull
  public final AutoHeightViewPager vpGoodsRelate;

  private FragmentGoodsRelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRelateGoodsType, @NonNull TabLayout tlCollocationGoodsIndicator,
      @NonNull TabLayout tlGoodsRelate, @NonNull TabLayout tlSimilarGoodsIndicator,
      @NonNull TextView tvRelateGoodsType, @NonNull AutoHeightViewPager vpGoodsRelate) {
    this.rootView = rootView;
    this.barrierRelateGoodsType = barrierRelateGoodsType;
    this.tlCollocationGoodsIndicator = tlCollocationGoodsIndicator;
    this.tlGoodsRelate = tlGoodsRelate;
    this.tlSimilarGoodsIndicator = tlSimilarGoodsIndicator;
    this.tvRelateGoodsType = tvRelateGoodsType;
    this.vpGoodsRelate = vpGoodsRelate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters, and the returned view is
    // the layout root.
    View root = inflater.inflate(LayoutIds.fragment_goods_relate, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsRelateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier_relate_goods_type;
      // A Barrier is a ConstraintLayout helper and is itself a View, so it is found by id like any
      // other child even though it draws nothing.
      Barrier barrierRelateGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (barrierRelateGoodsType == null) {
        break missingId;
      }

      id = ViewIds.tl_collocation_goods_indicator;
      // This lookup and the next two all return TabLayout. The id alone decides which field each
      // view lands in.
      TabLayout tlCollocationGoodsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlCollocationGoodsIndicator == null) {
        break missingId;
      }

      id = ViewIds.tl_goods_relate;
      TabLayout tlGoodsRelate = ViewBindings.findChildViewById(rootView, id);
      if (tlGoodsRelate == null) {
        break missingId;
      }

      id = ViewIds.tl_similar_goods_indicator;
      TabLayout tlSimilarGoodsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlSimilarGoodsIndicator == null) {
        break missingId;
      }

      id = ViewIds.tv_relate_goods_type;
      TextView tvRelateGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateGoodsType == null) {
        break missingId;
      }

      id = ViewIds.vp_goods_relate;
      // The last lookup: if vp_goods_relate is the only missing view, the first five lookups
      // succeed and id ends as ViewIds.vp_goods_relate.
      AutoHeightViewPager vpGoodsRelate = ViewBindings.findChildViewById(rootView, id);
      if (vpGoodsRelate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentGoodsRelateBinding((ConstraintLayout) rootView, barrierRelateGoodsType,
          tlCollocationGoodsIndicator, tlGoodsRelate, tlSimilarGoodsIndicator, tvRelateGoodsType, vpGoodsRelate);
    }
    // Turns the failing id into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
