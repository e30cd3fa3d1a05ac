/*
 * Binds the layout_card_number layout: a ConstraintLayout root holding the card number input, scan
 * and card type images, a title, an NFC hint text and a plain view. inflate creates the tree, adds
 * it to parent only when attachToParent is set, then calls bind. bind resolves the six children in
 * the same order as the fields and returns a holder only if every one exists. The first absent id
 * ends the search and is reported in a NullPointerException.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCardNumber;

  /**
   * ivCardScan and ivCardType are both ImageViews, so bind tells them apart only by id, never by
   * type.
   */
  @NonNull
  public final ImageView ivCardScan;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvNfcHint;

  @NonNull
  public final View vCardNumber;

  private LayoutCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCardNumber, @NonNull ImageView ivCardScan, @NonNull ImageView ivCardType,
      @NonNull TextView tvCardNumberTitle, @NonNull TextView tvNfcHint,
      @NonNull View vCardNumber) {
    this.rootView = rootView;
    this.etCardNumber = etCardNumber;
    this.ivCardScan = ivCardScan;
    this.ivCardType = ivCardType;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvNfcHint = tvNfcHint;
    this.vCardNumber = vCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking to attach requires a non-null parent, since attachment happens only through
    // parent.addView below.
    View root = inflater.inflate(R.layout.layout_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and a null result breaks out with id naming that view. For
    // example, id is R.id.tv_nfc_hint when the hint text is the first one absent, and the later
    // lookup is skipped.
    missingId: {
      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.iv_card_scan;
      ImageView ivCardScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCardScan == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_number_title;
      TextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_nfc_hint;
      TextView tvNfcHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcHint == null) {
        break missingId;
      }

      id = R.id.v_card_number;
      View vCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCardNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCardNumberBinding((ConstraintLayout) rootView, etCardNumber, ivCardScan,
          ivCardType, tvCardNumberTitle, tvNfcHint, vCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
