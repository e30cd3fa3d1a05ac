/*
 * Binds an already inflated empty order-list layout, wrapping an image and a text view found by id
 * under a ConstraintLayout root. bind checks iv_order_empty before tv_order_empty and throws an
 * exception naming the first id that is absent.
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

public final class LayoutOrderListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private LayoutOrderListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListEmptyBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.iv_order_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.tv_order_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Both children have been found at this point. The root cast is the last step and throws
      // ClassCastException for a root of any other class.
      return new LayoutOrderListEmptyBinding((ConstraintLayout) rootView, emptyImage, emptyText);
    }
    // If only the text view is missing, id is tv_order_empty here, because the image lookup
    // already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
