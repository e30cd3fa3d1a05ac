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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds direct references to the views of the order-info layout, looked up once in bind. Every
 * field is non-null because bind builds no instance when any lookup fails.
 */
public final class LayoutWidgetOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderProgressLayout;

  @NonNull
  public final ImageView copyOrderSnIcon;

  @NonNull
  public final TextView orderCreateTimeText;

  @NonNull
  public final TextView orderCreateTimeTitleText;

  @NonNull
  public final TextView orderInfoTitleText;

  @NonNull
  public final TextView orderPayTypeText;

  @NonNull
  public final TextView orderPayTypeTitleText;

  @NonNull
  public final TextView orderProgressText;

  @NonNull
  public final TextView orderProgressDetailText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView orderSnTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutWidgetOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderProgressLayout, @NonNull ImageView copyOrderSnIcon,
      @NonNull TextView orderCreateTimeText, @NonNull TextView orderCreateTimeTitleText,
      @NonNull TextView orderInfoTitleText, @NonNull TextView orderPayTypeText,
      @NonNull TextView orderPayTypeTitleText, @NonNull TextView orderProgressText,
      @NonNull TextView orderProgressDetailText, @NonNull TextView orderSnText,
      @NonNull TextView orderSnTitleText) {
    this.rootView = rootView;
    this.orderProgressLayout = orderProgressLayout;
    this.copyOrderSnIcon = copyOrderSnIcon;
    this.orderCreateTimeText = orderCreateTimeText;
    this.orderCreateTimeTitleText = orderCreateTimeTitleText;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderPayTypeText = orderPayTypeText;
    this.orderPayTypeTitleText = orderPayTypeTitleText;
    this.orderProgressText = orderProgressText;
    this.orderProgressDetailText = orderProgressDetailText;
    this.orderSnText = orderSnText;
    this.orderSnTitleText = orderSnTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind sees the new root alone, while parent still shapes its
   * layout parameters. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static LayoutWidgetOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eleven child ids. The cast comes only after
   * every lookup succeeds.
   */
  @NonNull
  public static LayoutWidgetOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    // After a break, id still holds the last id tried, so the error names the first absent view in
    // lookup order.
    missingId: {
      id = ViewIds.cl_order_progress;
      ConstraintLayout orderProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_cpy_order_sn;
      ImageView copyOrderSnIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderSnIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_order_create_time;
      TextView orderCreateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_create_time_title;
      TextView orderCreateTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_info_title;
      TextView orderInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_pay_type;
      TextView orderPayTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_pay_type_title;
      TextView orderPayTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_progress;
      TextView orderProgressText = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_progress_detail;
      TextView orderProgressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressDetailText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn;
      TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn_title;
      TextView orderSnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTitleText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new LayoutWidgetOrderDetailInfoBinding((ConstraintLayout) rootView, orderProgressLayout,
          copyOrderSnIcon, orderCreateTimeText, orderCreateTimeTitleText, orderInfoTitleText,
          orderPayTypeText, orderPayTypeTitleText, orderProgressText, orderProgressDetailText,
          orderSnText, orderSnTitleText);
    }
    // For example, an absent order number reports "<package>:id/tv_order_sn".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
