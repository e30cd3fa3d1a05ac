/*
 * Binds the product-detail introduction list item: it inflates
 * R.layout.item_recycler_product_detail_introduction, or wraps an existing view, and exposes its
 * ConstraintLayout root, a LinearLayout container, two label TextViews and two divider Views. Both
 * inflate overloads end in bind, which looks up each child under the root in a fixed order and
 * either builds the binding or throws naming the first absent id. Fields are final and set once in
 * the private constructor, so a binding always refers to the views of one layout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerProductDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root in bind; a missing container aborts binding before either label is
   * looked up.
   */
  @NonNull
  public final LinearLayout llProductDetailIntroductionContainer;

  @NonNull
  public final TextView tvProductDetailIntroductionLabel;

  @NonNull
  public final TextView tvProductDetailRecommendLabel;

  @NonNull
  public final View vLineIntroduction;

  @NonNull
  public final View vLineRecommend;

  private ItemRecyclerProductDetailIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProductDetailIntroductionContainer,
      @NonNull TextView tvProductDetailIntroductionLabel,
      @NonNull TextView tvProductDetailRecommendLabel, @NonNull View vLineIntroduction,
      @NonNull View vLineRecommend) {
    this.rootView = rootView;
    this.llProductDetailIntroductionContainer = llProductDetailIntroductionContainer;
    this.tvProductDetailIntroductionLabel = tvProductDetailIntroductionLabel;
    this.tvProductDetailRecommendLabel = tvProductDetailRecommendLabel;
    this.vLineIntroduction = vLineIntroduction;
    this.vLineRecommend = vLineRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, so the root is neither attached nor
   * given parent layout params.
   */
  @NonNull
  public static ItemRecyclerProductDetailIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductDetailIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_product_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductDetailIntroductionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_product_detail_introduction_container;
      LinearLayout llProductDetailIntroductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailIntroductionContainer == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_introduction_label;
      TextView tvProductDetailIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_recommend_label;
      TextView tvProductDetailRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailRecommendLabel == null) {
        break missingId;
      }

      // The two divider views are typed as plain View, so any view class satisfies these lookups.
      id = R.id.v_line_introduction;
      View vLineIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (vLineIntroduction == null) {
        break missingId;
      }

      id = R.id.v_line_recommend;
      View vLineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vLineRecommend == null) {
        break missingId;
      }

      // Example: if both v_line_introduction and v_line_recommend were absent, the block breaks at
      // the first of them and the message names only v_line_introduction.
      return new ItemRecyclerProductDetailIntroductionBinding((ConstraintLayout) rootView,
          llProductDetailIntroductionContainer, tvProductDetailIntroductionLabel,
          tvProductDetailRecommendLabel, vLineIntroduction, vLineRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
