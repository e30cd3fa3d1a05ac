/*
 * Holds the three plain View children of R.layout.item_recycler_address_list_skeleton together
 * with its ConstraintLayout root. bind resolves v_skeleton1, v_skeleton2 and v_skeleton3 in order.
 * The inflate overloads only add layout inflation and optional attaching in front of it.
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

public final class ItemRecyclerAddressListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are typed only as View, so using anything beyond View methods needs a cast to the
   * type the layout declares.
   */
  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton2;

  @NonNull
  public final View vSkeleton3;

  private ItemRecyclerAddressListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSkeleton1, @NonNull View vSkeleton2, @NonNull View vSkeleton3) {
    this.rootView = rootView;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddressListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddressListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for LayoutParams. When attachToParent is true it must not be null,
    // since addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_recycler_address_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddressListSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If v_skeleton2 is absent, the block is left with id set to it. v_skeleton3 is never
    // searched, and the error names v_skeleton2.
    missingId: {
      id = R.id.v_skeleton1;
      View vSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton1 == null) {
        break missingId;
      }

      id = R.id.v_skeleton2;
      View vSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton2 == null) {
        break missingId;
      }

      id = R.id.v_skeleton3;
      View vSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton3 == null) {
        break missingId;
      }

      return new ItemRecyclerAddressListSkeletonBinding((ConstraintLayout) rootView, vSkeleton1,
          vSkeleton2, vSkeleton3);
    }
    // This line is reached only through a break, so id always holds the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
