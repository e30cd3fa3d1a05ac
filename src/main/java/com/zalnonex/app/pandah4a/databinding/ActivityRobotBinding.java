/*
 * Wraps the activity_robot layout under a ConstraintLayout root: a title bar with back and more
 * buttons, a refreshable message list, several text views and two plain views. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves all twelve children by id and
 * constructs the binding, or throws naming the first id it could not find. Field names here do not
 * follow the ids, so the id each field comes from has to be read from bind, not guessed from the
 * field name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the iv_back id; moreButton below comes from iv_more.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Bound from the rv_message id; refreshLayout comes from srl_robot.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView qiYuText;

  @NonNull
  public final TextView sendOrderText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from the v_bottom_bg id; shadowView comes from v_shadow.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View shadowView;

  private ActivityRobotBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton,
      @NonNull ImageView moreButton, @NonNull RelativeLayout titleBar,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView callText, @NonNull TextView noticeText, @NonNull TextView qiYuText,
      @NonNull TextView sendOrderText, @NonNull TextView titleText,
      @NonNull View bottomBackground, @NonNull View shadowView) {
    this.root = root;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleBar = titleBar;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.callText = callText;
    this.noticeText = noticeText;
    this.qiYuText = qiYuText;
    this.sendOrderText = sendOrderText;
    this.titleText = titleText;
    this.bottomBackground = bottomBackground;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // must be added to the hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Through the one-argument overload it is always
    // false, so addView is never reached from there.
    View root = inflater.inflate(LayoutIds.activity_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With twelve lookups in sequence, the reported id is always the first missing one in this
    // order. For example, if both tv_notice and v_shadow are absent, id stops at ViewIds.tv_notice
    // and v_shadow is never searched.
    missingId: {
      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.rv_message;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = ViewIds.srl_robot;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_call;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = ViewIds.tv_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = ViewIds.tv_qi_yu;
      TextView qiYuText = ViewBindings.findChildViewById(rootView, id);
      if (qiYuText == null) {
        break missingId;
      }

      id = ViewIds.tv_send_order;
      TextView sendOrderText = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bg;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = ViewIds.v_shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityRobotBinding((ConstraintLayout) rootView, backButton, moreButton,
          titleBar, messageList, refreshLayout, callText, noticeText, qiYuText, sendOrderText,
          titleText, bottomBackground, shadowView);
    }
    // getResourceName turns the numeric id into its package:type/name resource string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
