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

/**
 * Typed handles to the views of the card holder info dialog layout. Every field is non-null after
 * construction, because bind throws on any missing view.
 */
public final class DialogFragmentCardHolderInfoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText emailEditText;

  @NonNull public final EditText nameEditText;

  @NonNull public final ImageView closeIcon;

  @NonNull public final TextView emailTitleText;

  @NonNull public final TextView nameTitleText;

  @NonNull public final TextView submitText;

  @NonNull public final TextView titleText;

  /**
   * Two EditTexts and four TextViews are passed by position. The order must match the call in
   * bind, or the email and name fields, for example, are silently swapped.
   */
  private DialogFragmentCardHolderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull EditText nameEditText,
      @NonNull ImageView closeIcon, @NonNull TextView emailTitleText,
      @NonNull TextView nameTitleText, @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.nameEditText = nameEditText;
    this.closeIcon = closeIcon;
    this.emailTitleText = emailTitleText;
    this.nameTitleText = nameTitleText;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the layout root, not the parent, goes to bind. The parent
    // only provides layout params.
    View root = inflater.inflate(LayoutIds.dialog_fragment_card_holder_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardHolderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.et_input_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = ViewIds.et_input_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_input_email_title;
      TextView emailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_input_name_title;
      TextView nameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentCardHolderInfoBinding((ConstraintLayout) rootView, emailEditText,
          nameEditText, closeIcon, emailTitleText, nameTitleText, submitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
