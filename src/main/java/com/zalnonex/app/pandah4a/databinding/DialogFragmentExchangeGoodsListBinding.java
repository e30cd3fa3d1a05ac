package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of dialog_fragment_exchange_goods_list: the close button, the
 * subtitle, the category row (Compose), and the goods list inside its load-more layout.
 */
public final class DialogFragmentExchangeGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvExchangeGoodsListCategory;

  @NonNull
  public final ImageView ivExchangeGoodsListClose;

  @NonNull
  public final RecyclerView rvExchangeGoodsList;

  @NonNull
  public final SmartRefreshLayout srlExchangeGoodsList;

  @NonNull
  public final TextView tvExchangeGoodsListSubtitle;

  private DialogFragmentExchangeGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvExchangeGoodsListCategory, @NonNull ImageView ivExchangeGoodsListClose,
      @NonNull RecyclerView rvExchangeGoodsList, @NonNull SmartRefreshLayout srlExchangeGoodsList,
      @NonNull TextView tvExchangeGoodsListSubtitle) {
    this.rootView = rootView;
    this.cvExchangeGoodsListCategory = cvExchangeGoodsListCategory;
    this.ivExchangeGoodsListClose = ivExchangeGoodsListClose;
    this.rvExchangeGoodsList = rvExchangeGoodsList;
    this.srlExchangeGoodsList = srlExchangeGoodsList;
    this.tvExchangeGoodsListSubtitle = tvExchangeGoodsListSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExchangeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_exchange_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExchangeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cv_exchange_goods_list_category;
      ComposeView cvExchangeGoodsListCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvExchangeGoodsListCategory == null) {
        break missingId;
      }

      id = ViewIds.iv_exchange_goods_list_close;
      ImageView ivExchangeGoodsListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGoodsListClose == null) {
        break missingId;
      }

      id = ViewIds.rv_exchange_goods_list;
      RecyclerView rvExchangeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeGoodsList == null) {
        break missingId;
      }

      id = ViewIds.srl_exchange_goods_list;
      SmartRefreshLayout srlExchangeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (srlExchangeGoodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_exchange_goods_list_subtitle;
      TextView tvExchangeGoodsListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoodsListSubtitle == null) {
        break missingId;
      }

      return new DialogFragmentExchangeGoodsListBinding((ConstraintLayout) rootView,
          cvExchangeGoodsListCategory, ivExchangeGoodsListClose, rvExchangeGoodsList,
          srlExchangeGoodsList, tvExchangeGoodsListSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
