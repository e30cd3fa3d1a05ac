/*
 * Binds an inflated layout's root ConstraintLayout to three required children, an ImageView, a
 * RecyclerView and a TextView, and exposes them as final fields. Both inflate overloads end in
 * bind, which looks the ids up beneath the root in a fixed order and throws on the first one that
 * is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateOrderCloseDialog;

  /**
   * bind attaches nothing to rvOrderPayWay, so its adapter and contents are left to the caller.
   */
  @NonNull
  public final RecyclerView rvOrderPayWay;

  @NonNull
  public final TextView tvCreateOrderChooseTimeTitle;

  private FragmentDialogPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateOrderCloseDialog, @NonNull RecyclerView rvOrderPayWay,
      @NonNull TextView tvCreateOrderChooseTimeTitle) {
    this.rootView = rootView;
    this.ivCreateOrderCloseDialog = ivCreateOrderCloseDialog;
    this.rvOrderPayWay = rvOrderPayWay;
    this.tvCreateOrderChooseTimeTitle = tvCreateOrderChooseTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below performs the attachment and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPayWayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Because lookups stop at the first failure, a layout lacking both rv_order_pay_way and
    // tv_create_order_choose_time_title reports only rv_order_pay_way.
    missingId: {
      id = R.id.iv_create_order_close_dialog;
      ImageView ivCreateOrderCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateOrderCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_order_pay_way;
      RecyclerView rvOrderPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPayWay == null) {
        break missingId;
      }

      id = R.id.tv_create_order_choose_time_title;
      TextView tvCreateOrderChooseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderChooseTimeTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new FragmentDialogPayWayBinding((ConstraintLayout) rootView,
          ivCreateOrderCloseDialog, rvOrderPayWay, tvCreateOrderChooseTimeTitle);
    }
    // getResourceName converts the failed id into its full resource name, so the message
    // identifies the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
