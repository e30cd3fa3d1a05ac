/*
 * Binds the robot order item layout, a ConstraintLayout root with twelve required children, to
 * typed final fields. The inflate overloads create R.layout.item_recycler_robot_order_msg and
 * delegate to bind. bind looks up each child in order and either constructs the binding or throws,
 * naming the first ID it could not find. The binding holds no logic beyond these references, which
 * are fixed once the constructor runs.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRobotOrderMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRobotOrderTop is a nested ConstraintLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clRobotOrderTop;

  /**
   * This is bound as a FrameLayout; a view of a different class under fl_robot_order_line would
   * fail at the typed assignment in bind.
   */
  @NonNull
  public final FrameLayout flRobotOrderLine;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RecyclerView rvRobotOrder;

  @NonNull
  public final TextView tvAskOther;

  @NonNull
  public final TextView tvCallDeliver;

  @NonNull
  public final TextView tvCallShop;

  @NonNull
  public final TextView tvChangeAnother;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vRobotOrderBg;

  /**
   * Seven of the parameters are TextViews, so exchanging two of them in bind's call would compile
   * yet attach the wrong views to the fields. The argument order here must match that call
   * exactly.
   */
  private ItemRecyclerRobotOrderMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRobotOrderTop, @NonNull FrameLayout flRobotOrderLine,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvRobotOrder,
      @NonNull TextView tvAskOther, @NonNull TextView tvCallDeliver, @NonNull TextView tvCallShop,
      @NonNull TextView tvChangeAnother, @NonNull TextView tvShop, @NonNull TextView tvSku,
      @NonNull TextView tvStatus, @NonNull View vRobotOrderBg) {
    this.rootView = rootView;
    this.clRobotOrderTop = clRobotOrderTop;
    this.flRobotOrderLine = flRobotOrderLine;
    this.ivShop = ivShop;
    this.rvRobotOrder = rvRobotOrder;
    this.tvAskOther = tvAskOther;
    this.tvCallDeliver = tvCallDeliver;
    this.tvCallShop = tvCallShop;
    this.tvChangeAnother = tvChangeAnother;
    this.tvShop = tvShop;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
    this.vRobotOrderBg = vRobotOrderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRobotOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so list items may size
    // differently than with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRobotOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params and returns the item root.
    // Attaching is done afterwards, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_robot_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRobotOrderMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each of the twelve lookups, so a break leaves it on the failing ID. If
    // tv_sku is missing, for instance, the nine views before it are found, the lookup for tv_sku
    // returns null, and tv_status and v_robot_order_bg are never searched.
    missingId: {
      id = R.id.cl_robot_order_top;
      ConstraintLayout clRobotOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (clRobotOrderTop == null) {
        break missingId;
      }

      id = R.id.fl_robot_order_line;
      FrameLayout flRobotOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (flRobotOrderLine == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_robot_order;
      RecyclerView rvRobotOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvRobotOrder == null) {
        break missingId;
      }

      id = R.id.tv_ask_other;
      TextView tvAskOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAskOther == null) {
        break missingId;
      }

      id = R.id.tv_call_deliver;
      TextView tvCallDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDeliver == null) {
        break missingId;
      }

      id = R.id.tv_call_shop;
      TextView tvCallShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCallShop == null) {
        break missingId;
      }

      id = R.id.tv_change_another;
      TextView tvChangeAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnother == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_robot_order_bg;
      View vRobotOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (vRobotOrderBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, only after all twelve children are confirmed present.
      return new ItemRecyclerRobotOrderMsgBinding((ConstraintLayout) rootView, clRobotOrderTop,
          flRobotOrderLine, ivShop, rvRobotOrder, tvAskOther, tvCallDeliver, tvCallShop,
          tvChangeAnother, tvShop, tvSku, tvStatus, vRobotOrderBg);
    }
    // The reported name is package-qualified, for example ending in "id/tv_sku", and only the
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
