/*
 * Binds the edit-authentication-info dialog layout, exposing its ConstraintLayout root and
 * nineteen required children as public final fields. inflate creates the tree and hands it to
 * bind; bind searches the root for each id in alphabetical order of resource name, stops at the
 * first miss and throws, and otherwise passes all nineteen views to the private constructor. The
 * first-, middle- and last-name rows and the date row each have a label TextView and a separate
 * View field. Two fields use CustomSpaceTextView instead of TextView, so bind and the constructor
 * must keep that type for them.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogEditAuthenticationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatCheckBox, so its state is read with isChecked; tvCheckTip is a separate view, not
   * the box's own text.
   */
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDateTip;

  @NonNull
  public final TextView tvCheckTip;

  /**
   * Typed as CustomSpaceTextView; the result of findChildViewById is cast to the declared type, so
   * the layout must use that class for tv_commit_btn or binding fails with ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvCommitBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final CustomSpaceTextView tvPreInfoBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * vDate, vFirstName, vLastName and vMiddleName are plain Views, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View vDate;

  @NonNull
  public final View vFirstName;

  @NonNull
  public final View vLastName;

  @NonNull
  public final View vMiddleName;

  /**
   * Twenty positional parameters; many share EditText, TextView or View, so the order must match
   * the call in bind exactly or fields get the wrong views with no compile error.
   */
  private FragmentDialogEditAuthenticationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCheck, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName,
      @NonNull ImageView ivClose, @NonNull ImageView ivDateTip, @NonNull TextView tvCheckTip,
      @NonNull CustomSpaceTextView tvCommitBtn, @NonNull TextView tvDate,
      @NonNull TextView tvDateValue, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvMiddleName,
      @NonNull CustomSpaceTextView tvPreInfoBtn, @NonNull TextView tvTitle,
      @NonNull View vDate, @NonNull View vFirstName, @NonNull View vLastName,
      @NonNull View vMiddleName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.ivClose = ivClose;
    this.ivDateTip = ivDateTip;
    this.tvCheckTip = tvCheckTip;
    this.tvCommitBtn = tvCommitBtn;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMiddleName = tvMiddleName;
    this.tvPreInfoBtn = tvPreInfoBtn;
    this.tvTitle = tvTitle;
    this.vDate = vDate;
    this.vFirstName = vFirstName;
    this.vLastName = vLastName;
    this.vMiddleName = vMiddleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditAuthenticationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only donates layout params; addView below attaches the root once and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_edit_authentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditAuthenticationInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call; control resumes at the
    // throw with id naming the failed lookup.
    missingId: {
      // Order is alphabetical by resource name: if both tv_title and cb_check are missing,
      // cb_check is the one reported and tv_title is never searched.
      id = ViewIds.cb_check;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = ViewIds.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = ViewIds.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = ViewIds.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      // iv_close and tv_title also appear in other bindings; findChildViewById searches only
      // inside rootView, so each dialog resolves its own copies.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_date_tip;
      ImageView ivDateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTip == null) {
        break missingId;
      }

      id = ViewIds.tv_check_tip;
      TextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = ViewIds.tv_commit_btn;
      CustomSpaceTextView tvCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = ViewIds.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = ViewIds.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = ViewIds.tv_middle_name;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      // Second CustomSpaceTextView lookup; like tvCommitBtn it fails with ClassCastException
      // rather than the missing-view exception if the layout uses another type.
      id = ViewIds.tv_pre_info_btn;
      CustomSpaceTextView tvPreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPreInfoBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_date;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = ViewIds.v_first_name;
      View vFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vFirstName == null) {
        break missingId;
      }

      id = ViewIds.v_last_name;
      View vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      id = ViewIds.v_middle_name;
      View vMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; reaching here means all
      // nineteen lookups returned non-null.
      return new FragmentDialogEditAuthenticationInfoBinding((ConstraintLayout) rootView, cbCheck,
          etFirstName, etLastName, etMiddleName, ivClose, ivDateTip, tvCheckTip,
          tvCommitBtn, tvDate, tvDateValue, tvFirstName, tvLastName, tvMiddleName,
          tvPreInfoBtn, tvTitle, vDate, vFirstName, vLastName,
          vMiddleName);
    }
    // The message carries the full package:type/entry resource name, so for a missing
    // v_middle_name the entry part reads v_middle_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
