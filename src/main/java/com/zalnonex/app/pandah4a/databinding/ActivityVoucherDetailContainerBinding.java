/*
 * Binds the views of the voucher detail container layout to typed fields: a CoordinatorLayout root
 * holding an AppBarLayout, a CollapsibleToolbar, a TabLayout, a ViewPager and a ViewStub. inflate
 * builds the layout and hands its root to bind, which resolves each id in order and either returns
 * an instance with every field set or throws, naming the first absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.CollapsibleToolbar;
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView;

public final class ActivityVoucherDetailContainerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it receives to CoordinatorLayout only after
   * all child lookups succeed, so a different root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablVoucher;

  @NonNull
  public final CollapsibleToolbar ctHeader;

  @NonNull
  public final ImageSwitchCrossFadeView ifvBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlVoucherDetailContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vpVoucherDetailContainer;

  /**
   * Holds the ViewStub itself, not its content; once a stub is inflated it is replaced in the
   * hierarchy, so a later bind on the same tree would not find this id and would throw.
   */
  @NonNull
  public final ViewStub vsVoucherDetailEmpty;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityVoucherDetailContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablVoucher, @NonNull CollapsibleToolbar ctHeader,
      @NonNull ImageSwitchCrossFadeView ifvBackground, @NonNull ImageView ivBack,
      @NonNull TabLayout tlVoucherDetailContainer, @NonNull TextView tvTitle, @NonNull View vStatusBar,
      @NonNull ViewPager vpVoucherDetailContainer, @NonNull ViewStub vsVoucherDetailEmpty) {
    this.rootView = rootView;
    this.ablVoucher = ablVoucher;
    this.ctHeader = ctHeader;
    this.ifvBackground = ifvBackground;
    this.ivBack = ivBack;
    this.tlVoucherDetailContainer = tlVoucherDetailContainer;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.vpVoucherDetailContainer = vpVoucherDetailContainer;
    this.vsVoucherDetailEmpty = vsVoucherDetailEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so bind receives the inflated
   * root and not the parent; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityVoucherDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first missing view wins: if tv_title and vp_voucher_detail_container were both absent,
    // the exception would name tv_title because its check runs first.
    missingId: {
      id = R.id.abl_voucher;
      AppBarLayout ablVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ablVoucher == null) {
        break missingId;
      }

      id = R.id.ct_header;
      CollapsibleToolbar ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.ifv_background;
      // Declared as ImageSwitchCrossFadeView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      ImageSwitchCrossFadeView ifvBackground = ViewBindings.findChildViewById(rootView, id);
      if (ifvBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_voucher_detail_container;
      TabLayout tlVoucherDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlVoucherDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_voucher_detail_container;
      ViewPager vpVoucherDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpVoucherDetailContainer == null) {
        break missingId;
      }

      id = R.id.vs_voucher_detail_empty;
      ViewStub vsVoucherDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsVoucherDetailEmpty == null) {
        break missingId;
      }

      return new ActivityVoucherDetailContainerBinding((CoordinatorLayout) rootView, ablVoucher,
          ctHeader, ifvBackground, ivBack, tlVoucherDetailContainer, tvTitle, vStatusBar,
          vpVoucherDetailContainer, vsVoucherDetailEmpty);
    }
    // Converts the numeric id held when the block was left into its resource name, such as
    // com.zalnonex.app.pandah4a:id/vs_voucher_detail_empty, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
