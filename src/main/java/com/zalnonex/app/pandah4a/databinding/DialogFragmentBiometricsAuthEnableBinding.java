/*
 * Binds the biometric-enable dialog layout to typed fields for its title and two
 * CustomSpaceTextView actions. inflate creates the tree from the layout resource and passes it to
 * bind. bind checks the three ids in order and throws naming the first missing one; otherwise it
 * hands all three views and the root to the private constructor.
 */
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

public final class DialogFragmentBiometricsAuthEnableBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as CustomSpaceTextView, so the view under tv_biometrics_enable must be that class or a
   * subclass, not a plain TextView.
   */
  @NonNull public final CustomSpaceTextView tvBiometricsEnable;

  /**
   * A plain TextView, unlike the two action views beside it.
   */
  @NonNull public final TextView tvBiometricsEnableTitle;

  @NonNull public final CustomSpaceTextView tvBiometricsNextTime;

  /**
   * tvBiometricsEnable and tvBiometricsNextTime share a type, so exchanging them compiles but binds each to the
   * other's view.
   */
  private DialogFragmentBiometricsAuthEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvBiometricsEnable, @NonNull TextView tvBiometricsEnableTitle,
      @NonNull CustomSpaceTextView tvBiometricsNextTime) {
    // Parameters and assignments share one order here, matching the lookup order in bind.
    this.rootView = rootView;
    this.tvBiometricsEnable = tvBiometricsEnable;
    this.tvBiometricsEnableTitle = tvBiometricsEnableTitle;
    this.tvBiometricsNextTime = tvBiometricsNextTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBiometricsAuthEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The explicit addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_biometrics_auth_enable, parent, false);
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
      // If the view under this id is not a CustomSpaceTextView, the assignment throws
      // ClassCastException rather than yielding null.
      CustomSpaceTextView tvBiometricsEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsEnable == null) {
        break missingId;
      }

      id = ViewIds.tv_biometrics_enable_title;
      TextView tvBiometricsEnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsEnableTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_biometrics_next_time;
      CustomSpaceTextView tvBiometricsNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsNextTime == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogFragmentBiometricsAuthEnableBinding((ConstraintLayout) rootView, tvBiometricsEnable,
          tvBiometricsEnableTitle, tvBiometricsNextTime);
    }
    // id holds the last value assigned before the break; for example, tv_biometrics_next_time when
    // the first two views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
