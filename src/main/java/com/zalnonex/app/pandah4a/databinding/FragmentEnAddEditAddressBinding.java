package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds every view of the fragment_en_add_edit_address layout. Instances come only from inflate or
 * bind, and bind throws before construction if any view is absent, so no field is ever null.
 */
public final class FragmentEnAddEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accessCode;

  @NonNull
  public final EditText buildingPlaceName;

  @NonNull
  public final EditText floor;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText zipcode;

  @NonNull
  public final ImageView accessCodeErrorTip;

  @NonNull
  public final ImageView buildingPlaceNameErrorTip;

  @NonNull
  public final ImageView buildingTypeErrorTip;

  @NonNull
  public final ImageView floorErrorTip;

  @NonNull
  public final ImageView zipErrorTip;

  @NonNull
  public final NestedScrollView addressScroll;

  @NonNull
  public final CustomSpaceTextView address;

  @NonNull
  public final CustomSpaceTextView buildingType;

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
  public final CustomSpaceTextView workLabel;

  @NonNull
  public final TextView zipcodeErrorTip;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * Private so that every instance passes through bind's checks. Each argument is stored once and
   * never reassigned.
   */
  private FragmentEnAddEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accessCode, @NonNull EditText buildingPlaceName, @NonNull EditText floor,
      @NonNull EditText notes, @NonNull EditText zipcode, @NonNull ImageView accessCodeErrorTip,
      @NonNull ImageView buildingPlaceNameErrorTip, @NonNull ImageView buildingTypeErrorTip,
      @NonNull ImageView floorErrorTip, @NonNull ImageView zipErrorTip,
      @NonNull NestedScrollView addressScroll, @NonNull CustomSpaceTextView address,
      @NonNull CustomSpaceTextView buildingType, @NonNull CustomSpaceTextView homeLabel,
      @NonNull CustomSpaceTextView label, @NonNull CustomSpaceTextView notesLabel,
      @NonNull CustomSpaceTextView otherLabel, @NonNull CustomSpaceTextView save,
      @NonNull CustomSpaceTextView schoolLabel, @NonNull CustomSpaceTextView workLabel,
      @NonNull TextView zipcodeErrorTip, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.buildingPlaceName = buildingPlaceName;
    this.floor = floor;
    this.notes = notes;
    this.zipcode = zipcode;
    this.accessCodeErrorTip = accessCodeErrorTip;
    this.buildingPlaceNameErrorTip = buildingPlaceNameErrorTip;
    this.buildingTypeErrorTip = buildingTypeErrorTip;
    this.floorErrorTip = floorErrorTip;
    this.zipErrorTip = zipErrorTip;
    this.addressScroll = addressScroll;
    this.address = address;
    this.buildingType = buildingType;
    this.homeLabel = homeLabel;
    this.label = label;
    this.notesLabel = notesLabel;
    this.otherLabel = otherLabel;
    this.save = save;
    this.schoolLabel = schoolLabel;
    this.workLabel = workLabel;
    this.zipcodeErrorTip = zipcodeErrorTip;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. After inflate, this is the inflated layout root, never the
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentEnAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. Attaching here would
    // make inflate return the parent instead of the layout root, and bind would then search the
    // wrong view. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(LayoutIds.fragment_en_add_edit_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view fails only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnAddEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id. The only
    // other exit is the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = ViewIds.et_access_code;
      EditText accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = ViewIds.et_building_place_name;
      EditText buildingPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (buildingPlaceName == null) {
        break missingId;
      }

      id = ViewIds.et_floor;
      EditText floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = ViewIds.et_notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = ViewIds.et_zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = ViewIds.iv_access_code_error_tip;
      ImageView accessCodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_building_place_name_error_tip;
      ImageView buildingPlaceNameErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (buildingPlaceNameErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_building_type_error_tip;
      ImageView buildingTypeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypeErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_floor_error_tip;
      ImageView floorErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (floorErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_zip_error_tip;
      ImageView zipErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (zipErrorTip == null) {
        break missingId;
      }

      id = ViewIds.sv_address;
      NestedScrollView addressScroll = ViewBindings.findChildViewById(rootView, id);
      if (addressScroll == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      CustomSpaceTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.tv_building_type;
      CustomSpaceTextView buildingType = ViewBindings.findChildViewById(rootView, id);
      if (buildingType == null) {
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

      id = ViewIds.tv_work_label;
      CustomSpaceTextView workLabel = ViewBindings.findChildViewById(rootView, id);
      if (workLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_zipcode_error_tip;
      TextView zipcodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeErrorTip == null) {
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

      // The root itself must be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentEnAddEditAddressBinding((ConstraintLayout) rootView, accessCode,
          buildingPlaceName, floor, notes, zipcode, accessCodeErrorTip, buildingPlaceNameErrorTip,
          buildingTypeErrorTip, floorErrorTip, zipErrorTip, addressScroll, address, buildingType,
          homeLabel, label, notesLabel, otherLabel, save, schoolLabel, workLabel, zipcodeErrorTip,
          lineOne, lineThree, lineTwo);
    }
    // Reached only through a break, so id holds the id of the view that was not found. The
    // resource name makes the error readable, for example a package-qualified form such as
    // "…:id/et_floor".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so callers never have to handle a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
