/*
 * Binds a short-stock goods row that shows a name, a hint and a top divider under a
 * ConstraintLayout root. inflate builds the tree from its layout and passes the root to bind. bind
 * returns a holder only if all three children exist, and otherwise throws with the name of the
 * first missing id.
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

public final class ItemRecyclerShortStockGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShortStockHint;

  @NonNull
  public final View vDividerTop;

  private ItemRecyclerShortStockGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvShortStockHint,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvShortStockHint = tvShortStockHint;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShortStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShortStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only; the root is added by this method, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_short_stock_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShortStockGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If only v_divider_top is missing, both text views are found,
    // id ends at R.id.v_divider_top, and that name is reported.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_short_stock_hint;
      TextView tvShortStockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShortStockHint == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      return new ItemRecyclerShortStockGoodsBinding((ConstraintLayout) rootView, tvGoodsName,
          tvShortStockHint, vDividerTop);
    }
    // The id is turned into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
