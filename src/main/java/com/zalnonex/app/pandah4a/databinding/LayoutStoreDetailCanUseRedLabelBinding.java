/*
 * Holds typed references to the four child views of a small label layout under a ConstraintLayout
 * root. The one-argument inflate delegates to the three-argument form with no parent and no
 * attaching. That form inflates the resource and calls bind, which looks up each child by id and
 * either builds the binding or throws with the first missing id's name. rootView and rootLayout
 * are the same object.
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

import com.hungrypanda.waimai.R;

public final class LayoutStoreDetailCanUseRedLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView split;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView threshold;

  @NonNull
  public final TextView value;

  private LayoutStoreDetailCanUseRedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView split, @NonNull TextView received,
      @NonNull TextView threshold, @NonNull TextView value) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.split = split;
    this.received = received;
    this.threshold = threshold;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailCanUseRedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false avoids addView entirely, so this overload
    // never needs a parent; the new root just gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailCanUseRedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root; any attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_store_detail_can_use_red_label, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailCanUseRedLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its search, so a break leaves the id of the first missing view.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_split;
      ImageView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutStoreDetailCanUseRedLabelBinding((ConstraintLayout) rootView, rootLayout,
          split, received, threshold, value);
    }
    // For example, a missing tv_threshold yields a message ending in ":id/tv_threshold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
