/*
 * Wraps an already-inflated layout whose ConstraintLayout root holds a flag image and a hint text,
 * giving typed access to both. The static bind takes a root the caller inflated, looks up each
 * child by id in a fixed order, casts the root and builds the immutable holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutCalsaTecNotOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView hintText;

  private LayoutCalsaTecNotOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagIcon, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalsaTecNotOpenBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    // The flag icon is looked up before the hint text. If both are absent, the error names the
    // flag icon's id, because the first failed lookup ends the search.
    missingId: {
      id = ViewIds.iv_flag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the NullPointerException below.
      return new LayoutCalsaTecNotOpenBinding((ConstraintLayout) rootView, flagIcon, hintText);
    }
    // getResourceName turns the int id that failed into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
