/*
 * Binds the voucher list screen from R.layout.fragemnt_my_voucher: a RecyclerView, the
 * SmartRefreshLayout4PreLoad wrapping it, and an empty-state text. inflate builds the tree and
 * calls bind, which finds all three children before the private constructor stores them. An
 * instance therefore never exists with a missing view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragemntMyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyVoucher;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlMyVoucher;

  @NonNull
  public final TextView tvMyVoucherEmpty;

  private FragemntMyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyVoucher, @NonNull SmartRefreshLayout4PreLoad srlMyVoucher,
      @NonNull TextView tvMyVoucherEmpty) {
    this.rootView = rootView;
    this.rvMyVoucher = rvMyVoucher;
    this.srlMyVoucher = srlMyVoucher;
    this.tvMyVoucherEmpty = tvMyVoucherEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root and not the parent. The
    // view is then added by hand only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragemnt_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntMyVoucherBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_my_voucher;
      // Lookups stop at the first null. If rv_my_voucher is found but srl_my_voucher is not, id
      // still holds R.id.srl_my_voucher when the block is left, and tv_my_voucher_empty is never
      // looked up.
      RecyclerView rvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVoucher == null) {
        break missingId;
      }

      id = R.id.srl_my_voucher;
      SmartRefreshLayout4PreLoad srlMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (srlMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher_empty;
      TextView tvMyVoucherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherEmpty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragemntMyVoucherBinding((ConstraintLayout) rootView, rvMyVoucher, srlMyVoucher,
          tvMyVoucherEmpty);
    }
    // Produces a name such as "<package>:id/srl_my_voucher" from the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
