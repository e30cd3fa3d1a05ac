/*
 * Connects MemberUserInfoActivity's view fields to views in an inflated layout. The constructor
 * finds each view by id in source and stores it, cast to the given class, on the target. unbind
 * clears those fields and the link to the target. Construction needs the layout to exist already,
 * and unbind may run only once.
 */
package com.zalnonex.app.pandah4a.ui.pay.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release its view references by calling
 * unbind.
 */
public class MemberUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings have already been
   * cleared.
   */
  private MemberUserInfoActivity target;

  /**
   * Meant for the UI thread. findRequiredViewAsType throws if an id is missing from source or its
   * view is not of the given class, and it names the field from the description string in the
   * message.
   */
  @UiThread
  public MemberUserInfoActivity_ViewBinding(MemberUserInfoActivity target, View source) {
    this.target = target;

    // Field names differ from id names, e.g. memberCity comes from mcrb_member_city, so renaming
    // an id in the layout means changing it here too.
    target.memberCity = Utils.findRequiredViewAsType(source, R.id.mcrb_member_city, "field 'memberCity'", TextView.class);
    target.hmSdvLogo = Utils.findRequiredViewAsType(source, R.id.hm_sdv_logo, "field 'hmSdvLogo'", ImageView.class);
    target.crbUserName = Utils.findRequiredViewAsType(source, R.id.mcrb_user_name, "field 'crbUserName'", TextView.class);
    target.saveMoney = Utils.findRequiredViewAsType(source, R.id.mcrb_save_money, "field 'saveMoney'", TextView.class);
    target.useableTime = Utils.findRequiredViewAsType(source, R.id.mcrb_useable_time, "field 'useableTime'", TextView.class);
    target.redBagNum = Utils.findRequiredViewAsType(source, R.id.mcrb_red_bag_num, "field 'redBagNum'", TextView.class);
    target.redBagNumBusiness = Utils.findRequiredViewAsType(source, R.id.mcrb_red_bag_num_business, "field 'redBagNumBusiness'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.mcrb_order_number, "field 'orderNumber'", TextView.class);
    // The drop ids mix the drop_*_view and mcrb_drop_* forms; each must match the layout exactly
    // as written.
    target.dropOne = Utils.findRequiredViewAsType(source, R.id.drop_one_view, "field 'dropOne'", ImageView.class);
    target.dropTwo = Utils.findRequiredViewAsType(source, R.id.drop_two_view, "field 'dropTwo'", ImageView.class);
    target.dropThree = Utils.findRequiredViewAsType(source, R.id.mcrb_drop_three, "field 'dropThree'", ImageView.class);
    // The hint containers are looked up as FrameLayout and the three, six and ten groups as
    // RelativeLayout, so layout edits to those views must keep those classes.
    target.redBagHintThree = Utils.findRequiredViewAsType(source, R.id.mcrb_red_text_three, "field 'redBagHintThree'", FrameLayout.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.mcrb_three_red_bag, "field 'threeView'", RelativeLayout.class);
    target.dropFour = Utils.findRequiredViewAsType(source, R.id.drop_four_view, "field 'dropFour'", ImageView.class);
    target.dropFive = Utils.findRequiredViewAsType(source, R.id.drop_five_view, "field 'dropFive'", ImageView.class);
    target.dropTen = Utils.findRequiredViewAsType(source, R.id.mcrb_drop_ten, "field 'dropTen'", ImageView.class);
    target.redBagHintTen = Utils.findRequiredViewAsType(source, R.id.mcrb_red_text_ten, "field 'redBagHintTen'", FrameLayout.class);
    target.tenView = Utils.findRequiredViewAsType(source, R.id.mcrb_ten_red_bag, "field 'tenView'", RelativeLayout.class);
    target.dropNine = Utils.findRequiredViewAsType(source, R.id.drop_nine_view, "field 'dropNine'", ImageView.class);
    target.dropEight = Utils.findRequiredViewAsType(source, R.id.drop_eitht_view, "field 'dropEight'", ImageView.class);
    target.dropSeven = Utils.findRequiredViewAsType(source, R.id.drop_seven_view, "field 'dropSeven'", ImageView.class);
    target.dropSix = Utils.findRequiredViewAsType(source, R.id.mcrb_drop_six, "field 'dropSix'", ImageView.class);
    target.redBagHintSix = Utils.findRequiredViewAsType(source, R.id.mcrb_red_text_six, "field 'redBagHintSix'", FrameLayout.class);
    target.sixView = Utils.findRequiredViewAsType(source, R.id.mcrb_six_red_bag, "field 'sixView'", RelativeLayout.class);
  }

  /**
   * Example: the first call clears target and all 24 fields; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to views of the released layout.
    target.memberCity = null;
    target.hmSdvLogo = null;
    target.crbUserName = null;
    target.saveMoney = null;
    target.useableTime = null;
    target.redBagNum = null;
    target.redBagNumBusiness = null;
    target.orderNumber = null;
    target.dropOne = null;
    target.dropTwo = null;
    target.dropThree = null;
    target.redBagHintThree = null;
    target.threeView = null;
    target.dropFour = null;
    target.dropFive = null;
    target.dropTen = null;
    target.redBagHintTen = null;
    target.tenView = null;
    target.dropNine = null;
    target.dropEight = null;
    target.dropSeven = null;
    target.dropSix = null;
    target.redBagHintSix = null;
    target.sixView = null;
  }
}
