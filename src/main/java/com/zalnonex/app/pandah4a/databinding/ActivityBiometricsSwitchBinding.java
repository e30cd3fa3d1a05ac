/*
 * Binds the three required views of the biometric-login settings screen to typed fields. inflate
 * inflates the layout, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each view in turn and throws an exception naming the first one missing. Otherwise it builds the
 * binding through the private constructor.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances come only from bind, and every field is final, so the view references never change
 * after construction.
 */
@SuppressWarnings("all")
public final class ActivityBiometricsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBiometricLoginLabel;

  @NonNull
  public final TextView tvBiometricLoginSwitch;

  private ActivityBiometricsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvBiometricLoginLabel,
      @NonNull TextView tvBiometricLoginSwitch) {
    this.rootView = rootView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBiometricLoginLabel = tvBiometricLoginLabel;
    this.tvBiometricLoginSwitch = tvBiometricLoginSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the layout params, while
    // attaching stays under the caller's control.
    View root = inflater.inflate(LayoutIds.activity_biometrics_switch, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricsSwitchBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run toolbar, label, then switch; if several are missing, only the first in this
      // order is reported.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_biometric_login_label;
      TextView tvBiometricLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLoginLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_biometric_login_switch;
      TextView tvBiometricLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLoginSwitch == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws a ClassCastException once all
      // lookups have passed.
      return new ActivityBiometricsSwitchBinding((ConstraintLayout) rootView, toolbarExtMainView,
          tvBiometricLoginLabel, tvBiometricLoginSwitch);
    }
    // Converts the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
