/*
 * Binds a king area popup layout: a ConstraintLayout root holding a CardView, an arrow ImageView,
 * a goods RecyclerView and two title TextViews. Either inflate overload creates the view with
 * attachToRoot false, optionally adds it to a parent, and passes it to bind. bind resolves all
 * five children by id in a fixed order and throws at the first missing one, so a returned binding
 * never holds a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeKingAreaPopupMarketTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPopupContent;

  @NonNull
  public final ImageView ivPopupArrow;

  @NonNull
  public final RecyclerView rvPopupGoods;

  @NonNull
  public final TextView tvPopupSubTitle;

  @NonNull
  public final TextView tvPopupTitle;

  private LayoutHomeKingAreaPopupMarketTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPopupContent, @NonNull ImageView ivPopupArrow,
      @NonNull RecyclerView rvPopupGoods, @NonNull TextView tvPopupSubTitle,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.cvPopupContent = cvPopupContent;
    this.ivPopupArrow = ivPopupArrow;
    this.rvPopupGoods = rvPopupGoods;
    this.tvPopupSubTitle = tvPopupSubTitle;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKingAreaPopupMarketTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKingAreaPopupMarketTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters. Attaching is done by
    // the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_king_area_popup_market_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKingAreaPopupMarketTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run card, arrow, goods list, subtitle, title. If the arrow and the title
    // are both absent, id equals R.id.iv_popup_arrow when the block is left, so only that name is
    // reported.
    missingId: {
      id = R.id.cv_popup_content;
      CardView cvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (cvPopupContent == null) {
        break missingId;
      }

      id = R.id.iv_popup_arrow;
      ImageView ivPopupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupArrow == null) {
        break missingId;
      }

      id = R.id.rv_popup_goods;
      RecyclerView rvPopupGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupGoods == null) {
        break missingId;
      }

      id = R.id.tv_popup_sub_title;
      TextView tvPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of the wrong type with
      // every id present fails here with ClassCastException instead.
      return new LayoutHomeKingAreaPopupMarketTipsBinding((ConstraintLayout) rootView, cvPopupContent,
          ivPopupArrow, rvPopupGoods, tvPopupSubTitle, tvPopupTitle);
    }
    // Resolves the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
