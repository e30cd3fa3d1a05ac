/*
 * Looks up the payment method row's views once and keeps them in final fields, so callers can
 * reach them without searching again. Either inflate overload creates the layout and hands its
 * root to bind. bind checks seven child ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The root is itself a ConstraintLayout and fills both
 * rootView and clCheckoutPaymentMethod. Instances come only from bind, because the constructor is
 * private.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCheckOutPayMethodRevisionBinding implements ViewBinding {
  /**
   * Holds the same object as clCheckoutPaymentMethod. It stays private and is exposed through
   * getRoot, which returns the layout's top view to ViewBinding callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a nested child, because bind passes the cast root for both
   * this field and rootView.
   */
  @NonNull
  public final ConstraintLayout clCheckoutPaymentMethod;

  @NonNull
  public final FrameLayout flPayMethodDesc;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSwitch;

  @NonNull
  public final TextView tvMarketingDiscountHint;

  @NonNull
  public final TextView tvPayMethodDesc;

  @NonNull
  public final TextView tvPayMethodName;

  @NonNull
  public final TextView tvPaymentDiscountPrice;

  private LayoutCheckOutPayMethodRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckoutPaymentMethod, @NonNull FrameLayout flPayMethodDesc,
      @NonNull ImageView ivPaymentIcon, @NonNull ImageView ivPaymentSwitch,
      @NonNull TextView tvMarketingDiscountHint, @NonNull TextView tvPayMethodDesc,
      @NonNull TextView tvPayMethodName, @NonNull TextView tvPaymentDiscountPrice) {
    this.rootView = rootView;
    this.clCheckoutPaymentMethod = clCheckoutPaymentMethod;
    this.flPayMethodDesc = flPayMethodDesc;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSwitch = ivPaymentSwitch;
    this.tvMarketingDiscountHint = tvMarketingDiscountHint;
    this.tvPayMethodDesc = tvPayMethodDesc;
    this.tvPayMethodName = tvPayMethodName;
    this.tvPaymentDiscountPrice = tvPaymentDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutPayMethodRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no layout params from a container,
    // and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutPayMethodRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root for bind rather than the
    // parent; a given parent only supplies layout params. When attachToParent is true, parent must
    // be non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.layout_check_out_pay_method_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutPayMethodRevisionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    ConstraintLayout clCheckoutPaymentMethod = (ConstraintLayout) rootView;

    // The root was cast above, before any lookup, so a root that is not a ConstraintLayout fails
    // with a ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.fl_pay_method_desc;
      FrameLayout flPayMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (flPayMethodDesc == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_switch;
      ImageView ivPaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSwitch == null) {
        break missingId;
      }

      id = R.id.tv_marketing_discount_hint;
      TextView tvMarketingDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_desc;
      TextView tvPayMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_name;
      TextView tvPayMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodName == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_price;
      TextView tvPaymentDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountPrice == null) {
        break missingId;
      }

      return new LayoutCheckOutPayMethodRevisionBinding((ConstraintLayout) rootView,
          clCheckoutPaymentMethod, flPayMethodDesc, ivPaymentIcon, ivPaymentSwitch,
          tvMarketingDiscountHint, tvPayMethodDesc, tvPayMethodName, tvPaymentDiscountPrice);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name.
    // For example, if tv_pay_method_desc is absent, fl_pay_method_desc and both images were found
    // first, and the message names tv_pay_method_desc. Lookups after the first failure never run,
    // so only one missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
