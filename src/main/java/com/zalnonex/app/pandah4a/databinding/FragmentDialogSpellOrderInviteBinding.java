/*
 * Holds typed references to the views of the spell order invite dialog layout, so callers need no
 * repeated id lookups. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind looks up ten required children by id, in field order, and builds an instance through
 * the private constructor only when all ten are found. The fields are final, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CountDownView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogSpellOrderInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteFriendTips;

  @NonNull
  public final TextView tvParticipateAgain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentDialogSpellOrderInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownView, @NonNull Group groupTime, @NonNull ImageView ivClose,
      @NonNull LinearLayout llProgress, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteFriendTips, @NonNull TextView tvParticipateAgain,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.groupTime = groupTime;
    this.ivClose = ivClose;
    this.llProgress = llProgress;
    this.tvInvite = tvInvite;
    this.tvInviteFriendTips = tvInviteFriendTips;
    this.tvParticipateAgain = tvParticipateAgain;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSpellOrderInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(LayoutIds.fragment_dialog_spell_order_invite, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSpellOrderInviteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the block is left with id still
    // set, so the exception below names the first missing view; for example, iv_close if
    // countDownView and group_time were found.
    int id;
    missingId: {
      id = ViewIds.countDownView;
      // The search covers the root's descendants but not the root itself, and returns null when no
      // view has the id or the root is not a ViewGroup.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = ViewIds.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = ViewIds.tv_invite_friend_tips;
      TextView tvInviteFriendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendTips == null) {
        break missingId;
      }

      id = ViewIds.tv_participate_again;
      TextView tvParticipateAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateAgain == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type; it runs only after all ten lookups have succeeded.
      return new FragmentDialogSpellOrderInviteBinding((ConstraintLayout) rootView, countDownView,
          groupTime, ivClose, llProgress, tvInvite, tvInviteFriendTips, tvParticipateAgain, tvTime,
          tvTitle, vTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
