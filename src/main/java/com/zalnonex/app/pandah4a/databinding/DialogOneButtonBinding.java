/*
 * Binds the dialog_one_button layout: a LinearLayout root holding text_title, text_content and a
 * third TextView, buttonKnow. inflate creates the tree and passes it to bind. bind finds
 * button_know, text_content and text_title in that order and builds the binding only when all
 * three exist; otherwise it throws with the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class DialogOneButtonBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the earlier bindings, because bind
   * casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonKnow;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private DialogOneButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonKnow,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonKnow = buttonKnow;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root has no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_know;
      // The generic lookup is assigned to a TextView, so a view with this id but of another type
      // fails with a ClassCastException rather than being reported as missing.
      TextView buttonKnow = ViewBindings.findChildViewById(rootView, id);
      if (buttonKnow == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException in this cast.
      return new DialogOneButtonBinding((LinearLayout) rootView, buttonKnow, textContent, textTitle);
    }
    // id holds whichever lookup failed first, for example R.id.text_content when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
