/*
 * Binds the layout_union_channel_tab_skeleton layout, which has a ConstraintLayout root and a
 * single required child view v_one. The inflate overloads create the tree and call bind, which
 * finds v_one and builds the holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutUnionChannelTabSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vOne;

  private LayoutUnionChannelTabSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vOne) {
    this.rootView = rootView;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionChannelTabSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionChannelTabSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and addView runs only on request; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_union_channel_tab_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionChannelTabSkeletonBinding bind(@NonNull View rootView) {
    // With only one lookup, a direct null check takes the place of the labeled block, and the
    // error still names v_one.
    int id = R.id.v_one;
    View vOne = ViewBindings.findChildViewById(rootView, id);
    if (vOne == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after v_one is found, so a wrong root type surfaces as
    // ClassCastException rather than as a missing-view error.
    return new LayoutUnionChannelTabSkeletonBinding((ConstraintLayout) rootView, vOne);
  }
}
