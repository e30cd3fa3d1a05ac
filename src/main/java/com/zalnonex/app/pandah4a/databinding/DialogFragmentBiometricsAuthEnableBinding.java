package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of the biometrics enable dialog layout. Two of the three fields are
 * CustomSpaceTextView, not plain TextView.
 */
public final class DialogFragmentBiometricsAuthEnableBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CustomSpaceTextView enableText;

  @NonNull public final TextView enableTitleText;

  @NonNull public final CustomSpaceTextView nextTimeText;

  /**
   * enableText and nextTimeText share a type, so exchanging them compiles but binds each to the
   * other's view.
   */
  private DialogFragmentBiometricsAuthEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView enableText, @NonNull TextView enableTitleText,
      @NonNull CustomSpaceTextView nextTimeText) {
    this.rootView = rootView;
    this.enableText = enableText;
    this.enableTitleText = enableTitleText;
    this.nextTimeText = nextTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBiometricsAuthEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so the returned root is the
    // layout's own.
    View root = inflater.inflate(LayoutIds.dialog_fragment_biometrics_auth_enable, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBiometricsAuthEnableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.tv_biometrics_enable;
      CustomSpaceTextView enableText = ViewBindings.findChildViewById(rootView, id);
      if (enableText == null) {
        break missingId;
      }

      id = ViewIds.tv_biometrics_enable_title;
      TextView enableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (enableTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_biometrics_next_time;
      CustomSpaceTextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout.
      return new DialogFragmentBiometricsAuthEnableBinding((ConstraintLayout) rootView, enableText,
          enableTitleText, nextTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
