/*
 * Implements ViewBinding for a layout rooted at a ConstraintLayout, so getRoot hands callers the
 * view held in rootView.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDialogHomeMemberBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
