/*
 * Binds the views of LayoutIds.layout_group_address_header to typed public fields: seven child
 * views under a ConstraintLayout root, among them a ClearEditText and a PhoneEditText. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds each child by id in
 * a fixed order and creates the binding only when all seven exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.base.widget.PhoneEditText;
import com.zalnonex.app.pandah4a.widget.ClearEditText;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

@SuppressWarnings("unused")
public final class LayoutGroupAddressHeaderBinding implements ViewBinding {

  /**
   * Private with no setter, so getRoot is the only access; bind fills it by casting the root it
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; bind never passes null, so each
   * stays non-null for the binding's lifetime.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final View line;

  /**
   * nameText, phoneText and phoneCodeText are bound from tv_name, tv_phone and tv_phone_code, so
   * the field names do not match the id names.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneCodeText;

  /**
   * Private, so instances come only from bind; several parameters share a type, so swapping two in
   * the call would still compile but bind the wrong view.
   */
  private LayoutGroupAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ClearEditText etName, @NonNull PhoneEditText etPhone,
      @NonNull View line, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView phoneCodeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.etName = etName;
    this.etPhone = etPhone;
    this.line = line;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.phoneCodeText = phoneCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and bind receives the right view; parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.layout_group_address_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupAddressHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_code;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutGroupAddressHeaderBinding((ConstraintLayout) rootView, divider, etName,
          etPhone, line, nameText, phoneText, phoneCodeText);
    }
    // Example: if et_name and tv_phone are both absent, the walk stops at et_name, so only et_name
    // is named; getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
