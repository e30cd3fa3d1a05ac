/*
 * Binds the card-holder info dialog layout to typed fields under a ConstraintLayout root: two
 * input fields, their titles, a close icon, a submit text and a title. inflate creates the tree
 * and passes it to bind. bind looks up the seven ids in order and either builds the binding with
 * all of them or throws with the resource name of the first id not found. The fields are final, so
 * a re-inflated layout needs a new binding.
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

public final class DialogFragmentCardHolderInfoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The email and name inputs are both EditTexts, and there are four TextViews; the constructor
   * call in bind keeps each in its slot only by argument position.
   */
  @NonNull public final EditText etInputEmail;

  @NonNull public final EditText etInputName;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvInputEmailTitle;

  @NonNull public final TextView tvInputNameTitle;

  @NonNull public final TextView tvSubmit;

  @NonNull public final TextView tvTitle;

  /**
   * Parameter, assignment and lookup order all match the field order, so inserting a view means
   * adding it at the same place in each.
   */
  private DialogFragmentCardHolderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputEmail, @NonNull EditText etInputName,
      @NonNull ImageView ivClose, @NonNull TextView tvInputEmailTitle,
      @NonNull TextView tvInputNameTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputEmail = etInputEmail;
    this.etInputName = etInputName;
    this.ivClose = ivClose;
    this.tvInputEmailTitle = tvInputEmailTitle;
    this.tvInputNameTitle = tvInputNameTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it takes parent's layout params.
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_card_holder_info, parent, false);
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
      // A view under et_input_email that is not an EditText throws ClassCastException here rather
      // than taking the null path.
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = ViewIds.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_input_email_title;
      TextView tvInputEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputEmailTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_input_name_title;
      TextView tvInputNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new DialogFragmentCardHolderInfoBinding((ConstraintLayout) rootView, etInputEmail,
          etInputName, ivClose, tvInputEmailTitle, tvInputNameTitle, tvSubmit, tvTitle);
    }
    // Only a break reaches this point, so id is the failing lookup's id; with et_input_email and
    // et_input_name present but iv_close absent, the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
