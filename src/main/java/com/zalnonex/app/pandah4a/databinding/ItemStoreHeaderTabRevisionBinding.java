/*
 * Holds typed references to the distance and title text views of the
 * item_store_header_tab_revision layout, whose root is a ConstraintLayout. inflate builds the view
 * from that layout and always routes it through bind, and bind also serves views inflated
 * elsewhere. Both children must be present; bind fails on the first one missing.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemStoreHeaderTabRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView distance;

  @NonNull
  public final CustomSpaceTextView title;

  private ItemStoreHeaderTabRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView distance, @NonNull CustomSpaceTextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHeaderTabRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_store_header_tab_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHeaderTabRevisionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first missing child, and id still holds that child's
    // id, so the thrown message names it. If both children are absent, only tv_tab_distance is
    // reported, because it is looked up first.
    missingId: {
      id = ViewIds.tv_tab_distance;
      CustomSpaceTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_title;
      CustomSpaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // both lookups have succeeded.
      return new ItemStoreHeaderTabRevisionBinding((ConstraintLayout) rootView, distance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
