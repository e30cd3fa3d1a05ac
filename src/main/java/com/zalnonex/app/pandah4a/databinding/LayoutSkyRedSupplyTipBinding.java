/*
 * Binds the views of layout_sky_red_supply_tip to typed fields so callers can reach them without
 * repeated lookups. The layout is inflated straight into a parent the caller supplies, and that
 * parent becomes the binding's root, so getRoot returns whatever ViewGroup was passed to inflate.
 * bind is the one place that resolves the eighteen child ids, in a fixed order, and builds the
 * instance; inflate only inflates and then calls bind on the parent. If any id is absent, bind
 * fails with a NullPointerException naming that id, so a binding never holds a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutSkyRedSupplyTipBinding implements ViewBinding {
  /**
   * The view the ids were searched under; when the binding comes from inflate, this is the parent
   * argument itself.
   */
  private final View rootView;

  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so it shows or hides a set of views together.
   */
  public final Group gMember;

  public final ImageView ivRedLabel;

  public final ImageView ivSplit;

  public final CustomSpaceTextView tvCommonUseTip;

  public final TextView tvDesc;

  public final CustomSpaceTextView tvMemberBtn;

  public final CustomSpaceTextView tvMemberTip;

  public final TextView tvName;

  public final TextView tvThreshold;

  public final TextView tvTipValue;

  public final CustomSpaceTextView tvUse;

  public final CustomSpaceTextView tvUseTip;

  public final CustomSpaceTextView tvValue;

  public final View vContainerBg;

  public final View vLeft;

  public final View vMemberBg;

  public final View vRight;

  /**
   * Private, so instances only come from bind, which passes a view for every field only after all
   * lookups have succeeded.
   */
  private LayoutSkyRedSupplyTipBinding(View rootView, Barrier barrier, Group gMember,
      ImageView ivRedLabel, ImageView ivSplit, CustomSpaceTextView tvCommonUseTip, TextView tvDesc,
      CustomSpaceTextView tvMemberBtn, CustomSpaceTextView tvMemberTip, TextView tvName,
      TextView tvThreshold, TextView tvTipValue, CustomSpaceTextView tvUse,
      CustomSpaceTextView tvUseTip, CustomSpaceTextView tvValue, View vContainerBg, View vLeft,
      View vMemberBg, View vRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.gMember = gMember;
    this.ivRedLabel = ivRedLabel;
    this.ivSplit = ivSplit;
    this.tvCommonUseTip = tvCommonUseTip;
    this.tvDesc = tvDesc;
    this.tvMemberBtn = tvMemberBtn;
    this.tvMemberTip = tvMemberTip;
    this.tvName = tvName;
    this.tvThreshold = tvThreshold;
    this.tvTipValue = tvTipValue;
    this.tvUse = tvUse;
    this.tvUseTip = tvUseTip;
    this.tvValue = tvValue;
    this.vContainerBg = vContainerBg;
    this.vLeft = vLeft;
    this.vMemberBg = vMemberBg;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkyRedSupplyTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated @NonNull, because the layout's views are
    // attached to it and then looked up under it; a null fails fast here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so nothing needs to be
    // kept from the call and the binding is taken from parent.
    inflater.inflate(R.layout.layout_sky_red_supply_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSkyRedSupplyTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labelled block: each failed lookup breaks out past the return, leaving id set to the view
    // that could not be found.
    missingId: {
      id = R.id.barrier;
      // Searches below rootView rather than rootView itself, so each id must belong to a
      // descendant.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.g_member;
      Group gMember = ViewBindings.findChildViewById(rootView, id);
      if (gMember == null) {
        break missingId;
      }

      id = R.id.iv_red_label;
      ImageView ivRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_common_use_tip;
      CustomSpaceTextView tvCommonUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonUseTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_btn;
      CustomSpaceTextView tvMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBtn == null) {
        break missingId;
      }

      id = R.id.tv_member_tip;
      CustomSpaceTextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = R.id.tv_use;
      CustomSpaceTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      CustomSpaceTextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_container_bg;
      View vContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (vContainerBg == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_member_bg;
      View vMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (vMemberBg == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new LayoutSkyRedSupplyTipBinding(rootView, barrier, gMember, ivRedLabel, ivSplit,
          tvCommonUseTip, tvDesc, tvMemberBtn, tvMemberTip, tvName, tvThreshold, tvTipValue, tvUse,
          tvUseTip, tvValue, vContainerBg, vLeft, vMemberBg, vRight);
    }
    // Only reached on a break. For example, if tv_desc is absent, id still holds R.id.tv_desc and
    // getResourceName returns its full package:id/tv_desc name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
