/*
 * Keeps typed references to the views of a ConstraintLayout-rooted placeholder header: a header
 * view, a name view, a background view, four spacing views and a Layer helper. inflate builds the
 * tree and hands its root to bind, which checks each child by ID and returns a binding or throws,
 * naming the first one missing. clStoreHeaderSkeleton is the root view itself, not a child found
 * by lookup, so it and getRoot() return the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the view "@+layout/layout_store_detail_header_skeleton.xml".
 */
public final class LayoutStoreDetailHeaderSkeletonBinding implements ViewBinding {

  /**
   * The root element of the corresponding layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the ConstraintLayout with ID R.id.cl_store_header_skeleton.
   */
  @NonNull
  public final ConstraintLayout clStoreHeaderSkeleton;

  /**
   * Binding for the View with ID R.id.iv_store_header.
   */
  @NonNull
  public final View ivStoreHeader;

  /**
   * Binding for the Layer with ID R.id.l_store_header.
   */
  @NonNull
  public final Layer lStoreHeader;

  /**
   * Binding for the View with ID R.id.tv_name.
   */
  @NonNull
  public final View tvName;

  /**
   * Binding for the View with ID R.id.v_bg.
   */
  @NonNull
  public final View vBg;

  /**
   * Binding for the View with ID R.id.v_space_four.
   */
  @NonNull
  public final View vSpaceFour;

  /**
   * Binding for the View with ID R.id.v_space_one.
   */
  @NonNull
  public final View vSpaceOne;

  /**
   * Binding for the View with ID R.id.v_space_three.
   */
  @NonNull
  public final View vSpaceThree;

  /**
   * Binding for the View with ID R.id.v_space_two.
   */
  @NonNull
  public final View vSpaceTwo;

  /**
   * Receives clStoreHeaderSkeleton and rootView as the same object from bind. The other views have
   * already been checked for null.
   */
  private LayoutStoreDetailHeaderSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreHeaderSkeleton, @NonNull View ivStoreHeader,
      @NonNull Layer lStoreHeader, @NonNull View tvName, @NonNull View vBg,
      @NonNull View vSpaceFour, @NonNull View vSpaceOne, @NonNull View vSpaceThree,
      @NonNull View vSpaceTwo) {
    this.rootView = rootView;
    this.clStoreHeaderSkeleton = clStoreHeaderSkeleton;
    this.ivStoreHeader = ivStoreHeader;
    this.lStoreHeader = lStoreHeader;
    this.tvName = tvName;
    this.vBg = vBg;
    this.vSpaceFour = vSpaceFour;
    this.vSpaceOne = vSpaceOne;
    this.vSpaceThree = vSpaceThree;
    this.vSpaceTwo = vSpaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and the view
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the binding controls attachment. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_detail_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout clStoreHeaderSkeleton = (ConstraintLayout) rootView;

      // From here on, each lookup stores its ID first, so a break leaves id naming the first
      // missing child. lStoreHeader is found by ID like the plain views and must be present too.
      id = R.id.iv_store_header;
      View ivStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.l_store_header;
      Layer lStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (lStoreHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_space_four;
      View vSpaceFour = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceFour == null) {
        break missingId;
      }

      id = R.id.v_space_one;
      View vSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceOne == null) {
        break missingId;
      }

      id = R.id.v_space_three;
      View vSpaceThree = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceThree == null) {
        break missingId;
      }

      id = R.id.v_space_two;
      View vSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTwo == null) {
        break missingId;
      }

      return new LayoutStoreDetailHeaderSkeletonBinding((ConstraintLayout) rootView,
          clStoreHeaderSkeleton, ivStoreHeader, lStoreHeader, tvName, vBg, vSpaceFour, vSpaceOne,
          vSpaceThree, vSpaceTwo);
    }
    // Reached only through a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
