/*
 * Builds a typed handle on the dialog_fragment_member_cancel_renew_verify_phone layout, with a
 * ConstraintLayout root and ten required child views. Both inflate methods create the view tree
 * and pass it to bind. bind can also be given a root that was inflated elsewhere. bind resolves
 * every child by id and calls the private constructor only when all of them exist, so a returned
 * instance never has a null field. The fields are final and point into a view tree that stays
 * owned by whoever holds the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zalnonex.app.pandah4a.R;

/**
 * Final, and created only through bind, so no caller can get an instance with some views left
 * unresolved.
 */
public final class DialogFragmentMemberCancelRenewVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider diver;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the null checks in bind are the only way to reach it; it stores the views as given
   * without checking them again.
   */
  private DialogFragmentMemberCancelRenewVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider diver, @NonNull EditText etCode, @NonNull ImageView ivClose,
      @NonNull Guideline line, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountryCode, @NonNull TextView tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diver = diver;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMemberCancelRenewVerifyPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root gets
    // none from the XML until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMemberCancelRenewVerifyPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // happens afterwards through addView, so attachToParent set to true with a null parent throws
    // a NullPointerException there, before bind runs.
    View root = inflater.inflate(R.layout.dialog_fragment_member_cancel_renew_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMemberCancelRenewVerifyPhoneBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if et_code is
    // absent, id still holds R.id.et_code at the break, and the eight views after it are never
    // searched.
    missingId: {
      id = R.id.diver;
      MaterialDivider diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type throws a ClassCastException
      // here, even though every child was found.
      return new DialogFragmentMemberCancelRenewVerifyPhoneBinding((ConstraintLayout) rootView, diver,
          etCode, ivClose, line, tvCancel, tvConfirm, tvCountryCode, tvGetCode, tvPhone, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
