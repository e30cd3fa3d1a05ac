/*
 * Binds the request-location-tip dialog: four TextViews under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, and bind can also be called on an existing tree. Lookups
 * run in a fixed order, and the first absent view aborts with an exception, so a returned binding
 * has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentRequestLocationTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, passing the views in the same order it looked them up.
   */
  private DialogFragmentRequestLocationTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEditAddress, @NonNull TextView tvRequest, @NonNull TextView tvTipValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEditAddress = tvEditAddress;
    this.tvRequest = tvRequest;
    this.tvTipValue = tvTipValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRequestLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops inflation from attaching the root; the attach happens just below when
    // requested.
    View root = inflater.inflate(LayoutIds.dialog_fragment_request_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRequestLocationTipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // tv_tip_value and tv_title are ids that the member-benefit and permission-tip bindings also
    // resolve; each lookup here searches only within this rootView.
    missingId: {
      id = ViewIds.tv_edit_address;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentRequestLocationTipBinding((ConstraintLayout) rootView, tvEditAddress,
          tvRequest, tvTipValue, tvTitle);
    }
    // With tv_request and tv_title both absent, the block exits at tv_request, so the message
    // names id/tv_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
