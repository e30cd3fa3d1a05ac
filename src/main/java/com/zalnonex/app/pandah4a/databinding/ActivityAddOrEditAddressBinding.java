/*
 * Holds typed references to the views of the add-or-edit-address layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree from
 * LayoutIds.activity_add_or_edit_address and hands its root to bind. bind looks up each required
 * child by id in a fixed order and passes all of them to the private constructor. If any lookup
 * comes back null, bind stops and throws a NullPointerException naming that id, so an instance
 * only exists when every field is set. The object keeps no other state beyond the references it
 * was given.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText;
import com.zalnonex.app.pandah4a.widget.scrolllayout.ControlScrollNestedScrollView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

/**
 * Final and only constructible through bind, so every instance comes from a run in which all of
 * its views were found; the ViewBinding interface exposes the root through getRoot.
 */
public final class ActivityAddOrEditAddressBinding implements ViewBinding {
  /**
   * The layout's root is kept private and read through getRoot, while each child view is a public
   * final field read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this is set once in the constructor and never reassigned, so a
   * reference taken after bind stays valid for the life of this binding.
   */
  @NonNull
  public final AddressRequiredEditText accessCodeEdit;

  @NonNull
  public final AddressRequiredEditText buildingPlaceNameEdit;

  @NonNull
  public final AddressRequiredEditText houseNumEdit;

  @NonNull
  public final AddressRequiredEditText zipcodeEdit;

  /**
   * madamCheckBox and menCheckBox are separate CheckBox views, and nothing in this class ties them
   * together, so any exclusivity between them has to be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox madamCheckBox;

  @NonNull
  public final CheckBox menCheckBox;

  /**
   * A ConstraintLayout nested inside rootView, not the root itself; bind finds it as a child under
   * the cl_address_info id.
   */
  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final ClearEditText contactEdit;

  @NonNull
  public final PhoneEditText phoneEdit;

  @NonNull
  public final ClearEditText remarkEdit;

  @NonNull
  public final FrameLayout getAddressInfoLayout;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * toggling any of these five Group fields shows or hides a whole block of the layout rather than
   * a single widget.
   */
  @NonNull
  public final Group addressLabelGroup;

  @NonNull
  public final Group zipcodeGroup;

  @NonNull
  public final Group accessCodeGroup;

  @NonNull
  public final Group buildingPlaceGroup;

  @NonNull
  public final Group houseNumGroup;

  @NonNull
  public final ImageView addressEditImage;

  @NonNull
  public final ImageView addressIconImage;

  @NonNull
  public final ControlScrollNestedScrollView addressScrollView;

  /**
   * Looked up with ViewIds.toolbar_ext_main_view, the same id ActivityAddressMapBinding uses; each
   * binding searches only beneath its own root, so each gets the toolbar from its own layout.
   */
  @NonNull
  public final ToolbarExt mainToolbar;

  @NonNull
  public final TextView accessCodeLabelText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView addressLabelText;

  @NonNull
  public final TextView buildingNameText;

  @NonNull
  public final TextView buildingPlaceNameLabel;

  @NonNull
  public final TextView buildingTypeText;

  @NonNull
  public final TextView buildingTypeLabel;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView houseNumLabel;

  @NonNull
  public final TextView labelCompanyText;

  @NonNull
  public final TextView labelHomeText;

  @NonNull
  public final TextView labelLabelText;

  @NonNull
  public final TextView labelOtherText;

  @NonNull
  public final TextView labelSchoolText;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView remarkLabelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView zipcodeLabelText;

