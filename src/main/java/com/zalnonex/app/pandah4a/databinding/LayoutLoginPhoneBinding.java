/*
 * Binds a phone-login layout: an editable phone-number field and a phone-code label under a
 * ConstraintLayout root. bind finds each child by ID, in the same order as the fields, and throws
 * if one is absent. The root is stored both as the binding's root and as progressLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ClearEditText;

import app.resources3.ViewIds;

public final class LayoutLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetPhoneNum;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView tvPhoneCode;

  private LayoutLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetPhoneNum, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.cetPhoneNum = cetPhoneNum;
    this.progressLayout = progressLayout;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPhoneBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.cet_phone_num;
      ClearEditText cetPhoneNum = ViewBindings.findChildViewById(view, id);
      if (cetPhoneNum == null) {
        break missingId;
      }

      // progressLayout is the root cast directly, not a child lookup, so it is the same object
      // that getRoot() returns.
      ConstraintLayout progressLayout = (ConstraintLayout) view;

      id = ViewIds.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(view, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new LayoutLoginPhoneBinding((ConstraintLayout) view, cetPhoneNum, progressLayout,
          tvPhoneCode);
    }
    // The message names the last ID that was tried, which is the view that failed. For example, a
    // missing phone-code label reports tv_phone_code even though cet_phone_num was found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
