/*
 * Wraps a container layout whose ConstraintLayout root doubles as its content layout, plus a
 * product frame and a skeleton view. bind reuses the root object for both rootLayout and
 * contentLayout, then requires fl_product and v_skeleton. If either is missing, it throws with
 * that id's resource name. inflate only builds the tree before calling bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreProductEnglishContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final View vSkeleton;

  private FragmentStoreProductEnglishContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout flProduct,
      @NonNull View vSkeleton) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.flProduct = flProduct;
    this.vSkeleton = vSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStoreProductEnglishContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_store_product_english_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductEnglishContainerBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any id is set, so a wrong root type throws ClassCastException rather
    // than the missing-view error. No break can come before id is assigned, which keeps id
    // definitely assigned at the throw.
    missingId: {
      // The root view also serves as the content layout
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.fl_product;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = ViewIds.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      // getRoot() and contentLayout therefore return the same instance, so a change made through
      // one shows on the other.
      return new FragmentStoreProductEnglishContainerBinding((ConstraintLayout) rootView, root, flProduct, vSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
