package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Views of the authentication-info editing dialog. Bind is the only path to an instance, so all
 * nineteen child views are non-null.
 */
public final class FragmentDialogEditAuthenticationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final EditText middleNameEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView dateTipIcon;

  @NonNull
  public final TextView checkTipText;

  @NonNull
  public final CustomSpaceTextView commitButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView middleNameLabel;

  @NonNull
  public final CustomSpaceTextView preInfoButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final View firstNameDivider;

  @NonNull
  public final View lastNameDivider;

  @NonNull
  public final View middleNameDivider;

  /**
   * Several arguments share a type, such as the three EditTexts, the TextView labels and the four
   * divider Views. Swapping two of them in bind's call still compiles and silently binds the wrong
   * view.
   */
  private FragmentDialogEditAuthenticationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText firstNameEdit,
      @NonNull EditText lastNameEdit, @NonNull EditText middleNameEdit,
      @NonNull ImageView closeIcon, @NonNull ImageView dateTipIcon, @NonNull TextView checkTipText,
      @NonNull CustomSpaceTextView commitButton, @NonNull TextView dateLabel,
      @NonNull TextView dateValue, @NonNull TextView firstNameLabel,
      @NonNull TextView lastNameLabel, @NonNull TextView middleNameLabel,
      @NonNull CustomSpaceTextView preInfoButton, @NonNull TextView titleText,
      @NonNull View dateDivider, @NonNull View firstNameDivider, @NonNull View lastNameDivider,
      @NonNull View middleNameDivider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.closeIcon = closeIcon;
    this.dateTipIcon = dateTipIcon;
    this.checkTipText = checkTipText;
    this.commitButton = commitButton;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
    this.middleNameLabel = middleNameLabel;
    this.preInfoButton = preInfoButton;
    this.titleText = titleText;
    this.dateDivider = dateDivider;
    this.firstNameDivider = firstNameDivider;
    this.lastNameDivider = lastNameDivider;
    this.middleNameDivider = middleNameDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditAuthenticationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the layout's own. Parent is used only to build its
    // LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_dialog_edit_authentication_info, parent, false);
    // True with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditAuthenticationInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // A break jumps past the return. The id then holds the first view not found, in the order
    // below.
    missingId: {
      id = ViewIds.cb_check;
      // The generic lookup casts on assignment. A view with this id of another type throws
      // ClassCastException instead of reaching the break.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.et_first_name;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = ViewIds.et_last_name;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = ViewIds.et_middle_name;
      EditText middleNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_date_tip;
      ImageView dateTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTipIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_check_tip;
      TextView checkTipText = ViewBindings.findChildViewById(rootView, id);
      if (checkTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_commit_btn;
      // Both buttons must be CustomSpaceTextView. A plain TextView with this id fails the cast
      // rather than the null check.
      CustomSpaceTextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = ViewIds.tv_first_name;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_last_name;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_middle_name;
      TextView middleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_pre_info_btn;
      CustomSpaceTextView preInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (preInfoButton == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The four dividers are typed as View, so any widget type with these ids is accepted.
      id = ViewIds.v_date;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = ViewIds.v_first_name;
      View firstNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstNameDivider == null) {
        break missingId;
      }

      id = ViewIds.v_last_name;
      View lastNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastNameDivider == null) {
        break missingId;
      }

      id = ViewIds.v_middle_name;
      View middleNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleNameDivider == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentDialogEditAuthenticationInfoBinding((ConstraintLayout) rootView, checkBox,
          firstNameEdit, lastNameEdit, middleNameEdit, closeIcon, dateTipIcon, checkTipText,
          commitButton, dateLabel, dateValue, firstNameLabel, lastNameLabel, middleNameLabel,
          preInfoButton, titleText, dateDivider, firstNameDivider, lastNameDivider,
          middleNameDivider);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name, replacing the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
