/*
 * Binds the delivery-time dialog layout: a ConstraintLayout root with seven required children, two
 * of them RecyclerViews. inflate creates the tree and passes it to bind, which resolves each child
 * by id inside the root and only then builds the instance, so all public fields are non-null
 * afterwards. bind alone serves callers that already hold an inflated tree. A missing child aborts
 * binding with an exception naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeliveryTimeClose;

  /**
   * Declared as plain View, so showing or hiding it needs only setVisibility, while type-specific
   * methods would need a cast.
   */
  @NonNull
  public final View pbLoading;

  @NonNull
  public final RecyclerView rvDeliveryDate;

  @NonNull
  public final RecyclerView rvDeliveryTime;

  @NonNull
  public final TextView tvConfirmDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final View vDividerDeliveryTime;

  /**
   * Argument order must match the call at the end of bind; pbLoading and vDividerDeliveryTime are
   * both View, so swapping them compiles silently.
   */
  private FragmentDialogDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeliveryTimeClose, @NonNull View pbLoading, @NonNull RecyclerView rvDeliveryDate,
      @NonNull RecyclerView rvDeliveryTime, @NonNull TextView tvConfirmDeliveryTime,
      @NonNull TextView tvDeliveryTimeTitle, @NonNull View vDividerDeliveryTime) {
    this.rootView = rootView;
    this.ivDeliveryTimeClose = ivDeliveryTimeClose;
    this.pbLoading = pbLoading;
    this.rvDeliveryDate = rvDeliveryDate;
    this.rvDeliveryTime = rvDeliveryTime;
    this.tvConfirmDeliveryTime = tvConfirmDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.vDividerDeliveryTime = vDividerDeliveryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params without adding the
    // view twice; the addView below then attaches it once.
    View root = inflater.inflate(LayoutIds.fragment_dialog_delivery_time, parent, false);
    // A true flag with a null parent fails on addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeliveryTimeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below; id keeps the value of the
    // lookup that failed.
    missingId: {
      id = ViewIds.iv_delivery_time_close;
      ImageView ivDeliveryTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTimeClose == null) {
        break missingId;
      }

      // Example: if iv_delivery_time_close is found but pb_loading is not, id equals pb_loading at
      // the break and the remaining ids are never searched.
      id = ViewIds.pb_loading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_date;
      RecyclerView rvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryDate == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_time;
      RecyclerView rvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_delivery_time;
      TextView tvConfirmDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_time_title;
      TextView tvDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider_delivery_time;
      View vDividerDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (vDividerDeliveryTime == null) {
        break missingId;
      }

      return new FragmentDialogDeliveryTimeBinding((ConstraintLayout) rootView, ivDeliveryTimeClose,
          pbLoading, rvDeliveryDate, rvDeliveryTime, tvConfirmDeliveryTime, tvDeliveryTimeTitle, vDividerDeliveryTime);
    }
    // getResourceName gives the full package:type/entry name, and the NullPointerException carries
    // it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