  /**
   * The last three fields are typed only as View, so callers get just the base View API from them,
   * such as visibility and layout params, without a cast.
   */
  @NonNull
  public final View addressView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View spaceTwoView;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument in the
   * field of the same name and does no checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityAddOrEditAddressBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AddressRequiredEditText accessCodeEdit, @NonNull AddressRequiredEditText buildingPlaceNameEdit,
                                          @NonNull AddressRequiredEditText houseNumEdit, @NonNull AddressRequiredEditText zipcodeEdit, @NonNull CheckBox madamCheckBox,
                                          @NonNull CheckBox menCheckBox, @NonNull ConstraintLayout addressInfoLayout,
                                          @NonNull ClearEditText contactEdit,
                                          @NonNull PhoneEditText phoneEdit, @NonNull ClearEditText remarkEdit, @NonNull FrameLayout getAddressInfoLayout,
                                          @NonNull Group addressLabelGroup, @NonNull Group zipcodeGroup, @NonNull Group accessCodeGroup, @NonNull Group buildingPlaceGroup, @NonNull Group houseNumGroup,
                                          @NonNull ImageView addressEditImage, @NonNull ImageView addressIconImage, @NonNull ControlScrollNestedScrollView addressScrollView,
                                          @NonNull ToolbarExt mainToolbar, @NonNull TextView accessCodeLabelText, @NonNull TextView addressText, @NonNull TextView addressDetailText,
                                          @NonNull TextView addressLabelText, @NonNull TextView buildingNameText,
                                          @NonNull TextView buildingPlaceNameLabel, @NonNull TextView buildingTypeText,
                                          @NonNull TextView buildingTypeLabel, @NonNull TextView contactText,
                                          @NonNull TextView houseNumLabel, @NonNull TextView labelCompanyText,
                                          @NonNull TextView labelHomeText, @NonNull TextView labelLabelText,
                                          @NonNull TextView labelOtherText, @NonNull TextView labelSchoolText,
                                          @NonNull TextView phoneCodeText, @NonNull TextView phoneLabelText,
                                          @NonNull TextView remarkLabelText, @NonNull TextView saveText,
                                          @NonNull TextView zipcodeLabelText, @NonNull View addressView, @NonNull View spaceView,
                                          @NonNull View spaceTwoView) {
    this.rootView = rootView;
    this.accessCodeEdit = accessCodeEdit;
    this.buildingPlaceNameEdit = buildingPlaceNameEdit;
    this.houseNumEdit = houseNumEdit;
    this.zipcodeEdit = zipcodeEdit;
    this.madamCheckBox = madamCheckBox;
    this.menCheckBox = menCheckBox;
    this.addressInfoLayout = addressInfoLayout;
    this.contactEdit = contactEdit;
    this.phoneEdit = phoneEdit;
    this.remarkEdit = remarkEdit;
    this.getAddressInfoLayout = getAddressInfoLayout;
    this.addressLabelGroup = addressLabelGroup;
    this.zipcodeGroup = zipcodeGroup;
    this.accessCodeGroup = accessCodeGroup;
    this.buildingPlaceGroup = buildingPlaceGroup;
    this.houseNumGroup = houseNumGroup;
    this.addressEditImage = addressEditImage;
    this.addressIconImage = addressIconImage;
    this.addressScrollView = addressScrollView;
    this.mainToolbar = mainToolbar;
    this.accessCodeLabelText = accessCodeLabelText;
    this.addressText = addressText;
    this.addressDetailText = addressDetailText;
    this.addressLabelText = addressLabelText;
    this.buildingNameText = buildingNameText;
    this.buildingPlaceNameLabel = buildingPlaceNameLabel;
    this.buildingTypeText = buildingTypeText;
    this.buildingTypeLabel = buildingTypeLabel;
    this.contactText = contactText;
    this.houseNumLabel = houseNumLabel;
    this.labelCompanyText = labelCompanyText;
    this.labelHomeText = labelHomeText;
    this.labelLabelText = labelLabelText;
    this.labelOtherText = labelOtherText;
    this.labelSchoolText = labelSchoolText;
    this.phoneCodeText = phoneCodeText;
    this.phoneLabelText = phoneLabelText;
    this.remarkLabelText = remarkLabelText;
    this.saveText = saveText;
    this.zipcodeLabelText = zipcodeLabelText;
    this.addressView = addressView;
    this.spaceView = spaceView;
    this.spaceTwoView = spaceTwoView;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, the top of the inflated tree, not
   * a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; the result is the same as calling bind on the
   * freshly inflated root, plus an optional attach to parent.
   */
  @NonNull
  public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated root itself, which is what bind needs; inflating with
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(LayoutIds.activity_add_or_edit_address, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means the stored references point at the views now living inside
    // parent, when one was attached.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order, each into a local variable, and
   * only builds the binding once all are non-null; rootView must be this layout's root and,
   * because of the cast at the end, a ConstraintLayout.
   */
  @NonNull
  public static ActivityAddOrEditAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // The labeled block gives failure a single exit: any break jumps past the return to the error
    // lines after the block, so those lines run only when some view was missing.
    missingId: {
      // Worked case: if this lookup succeeds and the next returns null, the break at that second
      // check leaves id equal to ViewIds.aret_building_place_name, the message reports that one,
      // and no later lookup is tried.
      id = ViewIds.aret_access_code;
      // A null result here means no view with this id was found beneath rootView.
      AddressRequiredEditText accessCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeEdit == null) {
        break missingId;
      }

      id = ViewIds.aret_building_place_name;
      AddressRequiredEditText buildingPlaceNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (buildingPlaceNameEdit == null) {
        break missingId;
      }

      id = ViewIds.aret_house_num;
      AddressRequiredEditText houseNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (houseNumEdit == null) {
        break missingId;
      }

      id = ViewIds.aret_zipcode;
      AddressRequiredEditText zipcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEdit == null) {
        break missingId;
      }

      id = ViewIds.cb_madam;
      CheckBox madamCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (madamCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cb_men;
      CheckBox menCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (menCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cl_address_info;
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.et_contact;
      ClearEditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class would throw ClassCastException on this line rather than reach the
      // null break.
      PhoneEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = ViewIds.et_remark;
      ClearEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = ViewIds.fl_get_address_info;
      FrameLayout getAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (getAddressInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.g_address_label;
      Group addressLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelGroup == null) {
        break missingId;
      }

      id = ViewIds.g_zipcode;
      Group zipcodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_access_code;
      Group accessCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_building_place;
      Group buildingPlaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildingPlaceGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_house_num;
      Group houseNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (houseNumGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_address_edit;
      ImageView addressEditImage = ViewBindings.findChildViewById(rootView, id);
      if (addressEditImage == null) {
        break missingId;
      }

      id = ViewIds.iv_address_icon;
      ImageView addressIconImage = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImage == null) {
        break missingId;
      }

      id = ViewIds.sv_address;
      ControlScrollNestedScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_access_code_label;
      TextView accessCodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ViewIds.tv_address_detail;
      TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailText == null) {
        break missingId;
      }

      id = ViewIds.tv_address_label;
      TextView addressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_building_name;
      TextView buildingNameText = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_building_place_name_label;
      TextView buildingPlaceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildingPlaceNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_building_type;
      TextView buildingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_building_type_label;
      TextView buildingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = ViewIds.tv_house_num_label;
      TextView houseNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (houseNumLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_label_company;
      TextView labelCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (labelCompanyText == null) {
        break missingId;
      }

      id = ViewIds.tv_label_home;
      TextView labelHomeText = ViewBindings.findChildViewById(rootView, id);
      if (labelHomeText == null) {
        break missingId;
      }

      id = ViewIds.tv_label_label;
      TextView labelLabelText = ViewBindings.findChildViewById(rootView, id);
      if (labelLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_label_other;
      TextView labelOtherText = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherText == null) {
        break missingId;
      }

      id = ViewIds.tv_label_school;
      TextView labelSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (labelSchoolText == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_code;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_label;
      TextView phoneLabelText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_remark_label;
      TextView remarkLabelText = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = ViewIds.tv_zipcode_label;
      TextView zipcodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLabelText == null) {
        break missingId;
      }

      id = ViewIds.v_address;
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = ViewIds.v_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = ViewIds.v_space_two;
      View spaceTwoView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwoView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast happens here, after the lookups, so
      // a missing child is reported before a wrong root type. Argument order must match the
      // constructor's parameters exactly: many arguments share the TextView type, so swapping two
      // would still compile and quietly bind the wrong views.
      return new ActivityAddOrEditAddressBinding((ConstraintLayout) rootView, accessCodeEdit,
              buildingPlaceNameEdit, houseNumEdit, zipcodeEdit, madamCheckBox, menCheckBox,
              addressInfoLayout, contactEdit, phoneEdit, remarkEdit, getAddressInfoLayout,
              addressLabelGroup, zipcodeGroup, accessCodeGroup, buildingPlaceGroup, houseNumGroup,
              addressEditImage, addressIconImage, addressScrollView, mainToolbar, accessCodeLabelText,
              addressText, addressDetailText, addressLabelText, buildingNameText, buildingPlaceNameLabel,
              buildingTypeText, buildingTypeLabel, contactText, houseNumLabel, labelCompanyText,
              labelHomeText, labelLabelText, labelOtherText, labelSchoolText, phoneCodeText,
              phoneLabelText, remarkLabelText, saveText, zipcodeLabelText, addressView, spaceView,
              spaceTwoView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block and a
    // layout that lacks a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
