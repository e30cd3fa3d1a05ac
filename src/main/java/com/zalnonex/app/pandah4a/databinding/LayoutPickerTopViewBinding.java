/*
 * Binds the picker's top bar: cancel and submit buttons, a title and the root ConstraintLayout.
 * bind looks up the buttons and the title by ID in order and throws a NullPointerException naming
 * the first one missing. The clPickerTop field is not looked up; it is the root view itself. Every
 * inflate call routes through bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout {@code R.layout.layout_picker_top_view}.
 */
public final class LayoutPickerTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Because this is the root, changes made through it affect the whole layout, the same view that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clPickerTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutPickerTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clPickerTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clPickerTop = clPickerTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerTopViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so this step cannot fail and does not
      // change id. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clPickerTop = (ConstraintLayout) rootView;

      // If the title is absent, id was just set to tv_title, so the message names the title even
      // though the step before left id untouched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPickerTopViewBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clPickerTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
