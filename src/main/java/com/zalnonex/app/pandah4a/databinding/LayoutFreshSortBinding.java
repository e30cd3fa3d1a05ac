/*
 * Binding for the merge-rooted layout_fresh_sort: the three sort entries of the fresh lists
 * (complex, sales, and price with its arrow image). inflate adds the children to the given parent
 * (a merge layout needs one) and binds against it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshSortBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final TextView tvSortComplex;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  private LayoutFreshSortBinding(@NonNull View rootView, @NonNull ImageView ivSortPrice,
      @NonNull LinearLayout llSortPrice, @NonNull TextView tvSortComplex,
      @NonNull TextView tvSortPrice, @NonNull TextView tvSortSales) {
    this.rootView = rootView;
    this.ivSortPrice = ivSortPrice;
    this.llSortPrice = llSortPrice;
    this.tvSortComplex = tvSortComplex;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshSortBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_fresh_sort, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = ViewIds.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_complex;
      TextView tvSortComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvSortComplex == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_sales;
      TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      return new LayoutFreshSortBinding(rootView, ivSortPrice, llSortPrice, tvSortComplex,
          tvSortPrice, tvSortSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
