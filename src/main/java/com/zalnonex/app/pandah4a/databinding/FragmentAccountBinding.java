/*
 * Binds the views of the fragment_account layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which then delegates to
 * bind, or hand an already inflated root to bind. bind looks up each required view by id in a
 * fixed order and builds the binding only when all of them are found. The first missing id stops
 * the search and is reported as a NullPointerException naming that resource. The binding keeps no
 * state beyond the view references it stores.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances come only from bind, so each one holds a complete set of found views, all inside one
 * inflated hierarchy; no field is reassigned after construction.
 */
public final class FragmentAccountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references rather
   * than drawing anything of its own.
   */
  @NonNull
  public final Group gBindWechat;

  @NonNull
  public final ImageView ivCloseBind;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomSpaceTextView tvBindWechat;

  @NonNull
  public final CustomSpaceTextView tvBindWechatTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final View vBindWechatBg;

  @NonNull
  public final View vLevelBg;

  @NonNull
  public final View vMessageEntryTip;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTitle;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to create a binding;
   * each argument is stored as given.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gBindWechat, @NonNull ImageView ivCloseBind, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
      @NonNull ImageView ivWechatIcon, @NonNull RecyclerView rvContent,
      @NonNull CustomSpaceTextView tvBindWechat, @NonNull CustomSpaceTextView tvBindWechatTip,
      @NonNull TextView tvName, @NonNull TextView tvRegisterLogin, @NonNull View vBindWechatBg,
      @NonNull View vLevelBg, @NonNull View vMessageEntryTip, @NonNull View vStatusBar,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.gBindWechat = gBindWechat;
    this.ivCloseBind = ivCloseBind;
    this.ivIcon = ivIcon;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivWechatIcon = ivWechatIcon;
    this.rvContent = rvContent;
    this.tvBindWechat = tvBindWechat;
    this.tvBindWechatTip = tvBindWechatTip;
    this.tvName = tvName;
    this.tvRegisterLogin = tvRegisterLogin;
    this.vBindWechatBg = vBindWechatBg;
    this.vLevelBg = vLevelBg;
    this.vMessageEntryTip = vMessageEntryTip;
    this.vStatusBar = vStatusBar;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same root object that bind received, as the ViewBinding contract expects.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.g_bind_wechat;
      // findChildViewById searches below the root, not the root itself, and a root that is not a
      // ViewGroup makes this first lookup return null; the result is returned as the assigned
      // type, so a view with this id but an incompatible class fails with ClassCastException
      // instead of the missing-view error.
      Group gBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (gBindWechat == null) {
        break missingId;
      }

      id = ViewIds.iv_close_bind;
      ImageView ivCloseBind = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBind == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if iv_message is absent, the three earlier lookups succeed, id is set to
      // iv_message, this lookup returns null, and the break carries that id to the error below.
      id = ViewIds.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = ViewIds.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds.iv_wechat_icon;
      ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_bind_wechat;
      CustomSpaceTextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = ViewIds.tv_bind_wechat_tip;
      CustomSpaceTextView tvBindWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechatTip == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_register_login;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      id = ViewIds.v_bind_wechat_bg;
      View vBindWechatBg = ViewBindings.findChildViewById(rootView, id);
      if (vBindWechatBg == null) {
        break missingId;
      }

      id = ViewIds.v_level_bg;
      View vLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (vLevelBg == null) {
        break missingId;
      }

      id = ViewIds.v_message_entry_tip;
      View vMessageEntryTip = ViewBindings.findChildViewById(rootView, id);
      if (vMessageEntryTip == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = ViewIds.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new FragmentAccountBinding((ConstraintLayout) rootView, gBindWechat, ivCloseBind,
          ivIcon, ivMessage, ivSetting, ivWechatIcon, rvContent, tvBindWechat, tvBindWechatTip,
          tvName, tvRegisterLogin, vBindWechatBg, vLevelBg, vMessageEntryTip, vStatusBar, vTitle);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
