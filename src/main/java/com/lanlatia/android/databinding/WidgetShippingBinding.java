/*
 * Binds the widget_shipping layout: a LinearLayout holding eight text input layouts for contact
 * and address details plus a country auto-complete view, each exposed as a public field. inflate
 * builds the view tree and may attach it, then bind looks up every child by id and hands them to
 * the private constructor. bind looks the views up in the same order as the constructor arguments.
 * The first child not found stops the bind with an exception naming that id, so a layout change
 * that drops or renames a view fails at bind time rather than later.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;
import com.lanlatia.android.ui.widget.LanlatiaTextInputLayout;
import com.lanlatia.android.view.CountryAutoCompleteView;

public final class WidgetShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.atlCity; each input layout field below follows the same pattern of an id equal
   * to the field name, and none can be null once the binding exists.
   */
  @NonNull
  public final LanlatiaTextInputLayout atlCity;

  @NonNull
  public final LanlatiaTextInputLayout atlEmail;

  @NonNull
  public final LanlatiaTextInputLayout atlFirstName;

  @NonNull
  public final LanlatiaTextInputLayout atlLastName;

  @NonNull
  public final LanlatiaTextInputLayout atlPhoneNumber;

  @NonNull
  public final LanlatiaTextInputLayout atlState;

  @NonNull
  public final LanlatiaTextInputLayout atlStreetAddress;

  @NonNull
  public final LanlatiaTextInputLayout atlZipCode;

  @NonNull
  public final CountryAutoCompleteView countryAutocomplete;

  private WidgetShippingBinding(@NonNull LinearLayout rootView,
      @NonNull LanlatiaTextInputLayout atlCity, @NonNull LanlatiaTextInputLayout atlEmail,
      @NonNull LanlatiaTextInputLayout atlFirstName, @NonNull LanlatiaTextInputLayout atlLastName,
      @NonNull LanlatiaTextInputLayout atlPhoneNumber,
      @NonNull LanlatiaTextInputLayout atlState,
      @NonNull LanlatiaTextInputLayout atlStreetAddress,
      @NonNull LanlatiaTextInputLayout atlZipCode,
      @NonNull CountryAutoCompleteView countryAutocomplete) {
    this.rootView = rootView;
    this.atlCity = atlCity;
    this.atlEmail = atlEmail;
    this.atlFirstName = atlFirstName;
    this.atlLastName = atlLastName;
    this.atlPhoneNumber = atlPhoneNumber;
    this.atlState = atlState;
    this.atlStreetAddress = atlStreetAddress;
    this.atlZipCode = atlZipCode;
    this.countryAutocomplete = countryAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked, which then
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.widget_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShippingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found; for example, if atlEmail is absent, id is R.id.atlEmail and the atlCity already
    // found is discarded.
    missingId: {
      id = R.id.atlCity;
      // The generic return type is inferred from the variable, so a view with this id but a
      // different class fails with a ClassCastException instead of returning null.
      LanlatiaTextInputLayout atlCity = ViewBindings.findChildViewById(rootView, id);
      if (atlCity == null) {
        break missingId;
      }

      id = R.id.atlEmail;
      LanlatiaTextInputLayout atlEmail = ViewBindings.findChildViewById(rootView, id);
      if (atlEmail == null) {
        break missingId;
      }

      id = R.id.atlFirstName;
      LanlatiaTextInputLayout atlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (atlFirstName == null) {
        break missingId;
      }

      id = R.id.atlLastName;
      LanlatiaTextInputLayout atlLastName = ViewBindings.findChildViewById(rootView, id);
      if (atlLastName == null) {
        break missingId;
      }

      id = R.id.atlPhoneNumber;
      LanlatiaTextInputLayout atlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (atlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.atlState;
      LanlatiaTextInputLayout atlState = ViewBindings.findChildViewById(rootView, id);
      if (atlState == null) {
        break missingId;
      }

      id = R.id.atlStreetAddress;
      LanlatiaTextInputLayout atlStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (atlStreetAddress == null) {
        break missingId;
      }

      id = R.id.atlZipCode;
      LanlatiaTextInputLayout atlZipCode = ViewBindings.findChildViewById(rootView, id);
      if (atlZipCode == null) {
        break missingId;
      }

      id = R.id.countryAutocomplete;
      CountryAutoCompleteView countryAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutocomplete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view that is a LinearLayout or a
      // subclass of it.
      return new WidgetShippingBinding((LinearLayout) rootView, atlCity, atlEmail, atlFirstName,
          atlLastName, atlPhoneNumber, atlState, atlStreetAddress, atlZipCode, countryAutocomplete);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
