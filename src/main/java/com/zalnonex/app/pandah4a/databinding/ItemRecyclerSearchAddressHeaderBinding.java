/*
 * Binds the header of the address search list, whose root ConstraintLayout is itself the search
 * history title container. inflate creates the layout and calls bind. bind takes the title
 * container straight from the root, then looks up the clear icon and the title text, throwing if
 * either is missing. As a result getRoot() and clSearchHistoryTitle return the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSearchAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clSearchHistoryTitle;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  private ItemRecyclerSearchAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchHistoryTitle, @NonNull ImageView ivClearAddress,
      @NonNull TextView tvSearchHistoryTitle) {
    this.rootView = rootView;
    this.clSearchHistoryTitle = clSearchHistoryTitle;
    this.ivClearAddress = ivClearAddress;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchAddressHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done: the title container is the root itself, so this step cannot break to
      // the missing-view exception, and a root of another type fails the cast with
      // ClassCastException instead.
      ConstraintLayout clSearchHistoryTitle = (ConstraintLayout) rootView;

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.tv_search_history_title;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      return new ItemRecyclerSearchAddressHeaderBinding((ConstraintLayout) rootView,
          clSearchHistoryTitle, ivClearAddress, tvSearchHistoryTitle);
    }
    // Reached only through a break, with id naming the first of iv_clear_address or
    // tv_search_history_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
