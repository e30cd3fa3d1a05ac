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

/**
 * Binding for the second floor layout. All six looked-up children are required, and contentLayout
 * is the root itself, so it is the same object as root.
 */
public final class FragmentSecondFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView animFirstImage;

  @NonNull
  public final RecyclerView redList;

  @NonNull
  public final TextView clickReceiveText;

  @NonNull
  public final View clickArea;

  @NonNull
  public final View redArea;

  private FragmentSecondFloorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backButton,
      @NonNull ImageView animFirstImage, @NonNull RecyclerView redList,
      @NonNull TextView clickReceiveText, @NonNull View clickArea, @NonNull View redArea) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.animFirstImage = animFirstImage;
    this.redList = redList;
    this.clickReceiveText = clickReceiveText;
    this.clickArea = clickArea;
    this.redArea = redArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root cast comes first, so a root of the wrong type throws ClassCastException before any
   * missing child can be reported.
   */
  @NonNull
  public static FragmentSecondFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The id is set before the lookup so that a break leaves it naming the view that was absent.
      id = ViewIds.iv_btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.iv_second_floor_anim_first;
      ImageView animFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (animFirstImage == null) {
        break missingId;
      }

      id = ViewIds.rv_red;
      RecyclerView redList = ViewBindings.findChildViewById(rootView, id);
      if (redList == null) {
        break missingId;
      }

      id = ViewIds.tv_click_receive;
      TextView clickReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (clickReceiveText == null) {
        break missingId;
      }

      // clickArea and redArea are bound as plain View, so a view of any class under these ids is
      // accepted.
      id = ViewIds.v_click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = ViewIds.v_red_area;
      View redArea = ViewBindings.findChildViewById(rootView, id);
      if (redArea == null) {
        break missingId;
      }

      return new FragmentSecondFloorBinding((ConstraintLayout) rootView, contentLayout, backButton,
          animFirstImage, redList, clickReceiveText, clickArea, redArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the new view and not the parent. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.fragment_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
