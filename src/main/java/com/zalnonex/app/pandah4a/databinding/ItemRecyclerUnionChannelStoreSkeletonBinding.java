/*
 * Binds the item_recycler_union_channel_store_skeleton layout, a ConstraintLayout holding twelve
 * plain View children: vIcon, vTitle and vSkeleton1 through vSkeleton10. inflate creates the tree
 * and passes it to bind. bind resolves each child by id and fails with a NullPointerException
 * naming the first id it cannot find. No child is typed beyond View, so callers get only generic
 * View operations such as visibility or layout params without casting. The root is kept private
 * and exposed through getRoot.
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

public final class ItemRecyclerUnionChannelStoreSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vIcon;

  /**
   * Fields are listed in string order of their names, so vSkeleton10 sits between vSkeleton1 and
   * vSkeleton2. The constructor and bind follow the same order.
   */
  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton10;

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

  @NonNull
  public final View vTitle;

  private ItemRecyclerUnionChannelStoreSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vIcon, @NonNull View vSkeleton1, @NonNull View vSkeleton10,
      @NonNull View vSkeleton2, @NonNull View vSkeleton3, @NonNull View vSkeleton4,
      @NonNull View vSkeleton5, @NonNull View vSkeleton6, @NonNull View vSkeleton7,
      @NonNull View vSkeleton8, @NonNull View vSkeleton9, @NonNull View vTitle) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton10 = vSkeleton10;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
    this.vSkeleton7 = vSkeleton7;
    this.vSkeleton8 = vSkeleton8;
    this.vSkeleton9 = vSkeleton9;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUnionChannelStoreSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is built without parent layout
    // params and the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUnionChannelStoreSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens through addView below. A true
    // attachToParent with a null parent makes that addView call throw.
    View root = inflater.inflate(R.layout.item_recycler_union_channel_store_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUnionChannelStoreSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id identifies the failed view.
    // Lookups run in field order, so if both v_skeleton2 and v_skeleton10 are absent, the message
    // names v_skeleton10, because it is checked first.
    missingId: {
      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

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

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is only cast, never looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ItemRecyclerUnionChannelStoreSkeletonBinding((ConstraintLayout) rootView, vIcon,
          vSkeleton1, vSkeleton10, vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5, vSkeleton6,
          vSkeleton7, vSkeleton8, vSkeleton9, vTitle);
    }
    // Reached only through a break. The thrown exception is NullPointerException, not a resource
    // error, so callers catching binding failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
