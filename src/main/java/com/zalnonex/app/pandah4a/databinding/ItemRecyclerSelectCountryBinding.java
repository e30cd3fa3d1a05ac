/*
 * Ties a country row to its divider view and two text views for area code and country name. The
 * inflate overloads create the row and pass it to bind, which either returns every view found or
 * throws an error naming the first id that is missing.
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

/**
 * Immutable once built. The fields are final and set only by the private constructor that bind
 * calls.
 */
public final class ItemRecyclerSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemViewLine;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCountryName;

  private ItemRecyclerSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemViewLine, @NonNull TextView tvAreaCode, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.itemViewLine = itemViewLine;
    this.tvAreaCode = tvAreaCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is handled in one place below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: item_view_line, then tv_area_code, then tv_country_name. id
    // always holds the id of the lookup that failed, so the error names that view and not a later
    // one.
    missingId: {
      id = R.id.item_view_line;
      View itemViewLine = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLine == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all three lookups have succeeded.
      return new ItemRecyclerSelectCountryBinding((ConstraintLayout) rootView, itemViewLine,
          tvAreaCode, tvCountryName);
    }
    // getResourceName turns the numeric id into a readable name, so a missing tv_area_code gives a
    // message ending in ":id/tv_area_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
