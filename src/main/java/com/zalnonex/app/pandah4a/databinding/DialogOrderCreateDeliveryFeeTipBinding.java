/*
 * Wraps the dialog_order_create_delivery_fee_tip layout, a RelativeLayout root with three
 * TextViews and a plain View. Callers get an instance through inflate, which builds the tree and
 * calls bind, or through bind directly on a root they already have. bind resolves the four
 * children in a fixed order and returns a binding only when every one of them is present. Its
 * fields then give direct, final access to those views for as long as the caller keeps the
 * binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class DialogOrderCreateDeliveryFeeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogOrderDeliveryFeeTipBtn;

  @NonNull
  public final TextView tvDialogOrderDeliveryFeeTipContent;

  @NonNull
  public final TextView tvDialogOrderDeliveryFeeTipTitle;

  /**
   * Declared as a plain View, so any widget under the id v_line satisfies the lookup. The three
   * TextView fields are narrower: a view with one of their ids but of another type throws a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final View vLine;

  private DialogOrderCreateDeliveryFeeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogOrderDeliveryFeeTipBtn,
      @NonNull TextView tvDialogOrderDeliveryFeeTipContent,
      @NonNull TextView tvDialogOrderDeliveryFeeTipTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDialogOrderDeliveryFeeTipBtn = tvDialogOrderDeliveryFeeTipBtn;
    this.tvDialogOrderDeliveryFeeTipContent = tvDialogOrderDeliveryFeeTipContent;
    this.tvDialogOrderDeliveryFeeTipTitle = tvDialogOrderDeliveryFeeTipTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCreateDeliveryFeeTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from the XML and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCreateDeliveryFeeTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_create_delivery_fee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCreateDeliveryFeeTipBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    // The button, content, title and line lookups run in that order, and the first null one ends
    // the block with its id still in place.
    missingId: {
      id = R.id.tv_dialog_order_delivery_fee_tip_btn;
      TextView tvDialogOrderDeliveryFeeTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOrderDeliveryFeeTipBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_order_delivery_fee_tip_content;
      TextView tvDialogOrderDeliveryFeeTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOrderDeliveryFeeTipContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_order_delivery_fee_tip_title;
      TextView tvDialogOrderDeliveryFeeTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOrderDeliveryFeeTipTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded; a root of any type other than RelativeLayout
      // throws a ClassCastException here.
      return new DialogOrderCreateDeliveryFeeTipBinding((RelativeLayout) rootView,
          tvDialogOrderDeliveryFeeTipBtn, tvDialogOrderDeliveryFeeTipContent,
          tvDialogOrderDeliveryFeeTipTitle, vLine);
    }
    // For example, if only v_line is missing, the three TextViews are found and the message ends
    // in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
