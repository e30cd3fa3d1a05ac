/*
 * Holds typed references to the views of the activity_en_add_edit_address layout, so callers reach
 * them as fields instead of looking each one up. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or from bind directly on a tree they already
 * have. bind resolves each required id under the root, and the private constructor only stores the
 * results, so every view field of a returned binding is non-null. If any id is absent, no binding
 * is made and the exception names that id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityEnAddEditAddressBinding implements ViewBinding {
  /**
   * The inflated or supplied root of the layout, exposed only through getRoot. bind casts the root
   * to ConstraintLayout to fill this field, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloorErrorTip;

  @NonNull
  public final ImageView ivZipErrorTip;

  /**
   * The CustomSpaceTextView fields come from the tv_* ids with the prefix dropped. For example,
   * titleView is the tv_title view and save is the tv_save view.
   */
  @NonNull
  public final CustomSpaceTextView address;

  @NonNull
  public final CustomSpaceTextView homeLabel;

  @NonNull
  public final CustomSpaceTextView label;

  @NonNull
  public final CustomSpaceTextView notesLabel;

  @NonNull
  public final CustomSpaceTextView otherLabel;

  @NonNull
  public final CustomSpaceTextView save;

  @NonNull
  public final CustomSpaceTextView schoolLabel;

  @NonNull
  public final CustomSpaceTextView titleView;

  @NonNull
  public final CustomSpaceTextView workLabel;

  /**
   * The plain View fields come from the v_* ids and are typed only as View, so callers get no
   * subtype methods without a cast. They are declared in id order, which puts lineThree before
   * lineTwo.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View mapMask;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBg;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores them without further checks.
   */
  private ActivityEnAddEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFloor, @NonNull EditText etNotes, @NonNull EditText etZipcode,
      @NonNull FrameLayout flMap, @NonNull ImageView ivBack, @NonNull ImageView ivFloorErrorTip,
      @NonNull ImageView ivZipErrorTip, @NonNull CustomSpaceTextView address,
      @NonNull CustomSpaceTextView homeLabel, @NonNull CustomSpaceTextView label,
      @NonNull CustomSpaceTextView notesLabel, @NonNull CustomSpaceTextView otherLabel,
      @NonNull CustomSpaceTextView save, @NonNull CustomSpaceTextView schoolLabel,
      @NonNull CustomSpaceTextView titleView, @NonNull CustomSpaceTextView workLabel,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull View mapMask, @NonNull View statusBar, @NonNull View titleBg) {
    this.rootView = rootView;
    this.etFloor = etFloor;
    this.etNotes = etNotes;
    this.etZipcode = etZipcode;
    this.flMap = flMap;
    this.ivBack = ivBack;
    this.ivFloorErrorTip = ivFloorErrorTip;
    this.ivZipErrorTip = ivZipErrorTip;
    this.address = address;
    this.homeLabel = homeLabel;
    this.label = label;
    this.notesLabel = notesLabel;
    this.otherLabel = otherLabel;
    this.save = save;
    this.schoolLabel = schoolLabel;
    this.titleView = titleView;
    this.workLabel = workLabel;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.mapMask = mapMask;
    this.statusBar = statusBar;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent goes to the inflater with attach set to
   * false, so the root gets layout params generated for that parent but is not added yet. When
   * attachToParent is true the root is then added explicitly, which needs a non-null parent
   * because addView is called on it. The view is added before bind runs, so a failing bind still
   * leaves it in parent.
   */
  @NonNull
  public static ActivityEnAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_en_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent. Each step writes the id into the shared local before its lookup, so when the labeled
   * block is left by break, id still holds the id that failed. For example, if et_floor and
   * et_notes are found but et_zipcode is not, the block exits with id equal to ViewIds.et_zipcode
   * and that name is reported.
   */
  @NonNull
  public static ActivityEnAddEditAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.et_floor;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but another class fails here with ClassCastException instead of returning
      // null.
      EditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = ViewIds.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = ViewIds.et_zipcode;
      EditText etZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etZipcode == null) {
        break missingId;
      }

      id = ViewIds.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_floor_error_tip;
      ImageView ivFloorErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFloorErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_zip_error_tip;
      ImageView ivZipErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivZipErrorTip == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      CustomSpaceTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.tv_home_label;
      CustomSpaceTextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_label;
      CustomSpaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.tv_notes_label;
      CustomSpaceTextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_other_label;
      CustomSpaceTextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      CustomSpaceTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds.tv_school_label;
      CustomSpaceTextView schoolLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      CustomSpaceTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.tv_work_label;
      CustomSpaceTextView workLabel = ViewBindings.findChildViewById(rootView, id);
      if (workLabel == null) {
        break missingId;
      }

      id = ViewIds.v_line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = ViewIds.v_line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = ViewIds.v_line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = ViewIds.v_map_mask;
      View mapMask = ViewBindings.findChildViewById(rootView, id);
      if (mapMask == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.v_title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must match the
      // constructor's parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityEnAddEditAddressBinding((ConstraintLayout) rootView, etFloor, etNotes,
          etZipcode, flMap, ivBack, ivFloorErrorTip, ivZipErrorTip, address, homeLabel, label,
          notesLabel, otherLabel, save, schoolLabel, titleView, workLabel, lineOne, lineThree,
          lineTwo, mapMask, statusBar, titleBg);
    }
    // Reached only via break. getResourceName turns the numeric id into its full resource name, so
    // the exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
