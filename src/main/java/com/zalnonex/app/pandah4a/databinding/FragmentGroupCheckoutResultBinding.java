/*
 * Binds fragment_group_checkout_result: a ConstraintLayout root with a ComposeView and a Lottie
 * animation view below it. inflate builds the tree and passes the root to bind. bind looks up
 * cv_content and then lav_success, building the binding only when both exist and otherwise
 * throwing with the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentGroupCheckoutResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvContent;

  @NonNull
  public final LottieAnimationView lavSuccess;

  private FragmentGroupCheckoutResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvContent, @NonNull LottieAnimationView lavSuccess) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.lavSuccess = lavSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCheckoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than parent.
    View root = inflater.inflate(LayoutIds.fragment_group_checkout_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCheckoutResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.cv_content;
      // The ComposeView is only located here. Any content it shows is set by whoever holds the
      // binding.
      ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = ViewIds.lav_success;
      LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccess == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentGroupCheckoutResultBinding((ConstraintLayout) rootView, cvContent,
          lavSuccess);
    }
    // If cv_content is found but lav_success is not, id holds ViewIds.lav_success, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
