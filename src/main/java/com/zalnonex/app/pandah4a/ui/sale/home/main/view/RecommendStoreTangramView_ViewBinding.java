package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.hungrypanda.waimai.R;

/**
 * Connects a RecommendStoreTangramView to its layout. The constructor resolves sixteen child views
 * by id under source: text and image views, a MaxLineFlexboxLayout for labels, a ConstraintLayout
 * container and one untyped view. It assigns each to the matching target field. unbind() reverses
 * this by nulling every field and the target reference. It can run once per binding, and any field
 * added on one side must be mirrored on the other.
 */
public class RecommendStoreTangramView_ViewBinding implements Unbinder {
  private RecommendStoreTangramView target;

  @UiThread
  public RecommendStoreTangramView_ViewBinding(RecommendStoreTangramView target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not the requested class. So the
    // layout must contain all of these ids, with matching view types.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_recommend_store_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_score, "field 'tvScore'", TextView.class);
    target.tvDistanceTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_time_tip, "field 'tvDistanceTimeTip'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvBeginSend = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_begin_send_price, "field 'tvBeginSend'", TextView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_send_tip, "field 'tvSendTip'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_desc, "field 'tvDesc'", TextView.class);
    target.ivIconLabel = Utils.findRequiredViewAsType(source, R.id.iv_item_recommend_store_icon_label, "field 'ivIconLabel'", ImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_item_recommend_store_icon_border, "field 'ivBorder'", ImageView.class);
    // The label container must be this app's MaxLineFlexboxLayout or a subclass, not a generic
    // flexbox, or the cast check fails.
    target.flLabelContainer = Utils.findRequiredViewAsType(source, R.id.fl_label_container, "field 'flLabelContainer'", MaxLineFlexboxLayout.class);
    target.ivLabelShow = Utils.findRequiredViewAsType(source, R.id.iv_item_recommend_store_label_down, "field 'ivLabelShow'", ImageView.class);
    // The container lookup requires a ConstraintLayout specifically, so changing the root of this
    // block in the layout means changing this type too.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_item_recommend_store_container, "field 'clContainer'", ConstraintLayout.class);
    target.tvCloseTip = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_close_tip, "field 'tvCloseTip'", TextView.class);
    // Uses findRequiredView without a class argument, so vCloseBg may be any View type. It is
    // still required to exist.
    target.vCloseBg = Utils.findRequiredView(source, R.id.v_item_recommend_store_close_bg, "field 'vCloseBg'");
    target.tvFreeLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_store_free_label, "field 'tvFreeLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against double unbind: the first call clears target, and a second call throws
    // IllegalStateException.
    RecommendStoreTangramView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view's references to its children. Fields read after unbind()
    // are null, so callers must not touch them afterwards.
    target.ivIcon = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvDistanceTimeTip = null;
    target.tvSendPrice = null;
    target.tvBeginSend = null;
    target.tvSendTip = null;
    target.tvDesc = null;
    target.ivIconLabel = null;
    target.ivBorder = null;
    target.flLabelContainer = null;
    target.ivLabelShow = null;
    target.clContainer = null;
    target.tvCloseTip = null;
    target.vCloseBg = null;
    target.tvFreeLabel = null;
  }
}
