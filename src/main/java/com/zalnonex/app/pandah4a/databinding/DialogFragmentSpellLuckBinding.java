/*
 * Resolves iv_close and iv_share_content from the dialog_fragment_spell_luck layout and holds them
 * together with its ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * also accepts a root inflated elsewhere, provided it is this layout, and it returns a binding
 * only when both image views are present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class DialogFragmentSpellLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareContent;

  private DialogFragmentSpellLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShareContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShareContent = ivShareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSpellLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false: a standalone root with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSpellLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, which throws a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_spell_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpellLuckBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    // Checked in the order iv_close, then iv_share_content; the first one found absent is the one
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_content;
      ImageView ivShareContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContent == null) {
        break missingId;
      }

      return new DialogFragmentSpellLuckBinding((ConstraintLayout) rootView, ivClose,
          ivShareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. For example, when only
    // iv_share_content is absent, the message ends in id/iv_share_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
