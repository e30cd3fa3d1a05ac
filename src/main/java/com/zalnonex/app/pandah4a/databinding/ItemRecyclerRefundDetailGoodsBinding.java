/*
 * Gives typed access to the five views of item_recycler_refund_detail_goods, one ImageView and
 * four TextViews. Callers get an instance only through inflate or bind. bind looks each view up by
 * id under the given root and builds the binding only after all five are found, so the fields are
 * never null afterwards. Any missing id ends in a NullPointerException that names it.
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

public final class ItemRecyclerRefundDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * Only assigns the references; no view is created or changed here.
   */
  private ItemRecyclerRefundDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsLogo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination that works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRefundDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, because inflate would
    // otherwise return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_recycler_refund_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundDetailGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: on a null lookup, control jumps past the return to the error lines, with id
    // naming the missing view.
    missingId: {
      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Last lookup; if only tv_goods_spec is missing, the four earlier views are found but
      // dropped, and the error names tv_goods_spec.
      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      return new ItemRecyclerRefundDetailGoodsBinding((ConstraintLayout) rootView, ivGoodsLogo,
          tvGoodsName, tvGoodsNumber, tvGoodsPrice, tvGoodsSpec);
    }
    // getResourceName resolves the id through the root's Resources, so the message holds the
    // readable entry name instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
