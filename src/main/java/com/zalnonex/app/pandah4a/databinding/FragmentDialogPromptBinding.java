/*
 * Binds the views of the fragment_dialog_prompt layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id and either builds the
 * holder or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a caller gets either a fully filled object or an exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root to this type instead of looking it up,
   * so this view can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clDialogPromptContainer;

  @NonNull
  public final ConstraintLayout clDialogPromptContent;

  @NonNull
  public final View tvDialogPromptLine;

  private FragmentDialogPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogPromptContainer,
      @NonNull ConstraintLayout clDialogPromptContent, @NonNull View tvDialogPromptLine) {
    this.rootView = rootView;
    this.clDialogPromptContainer = clDialogPromptContainer;
    this.clDialogPromptContent = clDialogPromptContent;
    this.tvDialogPromptLine = tvDialogPromptLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and the branch
    // below adds the view by hand. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPromptBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clDialogPromptContainer = (ConstraintLayout) rootView;

      id = R.id.cl_dialog_prompt_content;
      ConstraintLayout clDialogPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_line;
      View tvDialogPromptLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptLine == null) {
        break missingId;
      }

      return new FragmentDialogPromptBinding((ConstraintLayout) rootView,
          clDialogPromptContainer, clDialogPromptContent, tvDialogPromptLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
