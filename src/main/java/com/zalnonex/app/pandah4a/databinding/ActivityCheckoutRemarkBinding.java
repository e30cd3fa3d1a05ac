/*
 * Binds the checkout remark screen layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which finds the remark EditText, the toolbar and a hint TextView by id
 * and wraps them in a new instance. A binding exists only when every view was found; otherwise
 * bind throws rather than returning one with missing fields.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCheckoutRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCheckoutRemark;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvRemarksWordsCountHint;

  private ActivityCheckoutRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCheckoutRemark, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvRemarksWordsCountHint) {
    this.rootView = rootView;
    this.etCheckoutRemark = etCheckoutRemark;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvRemarksWordsCountHint = tvRemarksWordsCountHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_checkout_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the view that was
    // missing; e.g. with the EditText found but no toolbar, the error names toolbar_ext_main_view.
    missingId: {
      id = ViewIds.et_checkout_remark;
      EditText etCheckoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCheckoutRemark == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_remarks_words_count_hint;
      TextView tvRemarksWordsCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksWordsCountHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCheckoutRemarkBinding((ConstraintLayout) rootView, etCheckoutRemark,
          toolbarExtMainView, tvRemarksWordsCountHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
