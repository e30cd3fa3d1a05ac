/*
 * Ties a selected-tag row to a LinearLayout of tags and a group-name text view. The inflate
 * overloads create the row and pass it to bind, which finds both children in order. bind returns a
 * binding over the ConstraintLayout root or throws an error naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSelectedTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LinearLayout child of the row, exposed as a typed field so callers can add or remove
   * child views without a cast.
   */
  @NonNull
  public final LinearLayout llSelectedTag;

  @NonNull
  public final TextView tvGroupName;

  private ItemRecyclerSelectedTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectedTag, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llSelectedTag = llSelectedTag;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches through addView only when asked, so passing true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_selected_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectedTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_selected_tag is looked up first, so when both children are absent the error names
    // ll_selected_tag and tv_group_name is never searched.
    missingId: {
      id = R.id.ll_selected_tag;
      LinearLayout llSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedTag == null) {
        break missingId;
      }

      // Shares the id name tv_group_name with the SKU row, so both rows use the same R.id
      // constant. The lookup is limited to views under this rootView, so the two rows cannot pick
      // up each other's views.
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here, even
      // after both lookups have succeeded.
      return new ItemRecyclerSelectedTagBinding((ConstraintLayout) rootView, llSelectedTag,
          tvGroupName);
    }
    // Resolves the stored id to its full resource name, so the message names the exact view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
