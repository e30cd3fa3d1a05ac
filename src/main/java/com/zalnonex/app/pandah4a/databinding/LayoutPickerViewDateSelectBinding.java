/*
 * Binds the date-select picker layout: a root ConstraintLayout holding cancel and submit buttons,
 * a nested ConstraintLayout clPickerTop and a title. bind looks up all four children by ID in a
 * fixed order, and the first null result exits the labeled block so the exception can name that
 * ID. Both inflate overloads finish in bind, so callers get either a complete binding or an
 * exception.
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
 * A view binding class for the layout {@code R.layout.layout_picker_view_date_select}.
 */
public final class LayoutPickerViewDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Found as a child by ID, so unlike in the top-view binding it is a separate view from the outer
   * layout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clPickerTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutPickerViewDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clPickerTop, @NonNull TextView tvTitle) {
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
  public static LayoutPickerViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_view_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerViewDateSelectBinding bind(@NonNull View rootView) {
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

      // Example: if both buttons exist but cl_picker_top does not, id is cl_picker_top when the
      // break happens, and the title lookup is never reached.
      id = R.id.cl_picker_top;
      ConstraintLayout clPickerTop = ViewBindings.findChildViewById(rootView, id);
      if (clPickerTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPickerViewDateSelectBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clPickerTop, tvTitle);
    }
    // The resource name of the first failed lookup, used to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
