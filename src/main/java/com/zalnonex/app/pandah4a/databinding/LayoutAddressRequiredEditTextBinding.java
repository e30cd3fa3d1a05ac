/*
 * Binds an input row whose ConstraintLayout root holds a ClearEditText and a tvIsRequired text
 * view. inflate builds the layout and passes the root to bind, which checks both children by id
 * before building the instance. The root is exposed twice: through getRoot and as clContainer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ClearEditText;

/**
 * A view binding class for the layout: R.layout.layout_address_required_edit_text
 */
public final class LayoutAddressRequiredEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView tvIsRequired;

  private LayoutAddressRequiredEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ClearEditText etInput,
      @NonNull TextView tvIsRequired) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etInput = etInput;
    this.tvIsRequired = tvIsRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressRequiredEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressRequiredEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind expects;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_address_required_edit_text, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressRequiredEditTextBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself plays the container role, so it is cast rather than searched for; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Only two ids can be reported: et_input if the edit text is absent, otherwise
      // tv_is_required.
      id = R.id.et_input;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_is_required;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      return new LayoutAddressRequiredEditTextBinding((ConstraintLayout) rootView, clContainer,
          etInput, tvIsRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
