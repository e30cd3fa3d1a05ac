/*
 * Fills nine view fields of a RobotActivity from its layout when constructed, among them a
 * RecyclerView and a SmartRefreshLayout, and clears them all on unbind. Construction binds every
 * field at once. Unbind releases them and can be called only once for each binding object.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main;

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
  private RobotActivity target;

  @UiThread
  public RobotActivity_ViewBinding(RobotActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvQiYu = Utils.findRequiredViewAsType(source, R.id.tv_qi_yu, "field 'tvQiYu'", TextView.class);
    target.tvSendOrder = Utils.findRequiredViewAsType(source, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    // vShadow is looked up without a cast, so any View type satisfies this field; only the
    // presence of the id is required.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.srlRobot = Utils.findRequiredViewAsType(source, R.id.srl_robot, "field 'srlRobot'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotActivity target = this.target;
    // Rejects a second unbind, since target became null during the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields are nulled in the same order they were bound, leaving the activity with no
    // references to these views.
    target.tvTitle = null;
    target.ivMore = null;
    target.tvCall = null;
    target.rvMessage = null;
    target.tvQiYu = null;
    target.tvSendOrder = null;
    target.vShadow = null;
    target.tvNotice = null;
    target.srlRobot = null;
  }
}
