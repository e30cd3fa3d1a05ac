/*
 * Binds the short stock dialog: a RecyclerView, a positive-action text, title and subtitle texts,
 * and two plain View dividers under a ConstraintLayout root. inflate creates the tree. bind looks
 * up the six children in alphabetical id order and, only if all are present, passes them to the
 * private constructor. A missing view produces a NullPointerException naming its resource.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogShortStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field declaration order differs from the constructor's parameter order; the fields are
   * assigned by name, so their order here has no effect on which view each one holds.
   */
  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final RecyclerView rvShortStock;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under v_divider_top satisfies the lookup, and no
   * type check tells it apart from the bottom divider.
   */
  @NonNull
  public final View vDividerTop;

  /**
   * vDividerBottom and vDividerTop are both View and adjacent. Keep the call in bind in this order,
   * because a swap compiles and the dividers trade places.
   */
  private FragmentDialogShortStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShortStock, @NonNull TextView tvPositive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vDividerBottom,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.rvShortStock = rvShortStock;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShortStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not by the inflater; with attachToParent true, a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutIds.fragment_dialog_short_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShortStockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and left unchanged on a null result, so after the break it
    // names the first missing view, for example v_divider_top when only that divider is absent.
    missingId: {
      id = ViewIds.rv_short_stock;
      RecyclerView rvShortStock = ViewBindings.findChildViewById(rootView, id);
      if (rvShortStock == null) {
        break missingId;
      }

      id = ViewIds.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = ViewIds.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      return new FragmentDialogShortStockBinding((ConstraintLayout) rootView, rvShortStock,
          tvPositive, tvSubTitle, tvTitle, vDividerBottom, vDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
