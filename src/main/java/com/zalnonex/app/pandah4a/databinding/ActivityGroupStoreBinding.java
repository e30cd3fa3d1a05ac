/*
 * Gives typed access to the views of the activity_group_store layout, including a nested binding
 * for the included layout_top section. inflate builds the tree and passes its root to bind, which
 * resolves every required id under the root and hands the results to the private constructor. The
 * layout_top view is not kept as a View: bind wraps it at once with
 * LayoutGroupStoreHeaderTopBinding.bind and stores that binding instead. A missing id stops
 * binding and raises an exception naming that id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityGroupStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHeader;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  /**
   * Field names don't always follow ids. closeButton is the iv_back view, and clContentLayout and
   * llContentLayout come from cl_content and ll_content.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the binding built from the layout_top view rather than the view itself.
   */
  @NonNull
  public final LayoutGroupStoreHeaderTopBinding layoutTop;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final CustomSpaceTextView tvBottomBtnBooking;

  @NonNull
  public final CustomSpaceTextView tvBottomBtnContact;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vStatusBar;

  private ActivityGroupStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablHeader, @NonNull CoordinatorLayout clContentLayout,
      @NonNull ImageView closeButton, @NonNull ImageView ivCollection,
      @NonNull ImageView ivShare, @NonNull LayoutGroupStoreHeaderTopBinding layoutTop,
      @NonNull LinearLayout llContentLayout, @NonNull NestedScrollView svContent,
      @NonNull CustomSpaceTextView tvBottomBtnBooking,
      @NonNull CustomSpaceTextView tvBottomBtnContact, @NonNull TextView tvTitle,
      @NonNull View vBottomBg, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.clContentLayout = clContentLayout;
    this.closeButton = closeButton;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.llContentLayout = llContentLayout;
    this.svContent = svContent;
    this.tvBottomBtnBooking = tvBottomBtnBooking;
    this.tvBottomBtnContact = tvBottomBtnContact;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_group_store against parent without attaching, so the root gets layout params
   * for parent. It then adds the root only when attachToParent is true, and parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityGroupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_group_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first absent one. Each step sets id before
   * its lookup, and the labeled block is left at the first null.
   */
  @NonNull
  public static ActivityGroupStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.abl_header;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_content;
      CoordinatorLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = ViewIds.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.layout_top;
      // Looked up as a plain View because it is needed only as input to the nested bind below. If
      // it is absent, the outer error names layout_top.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. Anything it throws propagates
      // straight out of this method and takes precedence over a missing ll_content or any id after
      // it.
      LayoutGroupStoreHeaderTopBinding binding = LayoutGroupStoreHeaderTopBinding.bind(layoutTop);

      id = ViewIds.ll_content;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = ViewIds.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_btn_booking;
      CustomSpaceTextView tvBottomBtnBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtnBooking == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_btn_contact;
      CustomSpaceTextView tvBottomBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtnContact == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Passes the nested binding, not the layout_top view, in the layoutTop position. The cast of
      // rootView to ConstraintLayout fails with ClassCastException for a root of another type.
      return new ActivityGroupStoreBinding((ConstraintLayout) rootView, appBarLayout,
              clContentLayout, closeButton, ivCollection, ivShare, binding, llContentLayout,
              svContent, tvBottomBtnBooking, tvBottomBtnContact, tvTitle, vBottomBg, vStatusBar);
    }
    // Reached only via break. The message carries the resource name of the id that failed, for
    // example the name of ViewIds.sv_content when that scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
