/*
 * Binds a layout whose root is a single TextView. There are no children to resolve, so bind only
 * checks for null and casts the root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class ItemRecyclerOrderHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView titleText;

  private ItemRecyclerOrderHistoryTitleBinding(@NonNull TextView titleText) {
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return titleText;
  }

  @NonNull
  public static ItemRecyclerOrderHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_order_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderHistoryTitleBinding bind(@NonNull View rootView) {
    // This explicit null check gives a named exception. The other bindings here have no such
    // check, because their lookups go through ViewBindings instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title TextView itself, so the cast fails if the layout root is any
    // other widget.
    return new ItemRecyclerOrderHistoryTitleBinding((TextView) rootView);
  }
}
