/*
 * Inflates a list item made of a plain view and seven skeleton views, and binds them by id. bind
 * resolves them in declared order, v_line first and then v_skeleton1 through v_skeleton7, and
 * throws naming the first one absent. inflate always delegates to bind. Every field is a plain
 * View, so bind checks only that each id exists, not its widget type.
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

public final class ItemRecyclerRedListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vLine;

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

  @NonNull
  public final View vSkeleton7;

  /**
   * Argument order must match the call in bind. Every parameter after the root is a View, so
   * swapped arguments would compile and would bind the wrong views.
   */
  private ItemRecyclerRedListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vLine, @NonNull View vSkeleton1, @NonNull View vSkeleton2,
      @NonNull View vSkeleton3, @NonNull View vSkeleton4, @NonNull View vSkeleton5,
      @NonNull View vSkeleton6, @NonNull View vSkeleton7) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
    this.vSkeleton7 = vSkeleton7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRedListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRedListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params and the inflated root is what
    // reaches bind. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_red_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRedListSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.v_line;
      // No cast is needed for these lookups because the target type is View, so the only failure
      // here is a null result.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The numbered ids are checked in ascending order. If v_skeleton3 and v_skeleton6 are both
      // absent, the block exits at v_skeleton3 and only that name is reported.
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

      id = R.id.v_skeleton7;
      View vSkeleton7 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton7 == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException instead of a missing-id error.
      return new ItemRecyclerRedListSkeletonBinding((ConstraintLayout) rootView, vLine, vSkeleton1,
          vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5, vSkeleton6, vSkeleton7);
    }
    // id holds the last id assigned before the break. For example, a missing v_skeleton7 gives a
    // message ending in a name like package:id/v_skeleton7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
