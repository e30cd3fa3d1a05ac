/*
 * Holds the three views of the item_recycler_group_address layout: ivCheck, line and tvAddress
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind, and bind
 * finds each child by id, stopping at the first one absent. All fields are checked for null before
 * the private constructor stores them.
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

public final class ItemRecyclerGroupAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  private ItemRecyclerGroupAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull View line, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root, not parent, is what comes back; parent only
    // lends LayoutParams and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id keeps the last value tried, a layout lacking only tv_address reports tv_address,
    // even though iv_check and line were found first.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRecyclerGroupAddressBinding((ConstraintLayout) rootView, ivCheck, line,
          tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
