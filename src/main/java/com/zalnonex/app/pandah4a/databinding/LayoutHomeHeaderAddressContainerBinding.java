/*
 * Binds the home header address layout: a ConstraintLayout root holding a message icon, a location
 * text and a message tip view. Callers go through either inflate overload, both of which end in
 * bind, or call bind on an existing root. bind uses the root itself as clHomeHeaderAddress, looks
 * up the other three by id in order, and throws on the first one that is missing.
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

public final class LayoutHomeHeaderAddressContainerBinding implements ViewBinding {
  /**
   * This is the same object as clHomeHeaderAddress, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeHeaderAddress;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final View vMessageTip;

  private LayoutHomeHeaderAddressContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeHeaderAddress, @NonNull ImageView ivHomeMessage,
      @NonNull TextView tvHomeLocation, @NonNull View vMessageTip) {
    this.rootView = rootView;
    this.clHomeHeaderAddress = clHomeHeaderAddress;
    this.ivHomeMessage = ivHomeMessage;
    this.tvHomeLocation = tvHomeLocation;
    this.vMessageTip = vMessageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderAddressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is forced to false.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_header_address_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderAddressContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id check.
      ConstraintLayout clHomeHeaderAddress = (ConstraintLayout) rootView;

      id = R.id.iv_home_message;
      ImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_location;
      TextView tvHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.v_message_tip;
      View vMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (vMessageTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root fills both rootView and
      // clHomeHeaderAddress.
      return new LayoutHomeHeaderAddressContainerBinding((ConstraintLayout) rootView,
          clHomeHeaderAddress, ivHomeMessage, tvHomeLocation, vMessageTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
