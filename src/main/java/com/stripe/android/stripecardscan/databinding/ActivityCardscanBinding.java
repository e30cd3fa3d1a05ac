/*
 * Binds the views of the card-scan activity layout to typed, final fields so callers skip repeated
 * lookups. The inflate overloads build the view tree from LayoutIds.activity_cardscan and pass its
 * root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding holding all five views or throws, naming the first id it could not find.
 */
package com.stripe.android.stripecardscan.databinding;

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

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import com.stripe.android.camera.scanui.CameraView;

public final class ActivityCardscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView swapCameraButton;

  @NonNull
  public final ImageView torchButton;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private ActivityCardscanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView closeButton,
      @NonNull TextView instructions, @NonNull ImageView swapCameraButton,
      @NonNull ImageView torchButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.instructions = instructions;
    this.swapCameraButton = swapCameraButton;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand if asked; the parent is still passed so it
    // can supply layout parameters. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_cardscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardscanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id. For
    // example, if close_button is absent, control leaves here with id equal to
    // ViewIds.close_button.
    missingId: {
      id = ViewIds.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = ViewIds.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = ViewIds.swap_camera_button;
      ImageView swapCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (swapCameraButton == null) {
        break missingId;
      }

      id = ViewIds.torch_button;
      ImageView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a ConstraintLayout.
      return new ActivityCardscanBinding((ConstraintLayout) rootView, cameraView, closeButton,
          instructions, swapCameraButton, torchButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
