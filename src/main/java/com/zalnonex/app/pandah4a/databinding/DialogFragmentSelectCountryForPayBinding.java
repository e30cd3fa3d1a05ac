/*
 * Binds the dialog_fragment_select_country_for_pay layout, whose ConstraintLayout root holds one
 * RecyclerView. Whichever entry point is used, bind runs that single lookup. It then either
 * returns a binding with rvSelectCountry set or throws an exception naming the missing id. The
 * binding does nothing to the list itself beyond finding it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class DialogFragmentSelectCountryForPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view resolved by id; the root needs no lookup because bind receives it directly.
   */
  @NonNull
  public final RecyclerView rvSelectCountry;

  private DialogFragmentSelectCountryForPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelectCountry) {
    this.rootView = rootView;
    this.rvSelectCountry = rvSelectCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectCountryForPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectCountryForPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; attaching is a separate step just
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_select_country_for_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectCountryForPayBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv_select_country;
      RecyclerView rvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCountry == null) {
        break missingId;
      }

      // The root type is not checked before this point, so a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new DialogFragmentSelectCountryForPayBinding((ConstraintLayout) rootView,
          rvSelectCountry);
    }
    // Reached only when the RecyclerView lookup returned null, so id is always
    // R.id.rv_select_country at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
