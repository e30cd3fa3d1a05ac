/*
 * Binds a member city row that holds a single text label for the city name. inflate builds the row
 * and passes it to bind, and bind returns the binding or throws a NullPointerException naming
 * tv_opened_city_name when the label is absent.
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

public final class ItemRecyclerMemberCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenedCityName;

  private ItemRecyclerMemberCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenedCityName) {
    this.rootView = rootView;
    this.tvOpenedCityName = tvOpenedCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row stays detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the new row rather than the parent; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_recycler_member_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCityBinding bind(@NonNull View rootView) {
    // One required child, so a single check replaces the labeled block used for several lookups.
    int id = R.id.tv_opened_city_name;
    TextView tvOpenedCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvOpenedCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the row root to be a ConstraintLayout, which getRoot then returns.
    return new ItemRecyclerMemberCityBinding((ConstraintLayout) rootView, tvOpenedCityName);
  }
}
