/*
 * Binds a voucher order detail group QR code layout whose root is itself a
 * GroupCouponQrCodeLayout, exposed as cqlVoucher. inflate creates the root detached, adds it to
 * parent on request, and passes it to bind. bind does no child lookups; it only checks the root
 * for null and casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.voucher.group.GroupCouponQrCodeLayout;

public final class LayoutVoucherOrderDetailGroupQrCodeBinding implements ViewBinding {
  @NonNull
  private final GroupCouponQrCodeLayout rootView;

  @NonNull
  public final GroupCouponQrCodeLayout cqlVoucher;

  private LayoutVoucherOrderDetailGroupQrCodeBinding(@NonNull GroupCouponQrCodeLayout rootView,
      @NonNull GroupCouponQrCodeLayout cqlVoucher) {
    this.rootView = rootView;
    this.cqlVoucher = cqlVoucher;
  }

  @Override
  @NonNull
  public GroupCouponQrCodeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherOrderDetailGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherOrderDetailGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_order_detail_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherOrderDetailGroupQrCodeBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-id path, so a null root is reported here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cqlVoucher and rootView end up as the same object. A root of any other type fails this cast
    // with a ClassCastException.
    GroupCouponQrCodeLayout cqlVoucher = (GroupCouponQrCodeLayout) rootView;

    return new LayoutVoucherOrderDetailGroupQrCodeBinding((GroupCouponQrCodeLayout) rootView, cqlVoucher);
  }
}
