package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handles to the new-user order progress cell (layout_fresh_home_new_user_third_coupon_progress,
 * merged into the cell): the orders-placed rating bar and the reward text.
 */
public final class LayoutFreshHomeNewUserThirdCouponProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvReward;

  private LayoutFreshHomeNewUserThirdCouponProgressBinding(@NonNull View rootView, @NonNull RatingBar ratingBar, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which is also the binding's root.
   */
  @NonNull
  public static LayoutFreshHomeNewUserThirdCouponProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fresh_home_new_user_third_coupon_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeNewUserThirdCouponProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutFreshHomeNewUserThirdCouponProgressBinding(rootView, ratingBar, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
