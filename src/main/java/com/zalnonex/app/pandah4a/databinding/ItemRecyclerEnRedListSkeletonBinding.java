/*
 * Binds a layout of six plain View children under a ConstraintLayout root and exposes them as
 * numbered fields. inflate creates the layout and passes its root to bind, which looks up the
 * children in numeric order and throws, naming the first one it cannot find. The fields are typed
 * only as View, so a view of any class with the right ID satisfies bind.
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

public final class ItemRecyclerEnRedListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton2;

  @NonNull
  public final View vSkeleton3;

  @NonNull
  public final View vSkeleton4;

  @NonNull
  public final View vSkeleton5;

  @NonNull
  public final View vSkeleton6;

  private ItemRecyclerEnRedListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSkeleton1, @NonNull View vSkeleton2, @NonNull View vSkeleton3,
      @NonNull View vSkeleton4, @NonNull View vSkeleton5, @NonNull View vSkeleton6) {
    this.rootView = rootView;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnRedListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters apply and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnRedListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind gets the layout root rather than the parent the inflater would
    // return on attach.
    View root = inflater.inflate(R.layout.item_recycler_en_red_list_skeleton, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnRedListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, skipping the constructor. Reaching the return
    // means all six were found.
    missingId: {
      // Checked from one to six. If v_skeleton3 and v_skeleton5 are both absent, the message names
      // v_skeleton3.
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

      id = R.id.v_skeleton4;
      View vSkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton4 == null) {
        break missingId;
      }

      id = R.id.v_skeleton5;
      View vSkeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton5 == null) {
        break missingId;
      }

      id = R.id.v_skeleton6;
      View vSkeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecyclerEnRedListSkeletonBinding((ConstraintLayout) rootView, vSkeleton1,
          vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5, vSkeleton6);
    }
    // The failed ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
