/*
 * Binds a first-name and last-name layout: two EditText fields, their title TextViews and two
 * plain Views, all under a ConstraintLayout root. Callers get an instance only through inflate or
 * bind, and the private constructor just stores the references. Every field is non-null because
 * bind never builds the object when a lookup fails.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFirstLastNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView tvFirstNameTitle;

  @NonNull
  public final TextView tvLastNameTitle;

  @NonNull
  public final View vFirstName;

  @NonNull
  public final View vLastName;

  private LayoutFirstLastNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull TextView tvFirstNameTitle, @NonNull TextView tvLastNameTitle, @NonNull View vFirstName,
      @NonNull View vLastName) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvLastNameTitle = tvLastNameTitle;
    this.vFirstName = vFirstName;
    this.vLastName = vLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent without adding it, so addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_first_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstLastNameBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, each writing its ID to id first, and a null result jumps
    // past the return to the throw. For example, with et_first_name and et_last_name present but
    // tv_first_name_title absent, the message names tv_first_name_title.
    missingId: {
      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tv_first_name_title;
      TextView tvFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_name_title;
      TextView tvLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameTitle == null) {
        break missingId;
      }

      id = R.id.v_first_name;
      View vFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vFirstName == null) {
        break missingId;
      }

      id = R.id.v_last_name;
      View vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      return new LayoutFirstLastNameBinding((ConstraintLayout) rootView, etFirstName, etLastName,
          tvFirstNameTitle, tvLastNameTitle, vFirstName, vLastName);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
