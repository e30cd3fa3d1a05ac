/*
 * Binds the skeleton row layout item_recycler_collect_list_skeleton to an object that holds its
 * ConstraintLayout root and twelve placeholder views. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required id in turn. It either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The object
 * keeps only these view references and no other state.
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

public final class ItemRecyclerCollectListSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ConstraintLayout because bind casts the root view to that type
   * before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve vSkeleton fields are public and final: the constructor sets them once, and callers
   * read them directly with no getter.
   */
  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton10;

  @NonNull
  public final View vSkeleton11;

  @NonNull
  public final View vSkeleton12;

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

  @NonNull
  public final View vSkeleton8;

  @NonNull
  public final View vSkeleton9;

  /**
   * Private, so bind is the only way to get an instance. Arguments come in the same lexicographic
   * order that bind looks them up (1, 10, 11, 12, 2 … 9), not in numeric order.
   */
  private ItemRecyclerCollectListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSkeleton1, @NonNull View vSkeleton10, @NonNull View vSkeleton11,
      @NonNull View vSkeleton12, @NonNull View vSkeleton2, @NonNull View vSkeleton3,
      @NonNull View vSkeleton4, @NonNull View vSkeleton5, @NonNull View vSkeleton6,
      @NonNull View vSkeleton7, @NonNull View vSkeleton8, @NonNull View vSkeleton9) {
    this.rootView = rootView;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton10 = vSkeleton10;
    this.vSkeleton11 = vSkeleton11;
    this.vSkeleton12 = vSkeleton12;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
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

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-specific
   * LayoutParams and is never attached.
   */
  @NonNull
  public static ItemRecyclerCollectListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCollectListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot is
    // false, so attaching happens below under attachToParent. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_collect_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCollectListSkeletonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and break leaves the labeled block, id
    // still holds the missing view's id for the message below.
    int id;
    missingId: {
      // Lookups run in the order listed and stop at the first miss, so only one missing id is ever
      // reported. If both v_skeleton10 and v_skeleton2 are absent, the exception names
      // v_skeleton10, because it is checked first.
      id = R.id.v_skeleton1;
      View vSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton1 == null) {
        break missingId;
      }

      id = R.id.v_skeleton10;
      View vSkeleton10 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton10 == null) {
        break missingId;
      }

      id = R.id.v_skeleton11;
      View vSkeleton11 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton11 == null) {
        break missingId;
      }

      id = R.id.v_skeleton12;
      View vSkeleton12 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton12 == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemRecyclerCollectListSkeletonBinding((ConstraintLayout) rootView, vSkeleton1,
          vSkeleton10, vSkeleton11, vSkeleton12, vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5,
          vSkeleton6, vSkeleton7, vSkeleton8, vSkeleton9);
    }
    // Turns the int id into its resource name, so the message shows the layout id by name rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
