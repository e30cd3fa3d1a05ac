/*
 * Binds the add-quick-reply dialog layout to typed references for its text input, close icon, save
 * text and title. inflate builds the tree and passes it to bind. bind resolves the four ids in
 * order and either constructs the binding or throws with the name of the first id it could not
 * find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentAddQuickReplyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The only input view here; the binding holds the reference but never reads or changes its text.
   */
  @NonNull public final EditText etContent;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTitle;

  /**
   * tvSave and tvTitle are both TextViews, so swapping them in a call still compiles.
   */
  private DialogFragmentAddQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    // Each parameter goes to the field of the same name, and the call in bind passes the views in
    // the same order as these parameters.
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_add_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddQuickReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.et_content;
      // A view under et_content that is not an EditText throws ClassCastException at this
      // assignment.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout.
      return new DialogFragmentAddQuickReplyBinding((ConstraintLayout) rootView, etContent,
          ivClose, tvSave, tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup failed; for example, tv_save if
    // et_content and iv_close were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
