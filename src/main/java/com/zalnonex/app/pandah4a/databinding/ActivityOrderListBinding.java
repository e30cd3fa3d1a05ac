/*
 * Binds the activity_order_list layout without any child lookups. The root ConstraintLayout is
 * itself the container, so the same view fills both rootView and flOrderListContainer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flOrderListContainer;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flOrderListContainer) {
    this.rootView = rootView;
    this.flOrderListContainer = flOrderListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Unlike the id-based binders, bind here checks only for a null root and throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made and the root is cast directly, so a root of any other type
    // fails here with ClassCastException.
    ConstraintLayout flOrderListContainer = (ConstraintLayout) rootView;

    return new ActivityOrderListBinding((ConstraintLayout) rootView, flOrderListContainer);
  }
}
