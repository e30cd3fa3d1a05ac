/*
 * Exposes a layout whose root is a ConstraintLayout through the ViewBinding interface; getRoot
 * returns that root field typed as ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutGroupStoreRatingRankTagBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
