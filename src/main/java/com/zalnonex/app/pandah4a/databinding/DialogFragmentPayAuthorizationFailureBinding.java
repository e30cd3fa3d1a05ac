/*
 * Gives typed access to the two text views in the pay-authorization-failure dialog, whose root is
 * a LinearLayout. inflate builds the tree and defers to bind. bind looks up tv_authorize_again,
 * then tv_pay_now, and throws naming the first one it cannot find.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentPayAuthorizationFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthorizeAgain;

  @NonNull
  public final TextView tvPayNow;

  /**
   * Reached only from bind, once both text views are known to exist.
   */
  private DialogFragmentPayAuthorizationFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthorizeAgain, @NonNull TextView tvPayNow) {
    this.rootView = rootView;
    this.tvAuthorizeAgain = tvAuthorizeAgain;
    this.tvPayNow = tvPayNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPayAuthorizationFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_pay_authorization_failure, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayAuthorizationFailureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.tv_authorize_again;
      TextView tvAuthorizeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeAgain == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type raises
      // ClassCastException here instead of the missing-view error.
      return new DialogFragmentPayAuthorizationFailureBinding((LinearLayout) rootView, tvAuthorizeAgain,
          tvPayNow);
    }
    // If both views are missing, id still holds tv_authorize_again, so the message reports only
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
