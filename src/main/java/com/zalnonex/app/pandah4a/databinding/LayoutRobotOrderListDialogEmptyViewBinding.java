/*
 * Binds the layout_robot_order_list_dialog_empty_view layout, whose LinearLayout root contains a
 * single required tv_ok text view. Either inflate overload yields the root and forwards it to
 * bind, which fails fast with the missing id's name if tv_ok is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutRobotOrderListDialogEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private LayoutRobotOrderListDialogEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRobotOrderListDialogEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRobotOrderListDialogEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_robot_order_list_dialog_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRobotOrderListDialogEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new LayoutRobotOrderListDialogEmptyViewBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
