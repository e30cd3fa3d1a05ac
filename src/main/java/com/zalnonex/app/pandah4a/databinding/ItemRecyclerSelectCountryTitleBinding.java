/*
 * Ties a section-heading row to its one child, a CustomSpaceTextView. inflate creates the row and
 * passes it to bind, which finds that child by id. bind returns a binding over the
 * ConstraintLayout root or throws an error naming the id if the child is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerSelectCountryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the app's own CustomSpaceTextView type, so callers reach its methods directly without
   * casting.
   */
  @NonNull
  public final CustomSpaceTextView tvCountryFirstLetter;

  private ItemRecyclerSelectCountryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvCountryFirstLetter) {
    this.rootView = rootView;
    this.tvCountryFirstLetter = tvCountryFirstLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectCountryTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectCountryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_select_country_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectCountryTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_country_first_letter;
      // The lookup's generic return type comes from this assignment. A view with this id but a
      // different class fails with ClassCastException here, not with the missing-view error.
      CustomSpaceTextView tvCountryFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFirstLetter == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a root of another type fails this cast after the child
      // lookup has succeeded.
      return new ItemRecyclerSelectCountryTitleBinding((ConstraintLayout) rootView,
          tvCountryFirstLetter);
    }
    // Reports the missing child by its full resource name, built from the numeric id stored just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
