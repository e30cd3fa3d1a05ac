/*
 * Binds layout_store_detail_status_tip, exposing its two CustomSpaceTextView children as tvLabel
 * and tvTipValue. bind looks up tv_label then tv_tip_value below the root and constructs only when
 * both are present. A missing one ends in a NullPointerException naming its resource.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutStoreDetailStatusTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  @NonNull
  public final CustomSpaceTextView tvTipValue;

  private LayoutStoreDetailStatusTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvLabel, @NonNull CustomSpaceTextView tvTipValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvTipValue = tvTipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches. Attaching happens here only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_detail_status_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailStatusTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no alias field for the root, so nothing is cast before the lookups.
      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip_value;
      CustomSpaceTextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      // The root cast comes only at construction. A root that is not a ConstraintLayout passes
      // both lookups and then fails with ClassCastException.
      return new LayoutStoreDetailStatusTipBinding((ConstraintLayout) rootView, tvLabel, tvTipValue);
    }
    // For example, if tv_label is found but tv_tip_value is not, id is R.id.tv_tip_value and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
