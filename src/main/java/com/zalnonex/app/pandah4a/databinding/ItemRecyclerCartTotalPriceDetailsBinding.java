/*
 * Binds a cart price summary row, a RecyclerView for detail lines plus title and amount text
 * views, to final fields. inflate produces the root and bind resolves the three children,
 * constructing the binding only when all of them exist. The binding itself does no layout or data
 * work.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCartTotalPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the text views; bind sets no adapter or layout manager on it, so it shows
   * nothing until a caller does.
   */
  @NonNull
  public final RecyclerView rvCartPriceDetail;

  @NonNull
  public final TextView tvCartPriceAmount;

  @NonNull
  public final TextView tvCartPriceTitle;

  private ItemRecyclerCartTotalPriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCartPriceDetail, @NonNull TextView tvCartPriceAmount,
      @NonNull TextView tvCartPriceTitle) {
    this.rootView = rootView;
    this.rvCartPriceDetail = rvCartPriceDetail;
    this.tvCartPriceAmount = tvCartPriceAmount;
    this.tvCartPriceTitle = tvCartPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCartTotalPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not resolved here and the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCartTotalPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_cart_total_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCartTotalPriceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is rv_cart_price_detail, tv_cart_price_amount, tv_cart_price_title; for a layout
    // missing only the amount view, id holds R.id.tv_cart_price_amount when the break fires and
    // the message names it.
    missingId: {
      id = R.id.rv_cart_price_detail;
      RecyclerView rvCartPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCartPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_cart_price_amount;
      TextView tvCartPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_price_title;
      TextView tvCartPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPriceTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemRecyclerCartTotalPriceDetailsBinding((ConstraintLayout) rootView,
          rvCartPriceDetail, tvCartPriceAmount, tvCartPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
