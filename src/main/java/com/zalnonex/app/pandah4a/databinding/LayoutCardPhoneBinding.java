/*
 * Binds the layout_card_phone layout, a ConstraintLayout root holding a phone input, a phone code
 * text, a title and a plain view. inflate creates the tree, adds it to parent only on request, and
 * always hands the new root to bind. bind finds the four children by id and either returns the
 * holder or throws for the first one missing.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutCardPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * tvPhoneCode and tvPhoneTitle share a type, so only their ids keep bind from mixing them up.
   */
  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final View vPhone;

  private LayoutCardPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvPhoneTitle, @NonNull View vPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching goes through addView rather than the inflater, the view bound below is
    // always the inflated root, never parent.
    View root = inflater.inflate(R.layout.layout_card_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null lookup jump to one shared error path with id still naming
    // that lookup, for example R.id.v_phone when only the last one fails.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      return new LayoutCardPhoneBinding((ConstraintLayout) rootView, etPhone, tvPhoneCode,
          tvPhoneTitle, vPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
