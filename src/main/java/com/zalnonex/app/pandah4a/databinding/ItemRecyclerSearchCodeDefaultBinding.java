/*
 * Binds the default search code item, which contains two text views, tv_search and tv_search_code,
 * under a ConstraintLayout root. inflate builds the view tree and calls bind. bind resolves both
 * views before creating the binding, so a layout missing either one is rejected at creation rather
 * than when a field is first used.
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

public final class ItemRecyclerSearchCodeDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned once in the constructor, so it keeps pointing at the view found during bind
   * for the binding's lifetime.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchCode;

  private ItemRecyclerSearchCodeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchCode) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvSearchCode = tvSearchCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchCodeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchCodeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_code_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchCodeDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; falling past it means the final throw runs with id
    // set to the view that could not be found.
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_code;
      TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCode == null) {
        break missingId;
      }

      return new ItemRecyclerSearchCodeDefaultBinding((ConstraintLayout) rootView, tvSearch,
          tvSearchCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
