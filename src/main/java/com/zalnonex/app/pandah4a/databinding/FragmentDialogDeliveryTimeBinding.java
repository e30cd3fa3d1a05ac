package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Views of the delivery-time dialog. Only bind creates instances, so every field is non-null.
 */
public final class FragmentDialogDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private FragmentDialogDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull View loadingView, @NonNull RecyclerView dateList,
      @NonNull RecyclerView timeList, @NonNull TextView confirmButton,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loadingView = loadingView;
    this.dateList = dateList;
    this.timeList = timeList;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. Parent only supplies its LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_dialog_delivery_time, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeliveryTimeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // After a break, id is the view that was not found.
    missingId: {
      id = ViewIds.iv_delivery_time_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.pb_loading;
      // Typed as View, so any widget carrying pb_loading is accepted without a cast failure.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_date;
      // A view with this id that is not a RecyclerView throws ClassCastException instead of
      // breaking out.
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_time;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_delivery_time;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_time_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_divider_delivery_time;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDialogDeliveryTimeBinding((ConstraintLayout) rootView, closeIcon,
          loadingView, dateList, timeList, confirmButton, titleText, divider);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
