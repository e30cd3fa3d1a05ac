/*
 * Binds the second-floor layout: a ConstraintLayout root with a back image, an animation container
 * and image, a RecyclerView, a receive label and two views typed only as View. inflate creates the
 * tree detached, adds it to the parent when asked, and calls bind. bind casts the root and looks
 * up the seven child ids in a fixed order. It either builds the binding or throws with the
 * resource name of the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentSecondFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ConstraintLayout clSecondFloorRedAnim;

  @NonNull
  public final ImageView ivSecondFloorAnimFirst;

  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final TextView tvClickReceive;

  @NonNull
  public final View vClickArea;

  @NonNull
  public final View vRedArea;

  private FragmentSecondFloorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBtnBack, @NonNull ConstraintLayout clSecondFloorRedAnim,
      @NonNull ImageView ivSecondFloorAnimFirst, @NonNull RecyclerView rvRed,
      @NonNull TextView tvClickReceive, @NonNull View vClickArea, @NonNull View vRedArea) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivBtnBack = ivBtnBack;
    this.clSecondFloorRedAnim = clSecondFloorRedAnim;
    this.ivSecondFloorAnimFirst = ivSecondFloorAnimFirst;
    this.rvRed = rvRed;
    this.tvClickReceive = tvClickReceive;
    this.vClickArea = vClickArea;
    this.vRedArea = vRedArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSecondFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The lookup order decides which id the error names: if both iv_btn_back and rv_red are
      // absent, iv_btn_back is reported.
      id = ViewIds.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      // The animation container and its image are both searched from rootView rather than from
      // each other, so each is found wherever it sits below the root.
      id = ViewIds.cl_second_floor_red_anim;
      ConstraintLayout clSecondFloorRedAnim = ViewBindings.findChildViewById(rootView, id);
      if (clSecondFloorRedAnim == null) {
        break missingId;
      }

      id = ViewIds.iv_second_floor_anim_first;
      ImageView ivSecondFloorAnimFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFloorAnimFirst == null) {
        break missingId;
      }

      id = ViewIds.rv_red;
      RecyclerView rvRed = ViewBindings.findChildViewById(rootView, id);
      if (rvRed == null) {
        break missingId;
      }

      id = ViewIds.tv_click_receive;
      TextView tvClickReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvClickReceive == null) {
        break missingId;
      }

      // vClickArea and vRedArea are bound as plain View, so a view of any class under these ids is
      // accepted.
      id = ViewIds.v_click_area;
      View vClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vClickArea == null) {
        break missingId;
      }

      id = ViewIds.v_red_area;
      View vRedArea = ViewBindings.findChildViewById(rootView, id);
      if (vRedArea == null) {
        break missingId;
      }

      // Built only once all seven lookups returned non-null, so no field of the binding is ever
      // null.
      return new FragmentSecondFloorBinding((ConstraintLayout) rootView, contentLayout, ivBtnBack, clSecondFloorRedAnim,
          ivSecondFloorAnimFirst, rvRed, tvClickReceive, vClickArea, vRedArea);
    }
    // Reached only through a break; it turns the id stored by the failing step into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false gives the view parent's layout params without attaching it. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
