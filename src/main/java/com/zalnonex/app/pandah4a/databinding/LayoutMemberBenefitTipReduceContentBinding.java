/*
 * Binds the views of the layout_member_benefit_tip_reduce_content layout to typed final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, and a root that is already
 * inflated can be passed straight to bind. bind looks up seven required child views in a fixed
 * order. It then either builds the holder or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMemberBenefitTipReduceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReduceInstruct;

  @NonNull
  public final TextView tvBeginDailyPrice;

  @NonNull
  public final TextView tvEndDailyPrice;

  @NonNull
  public final TextView tvPromoteValue;

  @NonNull
  public final TextView tvReduceTip;

  @NonNull
  public final TextView tvReduceValue;

  @NonNull
  public final View vReduceValueBg;

  private LayoutMemberBenefitTipReduceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReduceInstruct, @NonNull TextView tvBeginDailyPrice,
      @NonNull TextView tvEndDailyPrice, @NonNull TextView tvPromoteValue,
      @NonNull TextView tvReduceTip, @NonNull TextView tvReduceValue, @NonNull View vReduceValueBg) {
    this.rootView = rootView;
    this.ivReduceInstruct = ivReduceInstruct;
    this.tvBeginDailyPrice = tvBeginDailyPrice;
    this.tvEndDailyPrice = tvEndDailyPrice;
    this.tvPromoteValue = tvPromoteValue;
    this.tvReduceTip = tvReduceTip;
    this.tvReduceValue = tvReduceValue;
    this.vReduceValueBg = vReduceValueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitTipReduceContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not in any view group, and its XML
    // layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBenefitTipReduceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the layout
    // root, not the parent, is returned and bound. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_member_benefit_tip_reduce_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBenefitTipReduceContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_reduce_instruct;
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing. For example, if tv_promote_value is absent, the three lookups before it succeed
      // and the message names tv_promote_value.
      ImageView ivReduceInstruct = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceInstruct == null) {
        break missingId;
      }

      id = R.id.tv_begin_daily_price;
      TextView tvBeginDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDailyPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_daily_price;
      TextView tvEndDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDailyPrice == null) {
        break missingId;
      }

      id = R.id.tv_promote_value;
      TextView tvPromoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteValue == null) {
        break missingId;
      }

      id = R.id.tv_reduce_tip;
      TextView tvReduceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTip == null) {
        break missingId;
      }

      id = R.id.tv_reduce_value;
      TextView tvReduceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceValue == null) {
        break missingId;
      }

      id = R.id.v_reduce_value_bg;
      View vReduceValueBg = ViewBindings.findChildViewById(rootView, id);
      if (vReduceValueBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A view of another type passed to bind
      // gets past all seven lookups and then fails here with a ClassCastException.
      return new LayoutMemberBenefitTipReduceContentBinding((ConstraintLayout) rootView,
          ivReduceInstruct, tvBeginDailyPrice, tvEndDailyPrice, tvPromoteValue, tvReduceTip,
          tvReduceValue, vReduceValueBg);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
