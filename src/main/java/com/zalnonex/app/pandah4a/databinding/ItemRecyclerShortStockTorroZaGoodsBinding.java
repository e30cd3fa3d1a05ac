/*
 * Binds a meal-deal goods row whose root is a FlexboxLayout holding a name and a number text view.
 * inflate builds the tree from R.layout.item_recycler_short_stock_meal_deal_goods and passes the
 * root to bind. bind checks both children and throws, naming the first missing one, instead of
 * returning a partial holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShortStockTorroZaGoodsBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  private ItemRecyclerShortStockTorroZaGoodsBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShortStockTorroZaGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShortStockTorroZaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params; the root is added separately
    // when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_short_stock_meal_deal_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShortStockTorroZaGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_goods_name breaks out before tv_goods_number is ever looked up, so only the
    // first absent id is reported.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FlexboxLayout and throws ClassCastException
      // otherwise.
      return new ItemRecyclerShortStockTorroZaGoodsBinding((FlexboxLayout) rootView, tvGoodsName,
          tvGoodsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
