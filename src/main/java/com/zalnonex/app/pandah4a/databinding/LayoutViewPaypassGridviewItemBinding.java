/*
 * Binds a single paypass grid item layout, whose LinearLayout root holds one Button found by the
 * id btNumber. inflate either leaves the root detached or adds it to the given parent, then calls
 * bind. bind checks for the button and casts the root, throwing a NullPointerException that names
 * btNumber if the button is not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNumber;

  private LayoutViewPaypassGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNumber) {
    this.rootView = rootView;
    this.btNumber = btNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btNumber;
      Button btNumber = ViewBindings.findChildViewById(rootView, id);
      if (btNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Only the button is searched for; the root itself is kept
      // only as getRoot's return value.
      return new LayoutViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
