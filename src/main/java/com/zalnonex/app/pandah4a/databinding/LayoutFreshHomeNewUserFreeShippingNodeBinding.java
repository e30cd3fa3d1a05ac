/*
 * Binds one node of the free-shipping bar: lock and scooter images, countdown and status
 * CustomSpaceTextView views, and a plain label TextView, all under a ConstraintLayout root. The
 * bar binding calls bind with the node's view, and each lookup searches inside that view alone.
 * The first absent id stops binding and is named in the thrown exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

public final class LayoutFreshHomeNewUserFreeShippingNodeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView scooterIcon;

  /**
   * Typed as CustomSpaceTextView, so the view carrying tv_countdown must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView countdownText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CustomSpaceTextView statusText;

  private LayoutFreshHomeNewUserFreeShippingNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockIcon, @NonNull ImageView scooterIcon,
      @NonNull CustomSpaceTextView countdownText, @NonNull TextView labelText,
      @NonNull CustomSpaceTextView statusText) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.scooterIcon = scooterIcon;
    this.countdownText = countdownText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeNewUserFreeShippingNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order iv_lock, iv_scooter, tv_countdown, tv_label, tv_status; the
      // reported id is the first one in that order that is missing.
      id = ViewIds.iv_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_scooter;
      ImageView scooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (scooterIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_countdown;
      CustomSpaceTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = ViewIds.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.tv_status;
      CustomSpaceTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LayoutFreshHomeNewUserFreeShippingNodeBinding((ConstraintLayout) rootView,
          lockIcon, scooterIcon, countdownText, labelText, statusText);
    }
    // The resources come from the node view, so the id's name resolves through that view's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
