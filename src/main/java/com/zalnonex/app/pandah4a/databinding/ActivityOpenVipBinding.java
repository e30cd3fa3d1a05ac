/*
 * Holds typed references to the views of the activity_open_vip layout. They are a RecyclerView, a
 * bottom ConstraintLayout with an image, price labels of the CustomSpaceTextView and
 * InvalidationTextView types, a plain TextView, and a ToolbarExt. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * resolves seven ids in order. It either returns a holder whose fields are all non-null or throws,
 * naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final ImageView ivOpenVipBottom;

  @NonNull
  public final RecyclerView rvVipOpen;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  /**
   * The field has the project's CustomSpaceTextView type, so the layout must use that class for
   * this id. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvMemberLimitedTimePriceBottomTip;

  @NonNull
  public final InvalidationTextView tvOpenOriginPriceBottom;

  @NonNull
  public final TextView tvOpenVipBtnPriceBottom;

  private ActivityOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenVip, @NonNull ImageView ivOpenVipBottom,
      @NonNull RecyclerView rvVipOpen, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull CustomSpaceTextView tvMemberLimitedTimePriceBottomTip,
      @NonNull InvalidationTextView tvOpenOriginPriceBottom,
      @NonNull TextView tvOpenVipBtnPriceBottom) {
    this.rootView = rootView;
    this.clOpenVip = clOpenVip;
    this.ivOpenVipBottom = ivOpenVipBottom;
    this.rvVipOpen = rvVipOpen;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvMemberLimitedTimePriceBottomTip = tvMemberLimitedTimePriceBottomTip;
    this.tvOpenOriginPriceBottom = tvOpenOriginPriceBottom;
    this.tvOpenVipBtnPriceBottom = tvOpenVipBtnPriceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root, which bind
    // casts to ConstraintLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one stores its id first so that a break leaves id
    // naming the missing view. Example: if rv_vip_open is absent, cl_open_vip and
    // iv_open_vip_bottom are found and the third lookup returns null. The exception then reports
    // rv_vip_open, and the last four views are never searched.
    missingId: {
      id = R.id.cl_open_vip;
      ConstraintLayout clOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_bottom;
      ImageView ivOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipBottom == null) {
        break missingId;
      }

      id = R.id.rv_vip_open;
      RecyclerView rvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvVipOpen == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_member_limited_time_price_bottom_tip;
      CustomSpaceTextView tvMemberLimitedTimePriceBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLimitedTimePriceBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_open_origin_price_bottom;
      InvalidationTextView tvOpenOriginPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOriginPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_btn_price_bottom;
      TextView tvOpenVipBtnPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipBtnPriceBottom == null) {
        break missingId;
      }

      return new ActivityOpenVipBinding((ConstraintLayout) rootView, clOpenVip, ivOpenVipBottom,
          rvVipOpen, toolbarExtMainView, tvMemberLimitedTimePriceBottomTip,
          tvOpenOriginPriceBottom, tvOpenVipBtnPriceBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // these resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
