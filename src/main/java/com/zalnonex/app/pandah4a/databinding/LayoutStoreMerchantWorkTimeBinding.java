/*
 * Gives typed access to a ConstraintLayout root holding two CustomSpaceTextView children,
 * tvTimeDay and tvTimeList. Both inflate overloads end in bind, which looks up each child by ID
 * once and refuses to build a partial binding. The constructor is private, so an instance exists
 * only when both text views were found under the root.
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

public final class LayoutStoreMerchantWorkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvTimeDay;

  @NonNull
  public final CustomSpaceTextView tvTimeList;

  private LayoutStoreMerchantWorkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvTimeDay, @NonNull CustomSpaceTextView tvTimeList) {
    this.rootView = rootView;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeList = tvTimeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreMerchantWorkTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreMerchantWorkTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params without attaching. The explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_merchant_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreMerchantWorkTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_time_day;
      // Looks through rootView's descendants for the ID and returns null if none has it. id is set
      // first so the error path can report it.
      CustomSpaceTextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_list;
      // Runs only after tv_time_day was found. If both views are missing, the message names
      // tv_time_day.
      CustomSpaceTextView tvTimeList = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeList == null) {
        break missingId;
      }

      return new LayoutStoreMerchantWorkTimeBinding((ConstraintLayout) rootView, tvTimeDay,
          tvTimeList);
    }
    // Example: with tv_time_day present but tv_time_list absent, id holds R.id.tv_time_list, so
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
