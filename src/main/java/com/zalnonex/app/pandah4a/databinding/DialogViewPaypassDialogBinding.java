/*
 * Binds the dialog_view_paypass_dialog layout, a LinearLayout root around one PayPassView found
 * under id pay_View. inflate creates the tree and passes it to bind, which returns a binding only
 * when that view is present. The PayPassView is exposed as it was inflated and is not configured
 * here.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.password.PayPassView;

public final class DialogViewPaypassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PayPassView, so the view with id pay_View in the layout must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PayPassView payView;

  private DialogViewPaypassDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PayPassView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root gets no layout params from the XML and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater here; attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_paypass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPaypassDialogBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.pay_View;
      // The id is pay_View, spelled with a capital V, which the layout must match exactly.
      PayPassView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here.
      return new DialogViewPaypassDialogBinding((LinearLayout) rootView, payView);
    }
    // Reached only when pay_View is missing, so id is always R.id.pay_View at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
