/*
 * Keeps typed references to the views of a voucher label whose root is a ConstraintLayout: a
 * divider image and three TextViews for received state, threshold and value. inflate builds the
 * tree and hands its root to bind, which resolves each child by ID and throws, naming the first
 * one missing. clStoreRedLabelContainer is the root view itself, so it and getRoot() return the
 * same object.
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
 * A view binding class for the view "@+layout/layout_store_detail_header_voucher_label.xml".
 */
public final class LayoutStoreDetailHeaderVoucherLabelBinding implements ViewBinding {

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
   * Called only from bind, which passes the root twice, as rootView and as
   * clStoreRedLabelContainer.
   */
  private LayoutStoreDetailHeaderVoucherLabelBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStoreDetailHeaderVoucherLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderVoucherLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_store_detail_header_voucher_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderVoucherLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the first missing child. For
      // example, with tv_threshold and tv_value both absent, tv_threshold is reported.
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

      return new LayoutStoreDetailHeaderVoucherLabelBinding((ConstraintLayout) rootView,
          clStoreRedLabelContainer, ivSplit, tvReceived, tvThreshold, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
