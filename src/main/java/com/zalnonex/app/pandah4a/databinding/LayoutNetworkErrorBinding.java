/*
 * Binds an already inflated error layout to typed fields, wrapping a retry button, an image and a
 * text view found by id under one root. Callers inflate the layout themselves and pass its root to
 * bind. The root must be a ConstraintLayout, and it is stored twice: once as rootView and once as
 * layout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private LayoutNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton, @NonNull ConstraintLayout layout,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.layout = layout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.btn_click_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast runs after the retry lookup, so a missing button is reported before a root of the
      // wrong class can throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding(layout, retryButton, layout,
          emptyImage, emptyText);
    }
    // This line is reached only through a break, so id holds the last id tried. For example, if
    // the image is absent, id is iv_empty and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
