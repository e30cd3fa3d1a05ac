/*
 * Binds layout_en_store_merchant_business_item_hour, giving direct access to its root
 * ConstraintLayout and two CustomSpaceTextView children, tvHours and tvLabel. The inflate
 * overloads build the view tree and pass it to bind, which finds both children by id and throws,
 * naming the first one absent.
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

public final class LayoutEnStoreMerchantBusinessItemHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvHours;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  /**
   * Private constructor. bind is the only caller and passes views already checked for null.
   */
  private LayoutEnStoreMerchantBusinessItemHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvHours, @NonNull CustomSpaceTextView tvLabel) {
    this.rootView = rootView;
    this.tvHours = tvHours;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnStoreMerchantBusinessItemHourBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnStoreMerchantBusinessItemHourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is added separately below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_en_store_merchant_business_item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnStoreMerchantBusinessItemHourBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // tv_hours is checked before tv_label, so when both are absent the message names tv_hours.
      id = R.id.tv_hours;
      CustomSpaceTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutEnStoreMerchantBusinessItemHourBinding((ConstraintLayout) rootView, tvHours,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
