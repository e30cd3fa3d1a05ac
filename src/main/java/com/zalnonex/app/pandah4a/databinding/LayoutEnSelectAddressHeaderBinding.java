/*
 * Wraps layout_en_select_address_header so callers reach its nested ConstraintLayout, an icon and
 * five CustomSpaceTextView children through final fields instead of repeated lookups. Inflation
 * always goes through bind, which finds each child by id in a fixed order and stops at the first
 * one absent, reporting it by resource name. The root ConstraintLayout is kept private and exposed
 * only through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutEnSelectAddressHeaderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. The cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomSpaceTextView tvAddress;

  @NonNull
  public final CustomSpaceTextView tvCurrent;

  @NonNull
  public final CustomSpaceTextView tvSavedTitle;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  @NonNull
  public final CustomSpaceTextView tvTurnOn;

  private LayoutEnSelectAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivIcon,
      @NonNull CustomSpaceTextView tvAddress, @NonNull CustomSpaceTextView tvCurrent,
      @NonNull CustomSpaceTextView tvSavedTitle, @NonNull CustomSpaceTextView tvTitle,
      @NonNull CustomSpaceTextView tvTurnOn) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCurrent = tvCurrent;
    this.tvSavedTitle = tvSavedTitle;
    this.tvTitle = tvTitle;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from its XML layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The manual addView below means the view tree is fully built
    // before bind runs, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_en_select_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnSelectAddressHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order. If both iv_icon and tv_title are absent, only iv_icon is
      // reported, since the block exits at the first null.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomSpaceTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current;
      CustomSpaceTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_saved_title;
      CustomSpaceTextView tvSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      CustomSpaceTextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      return new LayoutEnSelectAddressHeaderBinding((ConstraintLayout) rootView, clAddress, ivIcon,
          tvAddress, tvCurrent, tvSavedTitle, tvTitle, tvTurnOn);
    }
    // Reached only through a break. At that point id still holds the last id assigned, which is
    // the absent one, and getResourceName turns it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
