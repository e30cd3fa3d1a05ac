/*
 * Binds the member "more" label layout. Its ConstraintLayout root holds a nested member-voucher
 * ConstraintLayout, label and split images, four CustomSpaceTextView texts and a plain TextView
 * for the received status. inflate builds the tree, attaches it if asked, and calls bind. bind
 * fetches eight children by id in order, stops at the first absent one and throws with its
 * resource name. The finished holder is immutable, and callers reach the children only through its
 * public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutStoreDetailHeaderMemberMoreLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is a separate child found by id. In the normal label binding, by contrast, the
   * container field is the root itself.
   */
  @NonNull
  public final ConstraintLayout clMemberVoucher;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final CustomSpaceTextView tvMemberDiscount;

  @NonNull
  public final CustomSpaceTextView tvMemberExpandTip;

  @NonNull
  public final CustomSpaceTextView tvMemberThreshold;

  @NonNull
  public final CustomSpaceTextView tvMemberVoucher;

  @NonNull
  public final TextView tvReceivedStatus;

  private LayoutStoreDetailHeaderMemberMoreLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberVoucher, @NonNull ImageView ivLabel,
      @NonNull ImageView ivSplit, @NonNull CustomSpaceTextView tvMemberDiscount,
      @NonNull CustomSpaceTextView tvMemberExpandTip,
      @NonNull CustomSpaceTextView tvMemberThreshold,
      @NonNull CustomSpaceTextView tvMemberVoucher, @NonNull TextView tvReceivedStatus) {
    this.rootView = rootView;
    this.clMemberVoucher = clMemberVoucher;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvMemberExpandTip = tvMemberExpandTip;
    this.tvMemberThreshold = tvMemberThreshold;
    this.tvMemberVoucher = tvMemberVoucher;
    this.tvReceivedStatus = tvReceivedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberMoreLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller is responsible for
    // adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberMoreLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by hand below, so the
    // binding's root is the label view.
    View root = inflater.inflate(R.layout.layout_store_detail_header_member_more_label, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberMoreLabelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. A null breaks out to the throw, and id still
    // names that view.
    missingId: {
      // The nested voucher container is checked first. If it is missing, the message names
      // cl_member_voucher and none of the other seven ids are tried.
      id = R.id.cl_member_voucher;
      ConstraintLayout clMemberVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clMemberVoucher == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_member_discount;
      CustomSpaceTextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_member_expand_tip;
      CustomSpaceTextView tvMemberExpandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpandTip == null) {
        break missingId;
      }

      id = R.id.tv_member_threshold;
      CustomSpaceTextView tvMemberThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberThreshold == null) {
        break missingId;
      }

      id = R.id.tv_member_voucher;
      CustomSpaceTextView tvMemberVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberVoucher == null) {
        break missingId;
      }

      id = R.id.tv_received_status;
      // A view that is not a TextView fails with ClassCastException at this assignment, not with
      // the missing-view error.
      TextView tvReceivedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedStatus == null) {
        break missingId;
      }

      // The holder is built only after all eight lookups succeed. The root cast to
      // ConstraintLayout is the last check.
      return new LayoutStoreDetailHeaderMemberMoreLabelBinding((ConstraintLayout) rootView,
          clMemberVoucher, ivLabel, ivSplit, tvMemberDiscount, tvMemberExpandTip,
          tvMemberThreshold, tvMemberVoucher, tvReceivedStatus);
    }
    // Example: if only tv_received_status is missing, id holds it after seven successful lookups,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
