/*
 * Keeps typed references to the child views of a layout whose root is a ConstraintLayout, so
 * callers can fill the label image, divider, status text and value text without repeated lookups.
 * Instances come only from inflate or bind. inflate builds the view tree and passes its root to
 * bind, which resolves each child by ID and throws if one is absent.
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
 * A view binding class for the view "@+layout/layout_store_detail_header_member_single_label_received.xml".
 */
public final class LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding implements ViewBinding {

  /**
   * The root element of the corresponding layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the ImageView with ID R.id.iv_label.
   */
  @NonNull
  public final ImageView ivLabel;

  /**
   * Binding for the ImageView with ID R.id.iv_split.
   */
  @NonNull
  public final ImageView ivSplit;

  /**
   * Binding for the TextView with ID R.id.tv_received_status.
   */
  @NonNull
  public final TextView tvReceivedStatus;

  /**
   * Binding for the TextView with ID R.id.tv_value.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Private so every instance comes through bind, which has already rejected any null view.
   */
  private LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit, @NonNull TextView tvReceivedStatus,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.tvReceivedStatus = tvReceivedStatus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView below, which fails with a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.layout_store_detail_header_member_single_label_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing, so a break leaves id naming the first view not
    // found. The lookups run in a fixed order, so only that first gap is reported.
    missingId: {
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

      id = R.id.tv_received_status;
      TextView tvReceivedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedStatus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new LayoutStoreDetailHeaderMemberSingleLabelReceivedBinding((ConstraintLayout) rootView,
          ivLabel, ivSplit, tvReceivedStatus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
