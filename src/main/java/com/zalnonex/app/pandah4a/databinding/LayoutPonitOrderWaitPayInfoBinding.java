/*
 * Binds the two buttons and two text views of the layout_ponit_order_wait_pay_info layout to typed
 * fields. The layout is merged straight into a caller-supplied parent: inflate attaches the views
 * there, then bind searches that parent, so the parent becomes the binding's root. bind can also
 * be used alone on any view that already holds these children.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutPonitOrderWaitPayInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPayTimeOutHint;

  private LayoutPonitOrderWaitPayInfoBinding(@NonNull View rootView, @NonNull Button btnCancel,
      @NonNull Button btnPay, @NonNull TextView tvCountDown, @NonNull TextView tvPayTimeOutHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.tvCountDown = tvCountDown;
    this.tvPayTimeOutHint = tvPayTimeOutHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPonitOrderWaitPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are attached directly into it and it serves as the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_ponit_order_wait_pay_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPonitOrderWaitPayInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child not found; e.g. if
    // btn_cancel and btn_pay resolve but tv_count_down does not, the message names tv_count_down.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_out_hint;
      TextView tvPayTimeOutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeOutHint == null) {
        break missingId;
      }

      return new LayoutPonitOrderWaitPayInfoBinding(rootView, btnCancel, btnPay, tvCountDown,
          tvPayTimeOutHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
