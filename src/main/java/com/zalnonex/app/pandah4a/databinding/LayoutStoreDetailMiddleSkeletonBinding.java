/*
 * Wraps the inflated layout_store_detail_middle_skeleton tree so callers reach its pieces through
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind casts the
 * root to ConstraintLayout, finds each required descendant by id in a fixed order, and passes the
 * five item containers to ItemLayoutStoreDetailMiddleSkeletonBinding.bind. An instance is built
 * only once every id is found, so no public field is ever null. The first missing id ends bind
 * with a NullPointerException naming that resource.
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

public final class LayoutStoreDetailMiddleSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clStoreBottomSkeleton;

  /**
   * First of five item bindings of one type, each wrapping a separate container found by its own
   * id.
   */
  @NonNull
  public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutFive;

  @NonNull
  public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutFour;

  @NonNull
  public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutOne;

  @NonNull
  public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutThree;

  @NonNull
  public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutTwo;

  @NonNull
  public final View vSpaceOne;

  @NonNull
  public final View vSpaceTwo;

  private LayoutStoreDetailMiddleSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreBottomSkeleton,
      @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutFive,
      @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutFour,
      @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutOne,
      @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutThree,
      @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutTwo, @NonNull View vSpaceOne,
      @NonNull View vSpaceTwo) {
    this.rootView = rootView;
    this.clStoreBottomSkeleton = clStoreBottomSkeleton;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.vSpaceOne = vSpaceOne;
    this.vSpaceTwo = vSpaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailMiddleSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailMiddleSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for it; the inflater never attaches.
    // Attaching happens below only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_detail_middle_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailMiddleSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clStoreBottomSkeleton = (ConstraintLayout) rootView;

      id = R.id.layout_five;
      // findChildViewById searches below the root, not the root itself. Lookups run five, four,
      // one, three, two, then the two spacers, so when several views are absent the first in that
      // order is reported.
      View layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }
      // Each item is bound right after its lookup, so a failure inside that call surfaces before
      // later ids are checked.
      ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutFive = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutFive);

      id = R.id.layout_four;
      View layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }
      ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutFour = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutFour);

      id = R.id.layout_one;
      View layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }
      ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutOne = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutOne);

      id = R.id.layout_three;
      View layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }
      ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutThree = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutThree);

      id = R.id.layout_two;
      View layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }
      ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutTwo = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutTwo);

      id = R.id.v_space_one;
      View vSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceOne == null) {
        break missingId;
      }

      id = R.id.v_space_two;
      View vSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTwo == null) {
        break missingId;
      }

      return new LayoutStoreDetailMiddleSkeletonBinding((ConstraintLayout) rootView,
          clStoreBottomSkeleton, binding_layoutFive, binding_layoutFour, binding_layoutOne,
          binding_layoutThree, binding_layoutTwo, vSpaceOne, vSpaceTwo);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // layout_five is found but layout_four is not, getResourceName expands R.id.layout_four to its
    // full package:id/layout_four name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
