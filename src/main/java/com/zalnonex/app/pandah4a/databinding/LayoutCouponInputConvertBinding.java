/*
 * Binds an EditText, a clear ImageView and a submit TextView that are inflated straight into a
 * parent the caller supplies. Unlike a detached binding, the parent itself serves as the root, so
 * getRoot returns the container that was passed to inflate.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCouponInputConvertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSubmitCode;

  private LayoutCouponInputConvertBinding(@NonNull View rootView, @NonNull EditText etCoupon,
      @NonNull ImageView ivClear, @NonNull TextView tvSubmitCode) {
    this.rootView = rootView;
    this.etCoupon = etCoupon;
    this.ivClear = ivClear;
    this.tvSubmitCode = tvSubmitCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the views are always inflated into a container.
   */
  @NonNull
  public static LayoutCouponInputConvertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then treats parent as
    // the root and searches all of its children for the three IDs.
    inflater.inflate(R.layout.layout_coupon_input_convert, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCouponInputConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_submit_code;
      TextView tvSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCode == null) {
        break missingId;
      }

      return new LayoutCouponInputConvertBinding(rootView, etCoupon, ivClear, tvSubmitCode);
    }
    // The first absent view, checked in the order et_coupon, iv_clear, tv_submit_code, is the one
    // named in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
