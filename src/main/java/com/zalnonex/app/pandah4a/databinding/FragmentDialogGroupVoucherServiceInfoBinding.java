/*
 * Binds the group voucher service info dialog layout to typed fields: a ConstraintLayout root, a
 * close icon, a NestedScrollView, a LinearLayout for content, and a title. The inflate overloads
 * inflate the layout and pass the root to bind, which looks the four children up in order and
 * throws on the first absent one. clVoucherService is not looked up; it is the root itself, so it
 * and getRoot() return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogGroupVoucherServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherService;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by searching from the root, not from nsvService, so the binding does not record whether
   * this layout sits inside the scroll view.
   */
  @NonNull
  public final LinearLayout llVoucherServiceInfoContent;

  @NonNull
  public final NestedScrollView nsvService;

  @NonNull
  public final TextView tvVoucherServiceInfoTitle;

  private FragmentDialogGroupVoucherServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherService, @NonNull ImageView ivClose,
      @NonNull LinearLayout llVoucherServiceInfoContent, @NonNull NestedScrollView nsvService,
      @NonNull TextView tvVoucherServiceInfoTitle) {
    this.rootView = rootView;
    this.clVoucherService = clVoucherService;
    this.ivClose = ivClose;
    this.llVoucherServiceInfoContent = llVoucherServiceInfoContent;
    this.nsvService = nsvService;
    this.tvVoucherServiceInfoTitle = tvVoucherServiceInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGroupVoucherServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment. The caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGroupVoucherServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_group_voucher_service_info, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGroupVoucherServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clVoucherService = (ConstraintLayout) rootView;
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_voucher_service_info_content;
      LinearLayout llVoucherServiceInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherServiceInfoContent == null) {
        break missingId;
      }

      // Looked up after the content layout, so if both are absent the message names
      // ll_voucher_service_info_content.
      id = R.id.nsv_service;
      NestedScrollView nsvService = ViewBindings.findChildViewById(rootView, id);
      if (nsvService == null) {
        break missingId;
      }

      id = R.id.tv_voucher_service_info_title;
      TextView tvVoucherServiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherServiceInfoTitle == null) {
        break missingId;
      }

      return new FragmentDialogGroupVoucherServiceInfoBinding((ConstraintLayout) rootView,
          clVoucherService, ivClose, llVoucherServiceInfoContent, nsvService,
          tvVoucherServiceInfoTitle);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
