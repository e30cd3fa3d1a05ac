/*
 * Implements the ViewBinding contract for a list-item layout; getRoot returns the ConstraintLayout
 * held in the private root field.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerMemberBenefitCollectOrderCouponBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
