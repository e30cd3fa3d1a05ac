/*
 * Gathers the views of the address add/edit layout into typed final fields, so callers reach each
 * view directly instead of searching the tree again. Control always ends in bind: inflate builds
 * the root without attaching it, optionally adds it to the parent, then hands it to bind. bind
 * looks up every required child by resource id in a fixed order and passes them all to the private
 * constructor. The first lookup that returns null stops the sequence, and a NullPointerException
 * names that id's resource.
 */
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
 * Instances come only from bind, so every public field is set exactly once and non-null for the
 * life of the binding.
 */
public final class FragmentEnAddEditAddressBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the view it receives to ConstraintLayout
   * to fill this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five EditText fields are the editable inputs; each one must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final EditText etBuildingPlaceName;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etZipcode;

  /**
   * Error-tip icons, one per validated input; the zip field also has a text tip,
   * tvZipcodeErrorTip.
   */
  @NonNull
  public final ImageView ivAccessCodeErrorTip;

  @NonNull
  public final ImageView ivBuildingPlaceNameErrorTip;

  @NonNull
  public final ImageView ivBuildingTypeErrorTip;

  @NonNull
  public final ImageView ivFloorErrorTip;

  @NonNull
  public final ImageView ivZipErrorTip;

  @NonNull
  public final NestedScrollView svAddress;

  /**
   * Filled from the tv_address id, unlike its siblings whose field names match their ids.
   */
  @NonNull
  public final CustomSpaceTextView address;

  @NonNull
  public final CustomSpaceTextView tvBuildingType;

  @NonNull
  public final CustomSpaceTextView tvHomeLabel;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  @NonNull
  public final CustomSpaceTextView tvNotesLabel;

  @NonNull
  public final CustomSpaceTextView tvOtherLabel;

  @NonNull
  public final CustomSpaceTextView tvSave;

  @NonNull
  public final CustomSpaceTextView tvSchoolLabel;

  @NonNull
  public final CustomSpaceTextView tvWorkLabel;

  /**
   * Declared as plain TextView rather than CustomSpaceTextView, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvZipcodeErrorTip;

  /**
   * The three vLine fields are typed as base View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  /**
   * Only bind calls this, after checking every argument for null, so no checks are repeated here.
   */
  private FragmentEnAddEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccessCode, @NonNull EditText etBuildingPlaceName, @NonNull EditText etFloor,
      @NonNull EditText etNotes, @NonNull EditText etZipcode, @NonNull ImageView ivAccessCodeErrorTip,
      @NonNull ImageView ivBuildingPlaceNameErrorTip, @NonNull ImageView ivBuildingTypeErrorTip,
      @NonNull ImageView ivFloorErrorTip, @NonNull ImageView ivZipErrorTip,
      @NonNull NestedScrollView svAddress, @NonNull CustomSpaceTextView address,
      @NonNull CustomSpaceTextView tvBuildingType, @NonNull CustomSpaceTextView tvHomeLabel,
      @NonNull CustomSpaceTextView tvLabel, @NonNull CustomSpaceTextView tvNotesLabel,
      @NonNull CustomSpaceTextView tvOtherLabel, @NonNull CustomSpaceTextView tvSave,
      @NonNull CustomSpaceTextView tvSchoolLabel, @NonNull CustomSpaceTextView tvWorkLabel,
      @NonNull TextView tvZipcodeErrorTip, @NonNull View vLineOne, @NonNull View vLineThree,
      @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.etAccessCode = etAccessCode;
    this.etBuildingPlaceName = etBuildingPlaceName;
    this.etFloor = etFloor;
    this.etNotes = etNotes;
    this.etZipcode = etZipcode;
    this.ivAccessCodeErrorTip = ivAccessCodeErrorTip;
    this.ivBuildingPlaceNameErrorTip = ivBuildingPlaceNameErrorTip;
    this.ivBuildingTypeErrorTip = ivBuildingTypeErrorTip;
    this.ivFloorErrorTip = ivFloorErrorTip;
    this.ivZipErrorTip = ivZipErrorTip;
    this.svAddress = svAddress;
    this.address = address;
    this.tvBuildingType = tvBuildingType;
    this.tvHomeLabel = tvHomeLabel;
    this.tvLabel = tvLabel;
    this.tvNotesLabel = tvNotesLabel;
    this.tvOtherLabel = tvOtherLabel;
    this.tvSave = tvSave;
    this.tvSchoolLabel = tvSchoolLabel;
    this.tvWorkLabel = tvWorkLabel;
    this.tvZipcodeErrorTip = tvZipcodeErrorTip;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build layout params without attaching;
    // attachment is done separately below so bind still receives the layout's own root view.
    View root = inflater.inflate(LayoutIds.fragment_en_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding always runs on the freshly inflated root, so a
    // missing view fails here before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentEnAddEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error lines after this block, where id
    // still holds the id that failed.
    missingId: {
      // The lookup order decides which id the error names: if both et_floor and tv_save are
      // absent, the message names et_floor, because its check comes first and the block exits
      // there.
      id = ViewIds.et_access_code;
      EditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
        break missingId;
      }

      id = ViewIds.et_building_place_name;
      EditText etBuildingPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingPlaceName == null) {
        break missingId;
      }

      id = ViewIds.et_floor;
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

      id = ViewIds.iv_access_code_error_tip;
      ImageView ivAccessCodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessCodeErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_building_place_name_error_tip;
      ImageView ivBuildingPlaceNameErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingPlaceNameErrorTip == null) {
        break missingId;
      }

      id = ViewIds.iv_building_type_error_tip;
      ImageView ivBuildingTypeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingTypeErrorTip == null) {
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

      id = ViewIds.sv_address;
      NestedScrollView svAddress = ViewBindings.findChildViewById(rootView, id);
      if (svAddress == null) {
        break missingId;
      }

      // The tv_address id is stored in the field named address.
      id = ViewIds.tv_address;
      CustomSpaceTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.tv_building_type;
      CustomSpaceTextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = ViewIds.tv_home_label;
      CustomSpaceTextView tvHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_notes_label;
      CustomSpaceTextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_other_label;
      CustomSpaceTextView tvOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      CustomSpaceTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_school_label;
      CustomSpaceTextView tvSchoolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_work_label;
      CustomSpaceTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      // This lookup is typed TextView, matching its field, so its view need not be a
      // CustomSpaceTextView.
      id = ViewIds.tv_zipcode_error_tip;
      TextView tvZipcodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcodeErrorTip == null) {
        break missingId;
      }

      id = ViewIds.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = ViewIds.v_line_three;
      View vLineThree = ViewBindings.findChildViewById(rootView, id);
      if (vLineThree == null) {
        break missingId;
      }

      id = ViewIds.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The cast is reached only after all required children are found; each local is known to be
      // non-null here.
      return new FragmentEnAddEditAddressBinding((ConstraintLayout) rootView, etAccessCode,
          etBuildingPlaceName, etFloor, etNotes, etZipcode, ivAccessCodeErrorTip, ivBuildingPlaceNameErrorTip,
          ivBuildingTypeErrorTip, ivFloorErrorTip, ivZipErrorTip, svAddress, address, tvBuildingType,
          tvHomeLabel, tvLabel, tvNotesLabel, tvOtherLabel, tvSave, tvSchoolLabel, tvWorkLabel, tvZipcodeErrorTip,
          vLineOne, vLineThree, vLineTwo);
    }
    // getResourceName gives the package:type/entry form of the failed id, which makes the message
    // readable where the raw integer would not be; it throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so callers never see a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
