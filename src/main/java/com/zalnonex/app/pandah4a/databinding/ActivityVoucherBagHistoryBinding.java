/*
 * Wraps the activity_voucher_bag_history layout, exposing its TabLayout, toolbar and ViewPager2 as
 * final fields. inflate builds the tree and calls bind. bind finds the three views in the order
 * tl_voucher, toolbar_ext_main_view, vp_voucher and returns an instance only if all of them exist.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityVoucherBagHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tlVoucher and vpVoucher are only held here; nothing in this class links the tabs to the pager,
   * so any syncing between them is up to the caller.
   */
  @NonNull
  public final TabLayout tlVoucher;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final ViewPager2 vpVoucher;

  private ActivityVoucherBagHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlVoucher, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull ViewPager2 vpVoucher) {
    this.rootView = rootView;
    this.tlVoucher = tlVoucher;
    this.toolbarExtMainView = toolbarExtMainView;
    this.vpVoucher = vpVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which is the
    // tree bind needs to search.
    View root = inflater.inflate(R.layout.activity_voucher_bag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBagHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.tl_voucher;
      TabLayout tlVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tlVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.vp_voucher;
      ViewPager2 vpVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vpVoucher == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new ActivityVoucherBagHistoryBinding((ConstraintLayout) rootView, tlVoucher,
          toolbarExtMainView, vpVoucher);
    }
    // id still holds the lookup that failed, for example R.id.vp_voucher when only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
