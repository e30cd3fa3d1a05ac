/*
 * Exposes the views of a ConstraintLayout-rooted block: the btnCpy text view, a tvOrderInfoTitle
 * text view, tvOrderSn with its own title and line views, and the rvOrderInfo RecyclerView.
 * inflate builds the layout and passes its root to bind. bind looks up the six children by id and
 * calls the private constructor only when every one is present; the first absent child ends the
 * search, and its resource name is thrown in a NullPointerException.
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

/**
 * A view binding class for the layout: R.layout.item_widget_point_order_info
 */
public final class ItemWidgetPointOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCpy;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderSn;

  /**
   * Typed as View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View tvOrderSnLine;

  @NonNull
  public final TextView tvOrderSnTitle;

  /**
   * Private because only bind constructs instances, so all six fields are non-null once set.
   */
  private ItemWidgetPointOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCpy, @NonNull RecyclerView rvOrderInfo,
      @NonNull TextView tvOrderInfoTitle, @NonNull TextView tvOrderSn,
      @NonNull View tvOrderSnLine, @NonNull TextView tvOrderSnTitle) {
    this.rootView = rootView;
    this.btnCpy = btnCpy;
    this.rvOrderInfo = rvOrderInfo;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnLine = tvOrderSnLine;
    this.tvOrderSnTitle = tvOrderSnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPointOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPointOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_widget_point_order_info, parent, false);
    // When the flag is set, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPointOrderInfoBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // Children are checked in the order below; if both tv_order_sn and rv_order_info are missing,
    // id is left as rv_order_info because that lookup comes first.
    missingId: {
      id = R.id.btn_cpy;
      TextView btnCpy = ViewBindings.findChildViewById(rootView, id);
      if (btnCpy == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info_title;
      TextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_sn_line;
      View tvOrderSnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnLine == null) {
        break missingId;
      }

      id = R.id.tv_order_sn_title;
      TextView tvOrderSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWidgetPointOrderInfoBinding((ConstraintLayout) rootView, btnCpy, rvOrderInfo,
          tvOrderInfoTitle, tvOrderSn, tvOrderSnLine, tvOrderSnTitle);
    }
    // Converts the int id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
