/*
 * Binds the views of the layout_member_buy_record_header layout, rooted at a ConstraintLayout,
 * into a holder of typed final fields. The holder has four StartAndEndTextView widgets from the
 * app, an image, a ConstraintLayout Layer helper, a plain View named line and three text views.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the ten required
 * views in the order they are declared and returns the holder, or throws naming the first id not
 * found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;

public final class LayoutMemberBuyRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StartAndEndTextView customTvEndTime;

  @NonNull
  public final StartAndEndTextView customTvNextPayPrice;

  @NonNull
  public final StartAndEndTextView customTvNextPayTime;

  @NonNull
  public final StartAndEndTextView customTvNextPayType;

  @NonNull
  public final ImageView ivMemberRenewStatus;

  /**
   * A ConstraintLayout Layer helper: translation, rotation or scale set on it apply to the views
   * it references. It is looked up by id like any other child.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvRenewalManager;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private LayoutMemberBuyRecordHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StartAndEndTextView customTvEndTime,
      @NonNull StartAndEndTextView customTvNextPayPrice,
      @NonNull StartAndEndTextView customTvNextPayTime,
      @NonNull StartAndEndTextView customTvNextPayType, @NonNull ImageView ivMemberRenewStatus,
      @NonNull Layer layer, @NonNull View line, @NonNull TextView tvCancelSubscription,
      @NonNull TextView tvRenewalManager, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.customTvEndTime = customTvEndTime;
    this.customTvNextPayPrice = customTvNextPayPrice;
    this.customTvNextPayTime = customTvNextPayTime;
    this.customTvNextPayType = customTvNextPayType;
    this.ivMemberRenewStatus = ivMemberRenewStatus;
    this.layer = layer;
    this.line = line;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvRenewalManager = tvRenewalManager;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBuyRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBuyRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately returns the layout root
    // rather than the parent, so bind always receives the ConstraintLayout root. With
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_member_buy_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBuyRecordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. If both
      // custom_tv_next_pay_time and tv_vip_tag are missing, only custom_tv_next_pay_time is
      // reported, because the block is left at its check.
      id = R.id.custom_tv_end_time;
      StartAndEndTextView customTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (customTvEndTime == null) {
        break missingId;
      }

      id = R.id.custom_tv_next_pay_price;
      StartAndEndTextView customTvNextPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (customTvNextPayPrice == null) {
        break missingId;
      }

      id = R.id.custom_tv_next_pay_time;
      StartAndEndTextView customTvNextPayTime = ViewBindings.findChildViewById(rootView, id);
      if (customTvNextPayTime == null) {
        break missingId;
      }

      id = R.id.custom_tv_next_pay_type;
      StartAndEndTextView customTvNextPayType = ViewBindings.findChildViewById(rootView, id);
      if (customTvNextPayType == null) {
        break missingId;
      }

      id = R.id.iv_member_renew_status;
      ImageView ivMemberRenewStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRenewStatus == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager;
      TextView tvRenewalManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalManager == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all ten lookups. A root of
      // another type passed directly to bind throws a ClassCastException rather than the
      // missing-view error.
      return new LayoutMemberBuyRecordHeaderBinding((ConstraintLayout) rootView, customTvEndTime,
          customTvNextPayPrice, customTvNextPayTime, customTvNextPayType, ivMemberRenewStatus,
          layer, line, tvCancelSubscription, tvRenewalManager, tvVipTag);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
