/*
 * Gives typed fields for the views of one inflated layout whose root is a ConstraintLayout. Both
 * inflate overloads end in bind, which casts the root, looks up four descendants by id in a fixed
 * order and passes them to the private constructor. The root is kept twice, as rootView and as the
 * public clHomeSecondFloor, so both names refer to one object. A missing view makes bind throw
 * rather than return a partial binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeSecondFloorContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeSecondFloor;

  @NonNull
  public final FrameLayout flHomeSecondFloorContent;

  @NonNull
  public final ImageView ivHomeSecondFloorTopBg;

  @NonNull
  public final CustomSpaceTextView tvGoHome;

  @NonNull
  public final View vShadow;

  /**
   * Private, so every instance comes from bind after each lookup has been checked for null.
   */
  private LayoutHomeSecondFloorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeSecondFloor, @NonNull FrameLayout flHomeSecondFloorContent,
      @NonNull ImageView ivHomeSecondFloorTopBg, @NonNull CustomSpaceTextView tvGoHome,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.clHomeSecondFloor = clHomeSecondFloor;
    this.flHomeSecondFloorContent = flHomeSecondFloorContent;
    this.ivHomeSecondFloorTopBg = ivHomeSecondFloorTopBg;
    this.tvGoHome = tvGoHome;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSecondFloorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSecondFloorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only uses parent to build layout params, and
    // adding the view is left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_second_floor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSecondFloorContentBinding bind(@NonNull View rootView) {
    ConstraintLayout clHomeSecondFloor = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out with id still set to the view it wanted; for example, a missing
    // v_shadow leaves id at that value and skips the constructor.
    missingId: {
      id = R.id.fl_home_second_floor_content;
      FrameLayout flHomeSecondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (flHomeSecondFloorContent == null) {
        break missingId;
      }

      id = R.id.iv_home_second_floor_top_bg;
      ImageView ivHomeSecondFloorTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSecondFloorTopBg == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      CustomSpaceTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new LayoutHomeSecondFloorContentBinding((ConstraintLayout) rootView,
          clHomeSecondFloor, flHomeSecondFloorContent, ivHomeSecondFloorTopBg, tvGoHome, vShadow);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
