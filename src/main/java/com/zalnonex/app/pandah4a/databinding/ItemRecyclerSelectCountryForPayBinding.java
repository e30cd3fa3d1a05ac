/*
 * Ties a one-field country row to its single country-name text view. inflate creates the row and
 * always hands it to bind, which checks that the view exists, then wraps it with the
 * ConstraintLayout root, or throws an error naming the missing id.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSelectCountryForPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountryName;

  private ItemRecyclerSelectCountryForPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectCountryForPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectCountryForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters without attaching it.
    // Attachment, when asked for, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_select_country_for_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectCountryForPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, this block can exit early only when tv_country_name is absent
    // under rootView.
    missingId: {
      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Lookup success does not guard this cast. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new ItemRecyclerSelectCountryForPayBinding((ConstraintLayout) rootView, tvCountryName);
    }
    // Builds the error text from the resource name of the missing id, so the message reads
    // "Missing required view with ID: " followed by the package name and ":id/tv_country_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
