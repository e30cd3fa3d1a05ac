/*
 * Keeps typed references to the views of a purchased-voucher label rooted in a ConstraintLayout: a
 * divider image and TextViews for received state, threshold and value. Its fields and lookup order
 * match LayoutStoreDetailHeaderVoucherLabelBinding, but inflate reads its own layout resource,
 * while bind checks the same IDs. clStoreRedLabelContainer is the root itself rather than a
 * looked-up child.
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

/**
 * A view binding class for the view "@+layout/layout_store_detail_header_voucher_purchased_label.xml".
 */
public final class LayoutStoreDetailHeaderVoucherPurchasedLabelBinding implements ViewBinding {

  /**
   * The root element of the corresponding layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the ConstraintLayout with ID R.id.cl_store_red_label_container.
   */
  @NonNull
  public final ConstraintLayout clStoreRedLabelContainer;

  /**
   * Binding for the ImageView with ID R.id.iv_split.
   */
  @NonNull
  public final ImageView ivSplit;

  /**
   * Binding for the TextView with ID R.id.tv_received.
   */
  @NonNull
  public final TextView tvReceived;

  /**
   * Binding for the TextView with ID R.id.tv_threshold.
   */
  @NonNull
  public final TextView tvThreshold;

  /**
   * Binding for the TextView with ID R.id.tv_value.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Private. bind supplies the root twice, as rootView and clStoreRedLabelContainer, and
   * guarantees the other views are non-null.
   */
  private LayoutStoreDetailHeaderVoucherPurchasedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreRedLabelContainer, @NonNull ImageView ivSplit,
      @NonNull TextView tvReceived, @NonNull TextView tvThreshold, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clStoreRedLabelContainer = clStoreRedLabelContainer;
    this.ivSplit = ivSplit;
    this.tvReceived = tvReceived;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderVoucherPurchasedLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderVoucherPurchasedLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_detail_header_voucher_purchased_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderVoucherPurchasedLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. The code
    // after the block turns it into a resource name for the exception message.
    missingId: {
      // The root is cast before any child lookup, so a wrong root type fails first with
      // ClassCastException.
      ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutStoreDetailHeaderVoucherPurchasedLabelBinding((ConstraintLayout) rootView,
          clStoreRedLabelContainer, ivSplit, tvReceived, tvThreshold, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
