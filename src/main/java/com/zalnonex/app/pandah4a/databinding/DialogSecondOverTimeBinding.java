/*
 * Binds the dialog_second_over_time layout, a RelativeLayout root holding one Button with the id
 * sure. Both inflate paths end in bind, which looks up that button and either returns a binding
 * holding it or throws an exception naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class DialogSecondOverTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child resolved; it is never null in a constructed binding.
   */
  @NonNull
  public final Button sure;

  private DialogSecondOverTimeBinding(@NonNull RelativeLayout rootView, @NonNull Button sure) {
    this.rootView = rootView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondOverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondOverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView, so a null parent together with
    // attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_second_over_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondOverTimeBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.sure;
      // The lookup result is assigned to a Button, so a view with id sure that is not a Button
      // throws a ClassCastException here.
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a prior check.
      return new DialogSecondOverTimeBinding((RelativeLayout) rootView, sure);
    }
    // Reached only when sure is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
