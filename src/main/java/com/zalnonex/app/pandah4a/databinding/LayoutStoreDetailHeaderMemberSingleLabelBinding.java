/*
 * Binds the single member label layout: a ConstraintLayout root with label and split images and
 * two plain TextViews for the received status and the value. inflate builds the tree, attaches it
 * if asked, and passes the root to bind. bind finds the four children by id in order and throws,
 * naming the first missing one, before any holder is created.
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

public final class LayoutStoreDetailHeaderMemberSingleLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final TextView tvReceivedStatus;

  /**
   * Here tv_value is a plain TextView, unlike the CustomSpaceTextView used for tv_value in the
   * discount label bindings.
   */
  @NonNull
  public final TextView tvValue;

  private LayoutStoreDetailHeaderMemberSingleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit,
      @NonNull TextView tvReceivedStatus, @NonNull TextView tvValue) {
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
  public static LayoutStoreDetailHeaderMemberSingleLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberSingleLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when requested, so bind receives the label's
    // own root.
    View root = inflater.inflate(R.layout.layout_store_detail_header_member_single_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberSingleLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that child.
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

      // The cast assumes a ConstraintLayout root. Any other type throws ClassCastException, not
      // the missing-view error.
      return new LayoutStoreDetailHeaderMemberSingleLabelBinding((ConstraintLayout) rootView,
          ivLabel, ivSplit, tvReceivedStatus, tvValue);
    }
    // Example: if iv_label and iv_split are found but tv_received_status is not, the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
