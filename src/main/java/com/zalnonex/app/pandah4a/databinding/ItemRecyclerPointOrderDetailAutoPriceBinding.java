/*
 * Gives an order-detail price row typed access to three TextViews. inflate loads
 * item_recycler_point_order_detail_auto_price and delegates to bind. bind resolves the views by ID
 * and either returns the filled holder or throws NullPointerException naming the first ID it could
 * not find. Callers keep the binding and read its fields instead of calling findViewById on each
 * update.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerPointOrderDetailAutoPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rvOrderDetailAutoPriceContent;

  @NonNull
  public final TextView rvOrderDetailAutoPriceName;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemRecyclerPointOrderDetailAutoPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rvOrderDetailAutoPriceContent,
      @NonNull TextView rvOrderDetailAutoPriceName, @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.rvOrderDetailAutoPriceContent = rvOrderDetailAutoPriceContent;
    this.rvOrderDetailAutoPriceName = rvOrderDetailAutoPriceName;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailAutoPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailAutoPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_point_order_detail_auto_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailAutoPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order; if both the name view and the origin-price view are
      // absent, the error reports rv_order_detail_auto_price_name because it is checked first.
      id = R.id.rv_order_detail_auto_price_content;
      TextView rvOrderDetailAutoPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailAutoPriceContent == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_auto_price_name;
      TextView rvOrderDetailAutoPriceName = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailAutoPriceName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check, which is what makes the
      // @NonNull field annotations hold.
      return new ItemRecyclerPointOrderDetailAutoPriceBinding((ConstraintLayout) rootView,
          rvOrderDetailAutoPriceContent, rvOrderDetailAutoPriceName, tvOriginPrice);
    }
    // Reached only through break, so id holds a resource ID that exists in R but has no matching
    // view under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
