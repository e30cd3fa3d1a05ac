/*
 * Binds the views of the item_recycler_en_collect_list_skeleton layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the vLine view and eight
 * vSkeleton views by ID and stores them, with the ConstraintLayout root, in one immutable object.
 * Callers either inflate a fresh tree or call bind on a root they already hold, and then reach
 * each view through a final field instead of repeated lookups. If any ID is absent, bind throws
 * rather than returning a partly filled binding.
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

public final class ItemRecyclerEnCollectListSkeletonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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
  public final View vSkeleton5;

  @NonNull
  public final View vSkeleton6;

  @NonNull
  public final View vSkeleton7;

  @NonNull
  public final View vSkeleton8;

  @NonNull
  public final View vSkeleton9;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ItemRecyclerEnCollectListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vLine, @NonNull View vSkeleton1, @NonNull View vSkeleton2,
      @NonNull View vSkeleton3, @NonNull View vSkeleton5, @NonNull View vSkeleton6,
      @NonNull View vSkeleton7, @NonNull View vSkeleton8, @NonNull View vSkeleton9) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
    this.vSkeleton7 = vSkeleton7;
    this.vSkeleton8 = vSkeleton8;
    this.vSkeleton9 = vSkeleton9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnCollectListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so whoever later adds
    // the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnCollectListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is always
    // false here, so the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_recycler_en_collect_list_skeleton, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnCollectListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found. Lookups run in field order, and the ones after a failure
    // are skipped.
    missingId: {
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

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

      id = R.id.v_skeleton8;
      View vSkeleton8 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton8 == null) {
        break missingId;
      }

      id = R.id.v_skeleton9;
      View vSkeleton9 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerEnCollectListSkeletonBinding((ConstraintLayout) rootView, vLine,
          vSkeleton1, vSkeleton2, vSkeleton3, vSkeleton5, vSkeleton6, vSkeleton7, vSkeleton8,
          vSkeleton9);
    }
    // getResourceName turns the numeric ID into its readable name for the message. For example, if
    // vLine through vSkeleton3 are found but v_skeleton5 is absent, id still holds that ID and the
    // message ends in id/v_skeleton5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
