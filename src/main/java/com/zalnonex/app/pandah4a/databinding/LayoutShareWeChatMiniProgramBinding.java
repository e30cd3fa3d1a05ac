/*
 * Binds the mini-program share layout, whose root ConstraintLayout is itself the clWeChatShare
 * view and contains a background image and six text views. inflate produces that root either
 * detached or added to a parent. bind then checks each required child by id and either returns a
 * binding or throws with the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutShareWeChatMiniProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout clWeChatShare;

  @NonNull
  public final ImageView ivShareBackground;

  @NonNull
  public final TextView tvActivityLabelPrice;

  @NonNull
  public final TextView tvActivitySaleLabel;

  @NonNull
  public final TextView tvPraiseAverage;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSaleLabel;

  @NonNull
  public final TextView tvShopName;

  private LayoutShareWeChatMiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeChatShare, @NonNull ImageView ivShareBackground,
      @NonNull TextView tvActivityLabelPrice, @NonNull TextView tvActivitySaleLabel,
      @NonNull TextView tvPraiseAverage, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSaleLabel, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.clWeChatShare = clWeChatShare;
    this.ivShareBackground = ivShareBackground;
    this.tvActivityLabelPrice = tvActivityLabelPrice;
    this.tvActivitySaleLabel = tvActivitySaleLabel;
    this.tvPraiseAverage = tvPraiseAverage;
    this.tvProductPrice = tvProductPrice;
    this.tvSaleLabel = tvSaleLabel;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A given parent only lends layout params here.
    View root = inflater.inflate(R.layout.layout_share_we_chat_mini_program, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws a ClassCastException
      // at once and never reaches the missing-id message. This view needs no id lookup.
      ConstraintLayout clWeChatShare = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // With tv_praise_average missing, three lookups pass and the error reports that entry.
      id = R.id.iv_share_background;
      ImageView ivShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBackground == null) {
        break missingId;
      }

      id = R.id.tv_activity_label_price;
      TextView tvActivityLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_sale_label;
      TextView tvActivitySaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_praise_average;
      TextView tvPraiseAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseAverage == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_label;
      TextView tvSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView and clWeChatShare are the same ConstraintLayout, passed twice to fill both
      // fields.
      return new LayoutShareWeChatMiniProgramBinding((ConstraintLayout) rootView, clWeChatShare,
          ivShareBackground, tvActivityLabelPrice, tvActivitySaleLabel, tvPraiseAverage,
          tvProductPrice, tvSaleLabel, tvShopName);
    }
    // getResourceName renders the last recorded id as its package:type/entry name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
