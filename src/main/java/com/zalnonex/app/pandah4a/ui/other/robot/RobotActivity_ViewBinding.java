/*
 * Binds the robot activity's view fields to views in the given root, casting each one to its field
 * type. Each lookup is a required one, so a missing id fails at bind time with a message naming
 * the field. unbind clears the stored activity and sets every bound field to null, and calling it
 * a second time throws IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.other.robot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RobotActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private RobotActivity target;

  @UiThread
  public RobotActivity_ViewBinding(RobotActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvQiYu = Utils.findRequiredViewAsType(source, R.id.tv_qi_yu, "field 'tvQiYu'", TextView.class);
    target.tvSendOrder = Utils.findRequiredViewAsType(source, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    // vShadow is looked up as a plain View, so no cast is needed.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.srlRobot = Utils.findRequiredViewAsType(source, R.id.srl_robot, "field 'srlRobot'", SmartRefreshLayout.class);
  }

  /**
   * The target is cleared before the fields, so a repeat call fails at the null check instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RobotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvCall = null;
    target.rvMessage = null;
    target.ivTitle = null;
    target.tvQiYu = null;
    target.tvSendOrder = null;
    target.vShadow = null;
    target.tvNotice = null;
    target.srlRobot = null;
  }
}
