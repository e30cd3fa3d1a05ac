/*
 * Binds the views of the fragment_add_or_edit_address layout to typed public fields. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required view by id in the same order as the fields and keeps the
 * last attempted id in a local. On the first null it leaves the labelled block to throw a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, so a binding never holds a missing view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.base.widget.PhoneEditText;
import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText;
import com.zalnonex.app.pandah4a.widget.scrolllayout.ControlScrollNestedScrollView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * All fields are final and set once by the private constructor, and none is null because bind
 * checks each lookup before constructing.
 */
public final class FragmentAddOrEditAddressBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout when building the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four AddressRequiredEditText fields share one project widget class; each lookup returns
   * its view as that class, so the layout must declare that class, or a subclass, under the
   * matching id.
   */
  @NonNull
  public final AddressRequiredEditText aretAccessCode;

  @NonNull
  public final AddressRequiredEditText aretBuildingPlaceName;

  @NonNull
  public final AddressRequiredEditText aretHouseNum;

  @NonNull
  public final AddressRequiredEditText aretZipcode;

  /**
   * cbMadam and cbMen are bound as two independent CheckBox views; nothing in this class links
   * their checked states.
   */
  @NonNull
  public final CheckBox cbMadam;

  @NonNull
  public final CheckBox cbMen;

  /**
   * A nested ConstraintLayout found by id, distinct from the root ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clLocationDetail;

  /**
   * etContact and etRemark share the ClearEditText type, so swapping their constructor arguments
   * would still compile.
   */
  @NonNull
  public final ClearEditText etContact;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ClearEditText etRemark;

  /**
   * gZipcode, grpAccessCode, grpBuildingPlace and grpHouseNum are ConstraintLayout Groups; setting
   * visibility on a group applies it to every view the group references.
   */
  @NonNull
  public final Group gZipcode;

  @NonNull
  public final Group grpAccessCode;

  @NonNull
  public final Group grpBuildingPlace;

  @NonNull
  public final Group grpHouseNum;

  /**
   * This class sets no listener or image on ivAddressEdit or ivAddressIcon; it only holds the
   * references.
   */
  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivAddressIcon;

  /**
   * Views nested inside this scroll view are still found by bind, because each lookup searches the
   * whole tree below the root.
   */
  @NonNull
  public final ControlScrollNestedScrollView svAddress;

  @NonNull
  public final TextView tvAccessCodeLabel;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvBuildingPlaceNameLabel;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvBuildingTypeLabel;

  @NonNull
  public final TextView tvContact;

  /**
   * tvDel and tvSave are typed CustomSpaceTextView, so the layout must use that class for both ids
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvDel;

  @NonNull
  public final TextView tvHouseNumLabel;

  @NonNull
  public final TextView tvLabelCompany;

  @NonNull
  public final TextView tvLabelHome;

  @NonNull
  public final TextView tvLabelLabel;

  @NonNull
  public final TextView tvLabelOther;

  @NonNull
  public final TextView tvLabelSchool;

  /**
   * tvPhoneCode and tvPhoneLabel are separate TextViews from etPhone; the binding only holds them
   * and sets no text.
   */
  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final CustomSpaceTextView tvSave;

  @NonNull
  public final TextView tvZipcodeErrorTip;

  @NonNull
  public final TextView tvZipcodeLabel;

  /**
   * vSpace, vSpaceContact and vSpaceTwo are bound as plain View, so any view class under those ids
   * satisfies bind.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceContact;

  @NonNull
  public final View vSpaceTwo;

  /**
   * Parameters follow the field order; adding a view means adding a field, a parameter, an
   * assignment, a lookup and a constructor argument in matching positions.
   */
  private FragmentAddOrEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressRequiredEditText aretAccessCode,
      @NonNull AddressRequiredEditText aretBuildingPlaceName,
      @NonNull AddressRequiredEditText aretHouseNum,
      @NonNull AddressRequiredEditText aretZipcode, @NonNull CheckBox cbMadam,
      @NonNull CheckBox cbMen, @NonNull ConstraintLayout clLocationDetail,
      @NonNull ClearEditText etContact, @NonNull PhoneEditText etPhone,
      @NonNull ClearEditText etRemark, @NonNull Group gZipcode, @NonNull Group grpAccessCode,
      @NonNull Group grpBuildingPlace, @NonNull Group grpHouseNum, @NonNull ImageView ivAddressEdit,
      @NonNull ImageView ivAddressIcon, @NonNull ControlScrollNestedScrollView svAddress,
      @NonNull TextView tvAccessCodeLabel, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvBuildingName, @NonNull TextView tvBuildingPlaceNameLabel,
      @NonNull TextView tvBuildingType, @NonNull TextView tvBuildingTypeLabel,
      @NonNull TextView tvContact, @NonNull CustomSpaceTextView tvDel,
      @NonNull TextView tvHouseNumLabel, @NonNull TextView tvLabelCompany,
      @NonNull TextView tvLabelHome, @NonNull TextView tvLabelLabel,
      @NonNull TextView tvLabelOther, @NonNull TextView tvLabelSchool,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvRemarkLabel, @NonNull CustomSpaceTextView tvSave,
      @NonNull TextView tvZipcodeErrorTip, @NonNull TextView tvZipcodeLabel,
      @NonNull View vSpace, @NonNull View vSpaceContact, @NonNull View vSpaceTwo) {
    // Stores each argument unchanged; the binding only references views that stay in the hierarchy
    // under rootView.
    this.rootView = rootView;
    this.aretAccessCode = aretAccessCode;
    this.aretBuildingPlaceName = aretBuildingPlaceName;
    this.aretHouseNum = aretHouseNum;
    this.aretZipcode = aretZipcode;
    this.cbMadam = cbMadam;
    this.cbMen = cbMen;
    this.clLocationDetail = clLocationDetail;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.gZipcode = gZipcode;
    this.grpAccessCode = grpAccessCode;
    this.grpBuildingPlace = grpBuildingPlace;
    this.grpHouseNum = grpHouseNum;
    this.ivAddressEdit = ivAddressEdit;
    this.ivAddressIcon = ivAddressIcon;
    this.svAddress = svAddress;
    this.tvAccessCodeLabel = tvAccessCodeLabel;
    this.tvAddressDetail = tvAddressDetail;
    this.tvBuildingName = tvBuildingName;
    this.tvBuildingPlaceNameLabel = tvBuildingPlaceNameLabel;
    this.tvBuildingType = tvBuildingType;
    this.tvBuildingTypeLabel = tvBuildingTypeLabel;
    this.tvContact = tvContact;
    this.tvDel = tvDel;
    this.tvHouseNumLabel = tvHouseNumLabel;
    this.tvLabelCompany = tvLabelCompany;
    this.tvLabelHome = tvLabelHome;
    this.tvLabelLabel = tvLabelLabel;
    this.tvLabelOther = tvLabelOther;
    this.tvLabelSchool = tvLabelSchool;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSave = tvSave;
    this.tvZipcodeErrorTip = tvZipcodeErrorTip;
    this.tvZipcodeLabel = tvZipcodeLabel;
    this.vSpace = vSpace;
    this.vSpaceContact = vSpaceContact;
    this.vSpaceTwo = vSpaceTwo;
  }

  /**
   * Returns the root that bind received, the cast rootView, not the nested clLocationDetail.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls addView on
   * parent.
   */
  @NonNull
  public static FragmentAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself while still taking
    // layout params from parent when one is given.
    View root = inflater.inflate(LayoutIds.fragment_add_or_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root; a root that is not a ViewGroup makes the first lookup return null, so the
   * error then names aret_access_code.
   */
  @NonNull
  public static FragmentAddOrEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first child view that is missing.
    int id;
    // Declaring each local inside the block keeps it out of scope after a break, so the error path
    // can only use id.
    missingId: {
      // id is updated before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = ViewIds.aret_access_code;
      AddressRequiredEditText aretAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (aretAccessCode == null) {
        break missingId;
      }

      id = ViewIds.aret_building_place_name;
      AddressRequiredEditText aretBuildingPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (aretBuildingPlaceName == null) {
        break missingId;
      }

      id = ViewIds.aret_house_num;
      AddressRequiredEditText aretHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (aretHouseNum == null) {
        break missingId;
      }

      id = ViewIds.aret_zipcode;
      AddressRequiredEditText aretZipcode = ViewBindings.findChildViewById(rootView, id);
      if (aretZipcode == null) {
        break missingId;
      }

      id = ViewIds.cb_madam;
      CheckBox cbMadam = ViewBindings.findChildViewById(rootView, id);
      if (cbMadam == null) {
        break missingId;
      }

      id = ViewIds.cb_men;
      CheckBox cbMen = ViewBindings.findChildViewById(rootView, id);
      if (cbMen == null) {
        break missingId;
      }

      id = ViewIds.cl_location_detail;
      // The search starts at the root's children, so this id is matched only by a descendant,
      // never by the root view itself.
      ConstraintLayout clLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = ViewIds.et_contact;
      ClearEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      // The assigned type decides the cast, so a view under et_phone that is not a PhoneEditText
      // fails here with ClassCastException rather than the missing-view error.
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.et_remark;
      ClearEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = ViewIds.g_zipcode;
      Group gZipcode = ViewBindings.findChildViewById(rootView, id);
      if (gZipcode == null) {
        break missingId;
      }

      id = ViewIds.grp_access_code;
      Group grpAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (grpAccessCode == null) {
        break missingId;
      }

      id = ViewIds.grp_building_place;
      Group grpBuildingPlace = ViewBindings.findChildViewById(rootView, id);
      if (grpBuildingPlace == null) {
        break missingId;
      }

      id = ViewIds.grp_house_num;
      Group grpHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (grpHouseNum == null) {
        break missingId;
      }

      id = ViewIds.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = ViewIds.sv_address;
      // If an id appears more than once under the root, the first match in child order is the one
      // returned.
      ControlScrollNestedScrollView svAddress = ViewBindings.findChildViewById(rootView, id);
      if (svAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_access_code_label;
      TextView tvAccessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessCodeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_building_name;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = ViewIds.tv_building_place_name_label;
      TextView tvBuildingPlaceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingPlaceNameLabel == null) {
        break missingId;
      }

      // tv_building_type and tv_building_type_label are separate ids, each checked on its own, so
      // either one missing stops the search.
      id = ViewIds.tv_building_type;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = ViewIds.tv_building_type_label;
      TextView tvBuildingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTypeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = ViewIds.tv_del;
      CustomSpaceTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = ViewIds.tv_house_num_label;
      TextView tvHouseNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_label_company;
      TextView tvLabelCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompany == null) {
        break missingId;
      }

      id = ViewIds.tv_label_home;
      TextView tvLabelHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHome == null) {
        break missingId;
      }

      id = ViewIds.tv_label_label;
      TextView tvLabelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_label_other;
      TextView tvLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOther == null) {
        break missingId;
      }

      id = ViewIds.tv_label_school;
      TextView tvLabelSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSchool == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      CustomSpaceTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Visibility plays no part in the lookup, so this view is found and bound whether or not it
      // is shown; only its presence in the tree matters.
      id = ViewIds.tv_zipcode_error_tip;
      TextView tvZipcodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcodeErrorTip == null) {
        break missingId;
      }

      id = ViewIds.tv_zipcode_label;
      TextView tvZipcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcodeLabel == null) {
        break missingId;
      }

      // The three spacer lookups run last, so when a spacer and an earlier view are both missing,
      // the earlier view is reported.
      id = ViewIds.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = ViewIds.v_space_contact;
      View vSpaceContact = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceContact == null) {
        break missingId;
      }

      // Last check; passing it means every required view was found, so the constructor call below
      // only ever gets non-null arguments.
      id = ViewIds.v_space_two;
      View vSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTwo == null) {
        break missingId;
      }

      // Many arguments share type TextView, so a swapped pair still compiles but binds the wrong
      // view to a field; keep this list in constructor order.
      return new FragmentAddOrEditAddressBinding((ConstraintLayout) rootView, aretAccessCode,
          aretBuildingPlaceName, aretHouseNum, aretZipcode, cbMadam, cbMen, clLocationDetail,
          etContact, etPhone, etRemark, gZipcode, grpAccessCode, grpBuildingPlace, grpHouseNum,
          ivAddressEdit, ivAddressIcon, svAddress, tvAccessCodeLabel, tvAddressDetail,
          tvBuildingName, tvBuildingPlaceNameLabel, tvBuildingType, tvBuildingTypeLabel, tvContact,
          tvDel, tvHouseNumLabel, tvLabelCompany, tvLabelHome, tvLabelLabel, tvLabelOther,
          tvLabelSchool, tvPhoneCode, tvPhoneLabel, tvRemarkLabel, tvSave, tvZipcodeErrorTip,
          tvZipcodeLabel, vSpace, vSpaceContact, vSpaceTwo);
    }
    // Example: a layout lacking tv_save passes every earlier lookup, leaves id set to tv_save, and
    // the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced; only the message tells
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
