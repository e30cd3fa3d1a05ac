/*
 * Binds the product variant of the mini-program share layout: a root ConstraintLayout, also
 * exposed as clWeChatShare, holding a product image, a background image and three text views.
 * inflate builds the root, optionally adds it to a parent, and hands it to bind. bind checks each
 * required child by id and either returns the filled binding or throws naming the first missing
 * id.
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

public final class LayoutShareWeChatMiniProgramProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root rather than finding a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout clWeChatShare;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivShareBackground;

  @NonNull
  public final TextView tvActivityProductName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSalePrice;

  private LayoutShareWeChatMiniProgramProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeChatShare, @NonNull ImageView ivProduct,
      @NonNull ImageView ivShareBackground, @NonNull TextView tvActivityProductName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.clWeChatShare = clWeChatShare;
    this.ivProduct = ivProduct;
    this.ivShareBackground = ivShareBackground;
    this.tvActivityProductName = tvActivityProductName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a standalone view that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_share_we_chat_mini_program_product, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeChatMiniProgramProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type fails immediately with a ClassCastException,
      // before the id checks run.
      ConstraintLayout clWeChatShare = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break carries it out. If tv_origin_price is
      // missing, the first three lookups succeed and the message names tv_origin_price.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_share_background;
      ImageView ivShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBackground == null) {
        break missingId;
      }

      id = R.id.tv_activity_product_name;
      TextView tvActivityProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityProductName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      return new LayoutShareWeChatMiniProgramProductBinding((ConstraintLayout) rootView,
          clWeChatShare, ivProduct, ivShareBackground, tvActivityProductName, tvOriginPrice,
          tvSalePrice);
    }
    // Built from the id left by the break; getResourceName yields its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
