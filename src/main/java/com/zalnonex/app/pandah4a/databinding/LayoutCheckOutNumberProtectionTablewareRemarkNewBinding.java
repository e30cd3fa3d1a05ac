/*
 * Satisfies the ViewBinding contract by returning the rootView field, typed as ConstraintLayout,
 * from getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCheckOutNumberProtectionTablewareRemarkNewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
