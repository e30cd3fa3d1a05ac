/*
 * Binds the fragment_voucher_bag_history layout, a ConstraintLayout root holding a voucher list,
 * its refresh layout and an empty-state text view. inflate builds the tree detached, optionally
 * adds it to the parent, and calls bind. bind finds each child by id in a fixed order and throws
 * naming the first one missing. The root is not stored as a named field; it is reached only
 * through getRoot.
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

public final class FragmentVoucherBagHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id anywhere under the root, so it may sit inside srVoucher.
   */
  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final SmartRefreshLayout4PreLoad srVoucher;

  /**
   * Always required by bind, so the layout must contain it even if it is often hidden.
   */
  @NonNull
  public final TextView tvVoucherBagEmpty;

  private FragmentVoucherBagHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVoucher, @NonNull SmartRefreshLayout4PreLoad srVoucher,
      @NonNull TextView tvVoucherBagEmpty) {
    this.rootView = rootView;
    this.rvVoucher = rvVoucher;
    this.srVoucher = srVoucher;
    this.tvVoucherBagEmpty = tvVoucherBagEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_ attributes are ignored in this
    // case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_bag_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBagHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.sr_voucher;
      SmartRefreshLayout4PreLoad srVoucher = ViewBindings.findChildViewById(rootView, id);
      if (srVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_bag_empty;
      // The last lookup, so its id is reported only when rv_voucher and sr_voucher were both
      // found.
      TextView tvVoucherBagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBagEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException, after
      // all lookups have succeeded.
      return new FragmentVoucherBagHistoryBinding((ConstraintLayout) rootView, rvVoucher, srVoucher,
          tvVoucherBagEmpty);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
