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

/**
 * Binding for fragment_goods_relate. Its three TabLayout fields are told apart only by their ids,
 * so swapping those ids in the layout would bind the wrong tabs without any error.
 */
public final class FragmentGoodsRelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier typeBarrier;

  @NonNull
  public final TabLayout collocationIndicator;

  @NonNull
  public final TabLayout goodsRelateTabs;

  @NonNull
  public final TabLayout similarIndicator;

  @NonNull
  public final TextView relateTypeText;

  @NonNull
  public final AutoHeightViewPager goodsRelatePager;

  private FragmentGoodsRelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier typeBarrier, @NonNull TabLayout collocationIndicator,
      @NonNull TabLayout goodsRelateTabs, @NonNull TabLayout similarIndicator,
      @NonNull TextView relateTypeText, @NonNull AutoHeightViewPager goodsRelatePager) {
    this.rootView = rootView;
    this.typeBarrier = typeBarrier;
    this.collocationIndicator = collocationIndicator;
    this.goodsRelateTabs = goodsRelateTabs;
    this.similarIndicator = similarIndicator;
    this.relateTypeText = relateTypeText;
    this.goodsRelatePager = goodsRelatePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_goods_relate, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsRelateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The Barrier is a ConstraintLayout helper but still a view with its own id in the
      // hierarchy, so it is looked up and required like the others.
      id = ViewIds.barrier_relate_goods_type;
      Barrier typeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeBarrier == null) {
        break missingId;
      }

      id = ViewIds.tl_collocation_goods_indicator;
      TabLayout collocationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collocationIndicator == null) {
        break missingId;
      }

      id = ViewIds.tl_goods_relate;
      TabLayout goodsRelateTabs = ViewBindings.findChildViewById(rootView, id);
      if (goodsRelateTabs == null) {
        break missingId;
      }

      id = ViewIds.tl_similar_goods_indicator;
      TabLayout similarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (similarIndicator == null) {
        break missingId;
      }

      id = ViewIds.tv_relate_goods_type;
      TextView relateTypeText = ViewBindings.findChildViewById(rootView, id);
      if (relateTypeText == null) {
        break missingId;
      }

      id = ViewIds.vp_goods_relate;
      // The generic lookup result is cast to AutoHeightViewPager on assignment, so a different
      // view type under vp_goods_relate fails with ClassCastException, not the missing-view error.
      AutoHeightViewPager goodsRelatePager = ViewBindings.findChildViewById(rootView, id);
      if (goodsRelatePager == null) {
        break missingId;
      }

      return new FragmentGoodsRelateBinding((ConstraintLayout) rootView, typeBarrier,
          collocationIndicator, goodsRelateTabs, similarIndicator, relateTypeText, goodsRelatePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
