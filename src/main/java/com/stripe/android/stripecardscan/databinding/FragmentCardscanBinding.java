/*
 * Binds the views of the card-scan fragment layout to typed, final fields. It uses the same
 * inflate-then-bind flow as the activity binding, plus a title text view, giving six required
 * children. Only the three-argument inflate exists, so callers must say whether to attach. bind
 * checks each view in turn and throws on the first one missing, naming it by resource name.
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

public final class FragmentCardscanBinding implements ViewBinding {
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
  public final TextView title;

  @NonNull
  public final ImageView torchButton;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentCardscanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView closeButton,
      @NonNull TextView instructions, @NonNull ImageView swapCameraButton, @NonNull TextView title,
      @NonNull ImageView torchButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.instructions = instructions;
    this.swapCameraButton = swapCameraButton;
    this.title = title;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the parent shape layout parameters without
    // adding the view twice. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_cardscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardscanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. So if both title and
    // torch_button are missing, only title is reported.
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

      // Title is the one view this layout requires that the activity layout does not.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.torch_button;
      ImageView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCardscanBinding((ConstraintLayout) rootView, cameraView, closeButton,
          instructions, swapCameraButton, title, torchButton);
    }
    // The id here is the last one assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
