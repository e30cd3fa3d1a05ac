/*
 * Exposes a ConstraintLayout root through the ViewBinding interface by returning it from getRoot,
 * with no child view fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreDetailHeaderSkeletonEnglishBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
