/*
 * Binds the three views of layout_expend_coupon_detail to typed fields. It inflates that layout
 * straight into a parent supplied by the caller and then finds each view by ID under that parent.
 * The parent itself becomes the binding's root, so getRoot returns the caller's parent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutExpendCouponDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponPortalInfo;

  private LayoutExpendCouponDetailBinding(@NonNull View rootView, @NonNull ImageView ivOpen,
      @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponPortalInfo) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponPortalInfo = tvCouponPortalInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpendCouponDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The parent is checked first because here it is both the container inflated into and the view
    // that bind searches; without it neither step can run.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind(parent) finds them
    // among parent's children.
    inflater.inflate(R.layout.layout_expend_coupon_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpendCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view. For example, it is tv_coupon_detail when iv_open was found but
    // tv_coupon_detail was not.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail;
      TextView tvCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_portal_info;
      TextView tvCouponPortalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPortalInfo == null) {
        break missingId;
      }

      return new LayoutExpendCouponDetailBinding(rootView, ivOpen, tvCouponDetail,
          tvCouponPortalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
