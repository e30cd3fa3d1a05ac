/*
 * Wraps a ConstraintLayout-rooted layout as a ViewBinding; its one method, getRoot, returns the
 * rootView field unchanged.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCheckOutRedSelDescNormalBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
