/*
 * Gives typed access to the settings screen's view tree, R.layout.activity_setting: a
 * ConstraintLayout root plus 29 required children. Both inflate overloads end in bind. bind
 * resolves the children one id at a time, in a fixed order, and passes them to the private
 * constructor in that same order. The result is all or nothing: either every field refers to a
 * view in the given tree, or bind throws a NullPointerException naming the first absent id. The
 * class holds only these references and keeps no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to every view id it
   * references. Changing visibility on one of the three Group fields therefore shows or hides
   * several views at once, and those views keep no separate field here for that purpose.
   */
  @NonNull
  public final Group groupSwitchCountry;

  @NonNull
  public final Group groupSwitchCountryCode;

  @NonNull
  public final Group groupUserItem;

  /**
   * The only field typed as RadioButton. Its checked state is read and set through the
   * CompoundButton methods that RadioButton inherits.
   */
  @NonNull
  public final RadioButton rdoBtnSwitchCountry;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  /**
   * The TextView fields below accept any TextView subclass placed in the layout under their ids.
   * Methods specific to such a subclass need a cast, because the field type is only TextView.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvNoPasswordCyleRo;

  @NonNull
  public final TextView tvSettingAbout;

  @NonNull
  public final TextView tvSettingLogout;

  @NonNull
  public final TextView tvSettingNotification;

  @NonNull
  public final TextView tvSettingNotificationStatus;

  @NonNull
  public final TextView tvSettingUpdate;

  @NonNull
  public final TextView tvSettingUserAccountAndSoft;

  @NonNull
  public final TextView tvSettingUserAgreement;

  @NonNull
  public final TextView tvSettingUserDetail;

  @NonNull
  public final TextView tvSettingUserPrivacyAgreement;

  @NonNull
  public final TextView tvSettingVersion;

  @NonNull
  public final TextView tvSwitchCountry;

  @NonNull
  public final TextView tvSwitchCountryCode;

  @NonNull
  public final TextView tvSwitchCountryCodeValue;

  @NonNull
  public final TextView tvSwitchDevEnvironment;

  @NonNull
  public final TextView tvSwitchDevEnvironmentValue;

  /**
   * These six fields are typed as plain View, so bind accepts a view of any class under these ids.
   * Without a cast, only View methods such as setVisibility are available on them.
   */
  @NonNull
  public final View vClearCacheLine;

  @NonNull
  public final View vSettingLine;

  @NonNull
  public final View vSettingLine1;

  @NonNull
  public final View vSettingLine2;

  @NonNull
  public final View vSettingLineAgreement;

  @NonNull
  public final View vSettingLineNotification;

  /**
   * The parameter order matches the field order and the lookup order in bind. Most parameters
   * share the type TextView or View, so swapping two arguments in the call at the end of bind
   * would compile and quietly bind the wrong view. When adding an id, keep all three lists
   * aligned.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSwitchCountry, @NonNull Group groupSwitchCountryCode,
      @NonNull Group groupUserItem, @NonNull RadioButton rdoBtnSwitchCountry,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCacheSize,
      @NonNull TextView tvClearCache, @NonNull TextView tvNoPasswordCyleRo,
      @NonNull TextView tvSettingAbout, @NonNull TextView tvSettingLogout,
      @NonNull TextView tvSettingNotification, @NonNull TextView tvSettingNotificationStatus,
      @NonNull TextView tvSettingUpdate, @NonNull TextView tvSettingUserAccountAndSoft,
      @NonNull TextView tvSettingUserAgreement, @NonNull TextView tvSettingUserDetail,
      @NonNull TextView tvSettingUserPrivacyAgreement, @NonNull TextView tvSettingVersion,
      @NonNull TextView tvSwitchCountry, @NonNull TextView tvSwitchCountryCode,
      @NonNull TextView tvSwitchCountryCodeValue, @NonNull TextView tvSwitchDevEnvironment,
      @NonNull TextView tvSwitchDevEnvironmentValue, @NonNull View vClearCacheLine,
      @NonNull View vSettingLine, @NonNull View vSettingLine1, @NonNull View vSettingLine2,
      @NonNull View vSettingLineAgreement, @NonNull View vSettingLineNotification) {
    this.rootView = rootView;
    this.groupSwitchCountry = groupSwitchCountry;
    this.groupSwitchCountryCode = groupSwitchCountryCode;
    this.groupUserItem = groupUserItem;
    this.rdoBtnSwitchCountry = rdoBtnSwitchCountry;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvNoPasswordCyleRo = tvNoPasswordCyleRo;
    this.tvSettingAbout = tvSettingAbout;
    this.tvSettingLogout = tvSettingLogout;
    this.tvSettingNotification = tvSettingNotification;
    this.tvSettingNotificationStatus = tvSettingNotificationStatus;
    this.tvSettingUpdate = tvSettingUpdate;
    this.tvSettingUserAccountAndSoft = tvSettingUserAccountAndSoft;
    this.tvSettingUserAgreement = tvSettingUserAgreement;
    this.tvSettingUserDetail = tvSettingUserDetail;
    this.tvSettingUserPrivacyAgreement = tvSettingUserPrivacyAgreement;
    this.tvSettingVersion = tvSettingVersion;
    this.tvSwitchCountry = tvSwitchCountry;
    this.tvSwitchCountryCode = tvSwitchCountryCode;
    this.tvSwitchCountryCodeValue = tvSwitchCountryCodeValue;
    this.tvSwitchDevEnvironment = tvSwitchDevEnvironment;
    this.tvSwitchDevEnvironmentValue = tvSwitchDevEnvironmentValue;
    this.vClearCacheLine = vClearCacheLine;
    this.vSettingLine = vSettingLine;
    this.vSettingLine1 = vSettingLine1;
    this.vSettingLine2 = vSettingLine2;
    this.vSettingLineAgreement = vSettingLineAgreement;
    this.vSettingLineNotification = vSettingLineNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params until the caller
    // places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means root is always the inflated ConstraintLayout,
    // not the parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // The labeled block lets any failed lookup skip the final return and fall through to the throw
    // after the block. Every path out of the block either returns a full binding or leaves id set
    // to the failing lookup.
    missingId: {
      id = R.id.group_switch_country;
      // findChildViewById searches the descendants of rootView and is generic, so its result is
      // cast to Group at this assignment. A view with this id but of another class throws
      // ClassCastException here rather than returning null.
      Group groupSwitchCountry = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchCountry == null) {
        break missingId;
      }

      id = R.id.group_switch_country_code;
      Group groupSwitchCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchCountryCode == null) {
        break missingId;
      }

      id = R.id.group_user_item;
      Group groupUserItem = ViewBindings.findChildViewById(rootView, id);
      if (groupUserItem == null) {
        break missingId;
      }

      id = R.id.rdo_btn_switch_country;
      // If the view under rdo_btn_switch_country is not a RadioButton or a subclass of it, the
      // assignment fails with ClassCastException instead of reaching the null check.
      RadioButton rdoBtnSwitchCountry = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnSwitchCountry == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      // The lookup is scoped to rootView, so the id toolbar_ext_main_view, which the other screen
      // bindings in this package also use, resolves to the toolbar inside this screen's own tree.
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_no_password_pay_setting;
      TextView tvNoPasswordCyleRo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPasswordCyleRo == null) {
        break missingId;
      }

      id = R.id.tv_setting_about;
      TextView tvSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAbout == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      TextView tvSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting_notification;
      TextView tvSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNotification == null) {
        break missingId;
      }

      id = R.id.tv_setting_notification_status;
      // tv_setting_notification_status is searched only after tv_setting_notification. If both
      // were absent, only tv_setting_notification would be named, because the first failure ends
      // the search.
      TextView tvSettingNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_setting_update;
      TextView tvSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_account_and_soft;
      TextView tvSettingUserAccountAndSoft = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUserAccountAndSoft == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_agreement;
      TextView tvSettingUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_detail;
      TextView tvSettingUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_privacy_agreement;
      TextView tvSettingUserPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUserPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_setting_version;
      TextView tvSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVersion == null) {
        break missingId;
      }

      id = R.id.tv_switch_country;
      TextView tvSwitchCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCountry == null) {
        break missingId;
      }

      id = R.id.tv_switch_country_code;
      TextView tvSwitchCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_switch_country_code_value;
      TextView tvSwitchCountryCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCountryCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev_environment;
      // Every id here is required, and no lookup is optional. A layout variant that leaves out
      // tv_switch_dev_environment or its value view cannot be bound; it throws instead.
      TextView tvSwitchDevEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev_environment_value;
      TextView tvSwitchDevEnvironmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevEnvironmentValue == null) {
        break missingId;
      }

      id = R.id.v_clear_cache_line;
      View vClearCacheLine = ViewBindings.findChildViewById(rootView, id);
      if (vClearCacheLine == null) {
        break missingId;
      }

      id = R.id.v_setting_line;
      View vSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLine == null) {
        break missingId;
      }

      id = R.id.v_setting_line_1;
      // The id v_setting_line_1 maps to the field vSettingLine1, so searching the layout for the
      // field name will not find it; search for the underscored id.
      View vSettingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLine1 == null) {
        break missingId;
      }

      id = R.id.v_setting_line_2;
      View vSettingLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLine2 == null) {
        break missingId;
      }

      id = R.id.v_setting_line_agreement;
      View vSettingLineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLineAgreement == null) {
        break missingId;
      }

      id = R.id.v_setting_line_notification;
      View vSettingLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLineNotification == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, groupSwitchCountry,
          groupSwitchCountryCode, groupUserItem, rdoBtnSwitchCountry, toolbarExtMainView,
          tvCacheSize, tvClearCache, tvNoPasswordCyleRo, tvSettingAbout, tvSettingLogout,
          tvSettingNotification, tvSettingNotificationStatus, tvSettingUpdate,
          tvSettingUserAccountAndSoft, tvSettingUserAgreement, tvSettingUserDetail,
          tvSettingUserPrivacyAgreement, tvSettingVersion, tvSwitchCountry, tvSwitchCountryCode,
          tvSwitchCountryCodeValue, tvSwitchDevEnvironment, tvSwitchDevEnvironmentValue,
          vClearCacheLine, vSettingLine, vSettingLine1, vSettingLine2, vSettingLineAgreement,
          vSettingLineNotification);
    }
    // The message carries the full resource name. For example, if v_setting_line_2 is missing
    // while all earlier ids are found, the name ends in id/v_setting_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
