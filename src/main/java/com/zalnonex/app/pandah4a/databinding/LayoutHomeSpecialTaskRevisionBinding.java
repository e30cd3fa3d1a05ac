/*
 * Holds typed references to thirteen views that a layout inflates directly into a caller's parent.
 * inflate requires a non-null parent, inflates into it and then binds the parent, so getRoot
 * returns that same container. bind looks the views up in a fixed order that follows the field
 * names alphabetically, not their place on screen, and gives up at the first one it cannot find.
 * Only a binding with every field set is ever returned, and a missing view raises an exception
 * naming its resource.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.HomeSpecialTaskRedRevisionView;

public final class LayoutHomeSpecialTaskRevisionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSpecialTaskClose;

  /**
   * The three task views share one type and differ only by id, so code choosing among them must go
   * by field, not by type.
   */
  @NonNull
  public final HomeSpecialTaskRedRevisionView taskRedOne;

  @NonNull
  public final HomeSpecialTaskRedRevisionView taskRedThree;

  @NonNull
  public final HomeSpecialTaskRedRevisionView taskRedTwo;

  @NonNull
  public final CustomSpaceTextView tvEndTip;

  @NonNull
  public final CustomSpaceTextView tvRedTipOne;

  @NonNull
  public final CustomSpaceTextView tvRedTipThree;

  @NonNull
  public final CustomSpaceTextView tvRedTipTwo;

  @NonNull
  public final CustomSpaceTextView tvTimeTip;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vProgressBg;

  /**
   * Parameters run One, Three, Two after the alphabetical lookup order, and bind passes arguments
   * in the same order; swapping two of the same type would still compile but bind the wrong view.
   */
  private LayoutHomeSpecialTaskRevisionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull ImageView ivBg,
      @NonNull ImageView ivSpecialTaskClose, @NonNull HomeSpecialTaskRedRevisionView taskRedOne,
      @NonNull HomeSpecialTaskRedRevisionView taskRedThree,
      @NonNull HomeSpecialTaskRedRevisionView taskRedTwo, @NonNull CustomSpaceTextView tvEndTip,
      @NonNull CustomSpaceTextView tvRedTipOne, @NonNull CustomSpaceTextView tvRedTipThree,
      @NonNull CustomSpaceTextView tvRedTipTwo, @NonNull CustomSpaceTextView tvTimeTip,
      @NonNull CustomSpaceTextView tvTitle, @NonNull View vProgress, @NonNull View vProgressBg) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.ivBg = ivBg;
    this.ivSpecialTaskClose = ivSpecialTaskClose;
    this.taskRedOne = taskRedOne;
    this.taskRedThree = taskRedThree;
    this.taskRedTwo = taskRedTwo;
    this.tvEndTip = tvEndTip;
    this.tvRedTipOne = tvRedTipOne;
    this.tvRedTipThree = tvRedTipThree;
    this.tvRedTipTwo = tvRedTipTwo;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
    this.vProgress = vProgress;
    this.vProgressBg = vProgressBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSpecialTaskRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the attach below, which needs a container to receive the inflated children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_special_task_revision, parent);
    // The children now live directly inside parent, so parent is the view searched and stored as
    // rootView.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeSpecialTaskRevisionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing id behind; if
    // tv_title is the first missing view, eleven earlier lookups have succeeded and the message
    // names tv_title.
    missingId: {
      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_special_task_close;
      ImageView ivSpecialTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialTaskClose == null) {
        break missingId;
      }

      // task_red_three is looked up before task_red_two, matching the alphabetical order used
      // throughout.
      id = R.id.task_red_one;
      HomeSpecialTaskRedRevisionView taskRedOne = ViewBindings.findChildViewById(rootView, id);
      if (taskRedOne == null) {
        break missingId;
      }

      id = R.id.task_red_three;
      HomeSpecialTaskRedRevisionView taskRedThree = ViewBindings.findChildViewById(rootView, id);
      if (taskRedThree == null) {
        break missingId;
      }

      id = R.id.task_red_two;
      HomeSpecialTaskRedRevisionView taskRedTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskRedTwo == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      CustomSpaceTextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_red_tip_one;
      CustomSpaceTextView tvRedTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTipOne == null) {
        break missingId;
      }

      id = R.id.tv_red_tip_three;
      CustomSpaceTextView tvRedTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTipThree == null) {
        break missingId;
      }

      id = R.id.tv_red_tip_two;
      CustomSpaceTextView tvRedTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTipTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      CustomSpaceTextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_progress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.v_progress_bg;
      View vProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which is what makes the
      // NonNull field annotations hold.
      return new LayoutHomeSpecialTaskRevisionBinding(rootView, clContentContainer, ivBg,
          ivSpecialTaskClose, taskRedOne, taskRedThree, taskRedTwo, tvEndTip, tvRedTipOne,
          tvRedTipThree, tvRedTipTwo, tvTimeTip, tvTitle, vProgress, vProgressBg);
    }
    // getResourceName converts the failing id into a readable name for the message and runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
