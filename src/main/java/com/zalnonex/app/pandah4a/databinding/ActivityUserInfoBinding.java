/*
 * Wraps the activity_user_info layout so callers reach its nineteen named views through final
 * fields instead of repeated lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and hands it to bind, or by calling bind directly on a tree they already
 * hold. bind resolves every view by id in a fixed order. It either returns a fully populated
 * instance or throws, so a caller never sees a partly filled binding. The instance holds no other
 * state and only keeps references into the tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * Instances exist only through bind, since the constructor is private, and once built every field
 * points into the same tree as getRoot().
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists as
   * a member of it rather than to a single widget.
   */
  @NonNull
  public final Group gWechat;

  @NonNull
  public final ImageView ivUserInfoIcon;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvUserInfoEmailAddress;

  @NonNull
  public final TextView tvUserInfoEmailAddressTitle;

  @NonNull
  public final TextView tvUserInfoIcon;

  @NonNull
  public final TextView tvUserInfoIconTitle;

  @NonNull
  public final TextView tvUserInfoNickname;

  @NonNull
  public final TextView tvUserInfoNicknameTitle;

  @NonNull
  public final TextView tvUserInfoUserName;

  @NonNull
  public final TextView tvUserInfoUserNameTitle;

  @NonNull
  public final TextView tvUserInfoWechat;

  @NonNull
  public final TextView tvUserInfoWechatTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vUserInfoEmailAddressTitle;

  @NonNull
  public final View vUserInfoWechatTitle;

  /**
   * Stores references only and checks nothing, relying on bind to have found every view before
   * calling it.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gWechat,
      @NonNull ImageView ivUserInfoIcon, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvUserInfoEmailAddress, @NonNull TextView tvUserInfoEmailAddressTitle,
      @NonNull TextView tvUserInfoIcon, @NonNull TextView tvUserInfoIconTitle,
      @NonNull TextView tvUserInfoNickname, @NonNull TextView tvUserInfoNicknameTitle,
      @NonNull TextView tvUserInfoUserName, @NonNull TextView tvUserInfoUserNameTitle,
      @NonNull TextView tvUserInfoWechat, @NonNull TextView tvUserInfoWechatTitle,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vUserInfoEmailAddressTitle, @NonNull View vUserInfoWechatTitle) {
    this.rootView = rootView;
    this.gWechat = gWechat;
    this.ivUserInfoIcon = ivUserInfoIcon;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvUserInfoEmailAddress = tvUserInfoEmailAddress;
    this.tvUserInfoEmailAddressTitle = tvUserInfoEmailAddressTitle;
    this.tvUserInfoIcon = tvUserInfoIcon;
    this.tvUserInfoIconTitle = tvUserInfoIconTitle;
    this.tvUserInfoNickname = tvUserInfoNickname;
    this.tvUserInfoNicknameTitle = tvUserInfoNicknameTitle;
    this.tvUserInfoUserName = tvUserInfoUserName;
    this.tvUserInfoUserNameTitle = tvUserInfoUserNameTitle;
    this.tvUserInfoWechat = tvUserInfoWechat;
    this.tvUserInfoWechatTitle = tvUserInfoWechatTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vUserInfoEmailAddressTitle = vUserInfoEmailAddressTitle;
    this.vUserInfoWechatTitle = vUserInfoWechatTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, which is the view a caller attaches
   * to the screen or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add
    // getRoot() to the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while still returning the inflated root. With true it would return parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Attaching is done here instead, and when attachToParent is true parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. The labeled block lets every failure jump to the single throw below, while a complete
    // set reaches the return.
    missingId: {
      id = R.id.g_wechat;
      Group gWechat = ViewBindings.findChildViewById(rootView, id);
      if (gWechat == null) {
        break missingId;
      }

      id = R.id.iv_user_info_icon;
      ImageView ivUserInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_user_info_email_address;
      TextView tvUserInfoEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_info_email_address_title;
      TextView tvUserInfoEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_icon;
      TextView tvUserInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_icon_title;
      TextView tvUserInfoIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoIconTitle == null) {
        break missingId;
      }

      // For example, if the layout had no tv_user_info_nickname, the seven lookups above succeed,
      // id becomes R.id.tv_user_info_nickname, the null check breaks out, and the exception names
      // that id; the later ids are never searched.
      id = R.id.tv_user_info_nickname;
      TextView tvUserInfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_info_nickname_title;
      TextView tvUserInfoNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_user_name;
      TextView tvUserInfoUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_user_name_title;
      TextView tvUserInfoUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_wechat;
      TextView tvUserInfoWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoWechat == null) {
        break missingId;
      }

      id = R.id.tv_user_info_wechat_title;
      TextView tvUserInfoWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoWechatTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_user_info_email_address_title;
      View vUserInfoEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.v_user_info_wechat_title;
      View vUserInfoWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoWechatTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the tree passed to bind
      // has a different root type, even when every id was found.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, gWechat, ivUserInfoIcon,
          toolbarExtMainView, tvUserInfoEmailAddress, tvUserInfoEmailAddressTitle, tvUserInfoIcon,
          tvUserInfoIconTitle, tvUserInfoNickname, tvUserInfoNicknameTitle, tvUserInfoUserName,
          tvUserInfoUserNameTitle, tvUserInfoWechat, tvUserInfoWechatTitle, vLine1, vLine2, vLine3,
          vLine4, vUserInfoEmailAddressTitle, vUserInfoWechatTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
