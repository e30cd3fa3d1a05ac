/*
 * Wraps the item_recycler_open_vip_header layout and exposes twelve of its views as typed final
 * fields. Creation always goes through bind, either directly on an existing root or through an
 * inflate overload. bind looks up each ID in a fixed order and throws on the first one that is
 * absent. The instance keeps only references, so its fields stay valid exactly as long as the
 * underlying tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerOpenVipHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the nested clVipNotice is a separate ConstraintLayout found by ID,
   * not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipNotice;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivOpenVipCityIcon;

  @NonNull
  public final ImageView ivVipCart;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ImageView ivVipNoticeIcon;

  @NonNull
  public final LinearLayout llVipBenefit;

  @NonNull
  public final TextView tvOpenVipRightInfo;

  @NonNull
  public final TextView tvPositionCity;

  @NonNull
  public final TextView tvVipNotice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Only stores references; bind ensures none is null before calling it.
   */
  private ItemRecyclerOpenVipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipNotice, @NonNull FrameLayout flBar,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivOpenVipCityIcon,
      @NonNull ImageView ivVipCart, @NonNull ImageView ivVipLogo,
      @NonNull ImageView ivVipNoticeIcon, @NonNull LinearLayout llVipBenefit,
      @NonNull TextView tvOpenVipRightInfo, @NonNull TextView tvPositionCity,
      @NonNull TextView tvVipNotice, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clVipNotice = clVipNotice;
    this.flBar = flBar;
    this.ivHeaderBg = ivHeaderBg;
    this.ivOpenVipCityIcon = ivOpenVipCityIcon;
    this.ivVipCart = ivVipCart;
    this.ivVipLogo = ivVipLogo;
    this.ivVipNoticeIcon = ivVipNoticeIcon;
    this.llVipBenefit = llVipBenefit;
    this.tvOpenVipRightInfo = tvOpenVipRightInfo;
    this.tvPositionCity = tvPositionCity;
    this.tvVipNotice = tvVipNotice;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, leaving placement to the caller.
   */
  @NonNull
  public static ItemRecyclerOpenVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOpenVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself rather than the
    // parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_recycler_open_vip_header, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOpenVipHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which ID broke the chain.
    int id;
    missingId: {
      id = R.id.cl_vip_notice;
      // Lookups search under rootView, and each failure breaks out at once, so later IDs are never
      // examined once one is absent.
      ConstraintLayout clVipNotice = ViewBindings.findChildViewById(rootView, id);
      if (clVipNotice == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_city_icon;
      ImageView ivOpenVipCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipCityIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_cart;
      ImageView ivVipCart = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCart == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_notice_icon;
      ImageView ivVipNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip_benefit;
      LinearLayout llVipBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llVipBenefit == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_right_info;
      TextView tvOpenVipRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_position_city;
      TextView tvPositionCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCity == null) {
        break missingId;
      }

      id = R.id.tv_vip_notice;
      TextView tvVipNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNotice == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast needs the header's root to be that type; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ItemRecyclerOpenVipHeaderBinding((ConstraintLayout) rootView, clVipNotice, flBar,
          ivHeaderBg, ivOpenVipCityIcon, ivVipCart, ivVipLogo, ivVipNoticeIcon, llVipBenefit,
          tvOpenVipRightInfo, tvPositionCity, tvVipNotice, tvVipTitle);
    }
    // Example: if iv_vip_cart is absent, the four earlier lookups have succeeded, id equals
    // R.id.iv_vip_cart, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is carried by a NullPointerException instead of returning a partial binding, so
    // no caller ever gets a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
