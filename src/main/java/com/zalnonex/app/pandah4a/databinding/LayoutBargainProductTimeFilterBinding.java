/*
 * Binds the layout_bargain_product_time_filter layout: a ConstraintLayout root holding a Group,
 * seven text views and two image views. inflate builds the view and hands it to bind, which looks
 * up all nine children in a fixed sequence and returns a binding only when each one is present.
 * Any absent child stops the sequence and raises a NullPointerException naming that child's
 * resource. Callers then read or update the views through the public final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutBargainProductTimeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so setting its visibility
   * applies to those views. It is found among the root's children like any other bound view.
   */
  @NonNull
  public final Group flashSaleGroup;

  @NonNull
  public final TextView flashSaleStatus;

  @NonNull
  public final TextView flashTimeHour;

  /**
   * The id tv_flash_time_hour_unit must resolve to an ImageView in the layout; a TextView under
   * that id would fail the cast in bind.
   */
  @NonNull
  public final ImageView flashTimeHourUnit;

  @NonNull
  public final TextView flashTimeMinute;

  @NonNull
  public final ImageView flashTimeMinuteUnit;

  @NonNull
  public final TextView flashTimeSeconds;

  @NonNull
  public final TextView normalStatus;

  @NonNull
  public final TextView normalTime;

  private LayoutBargainProductTimeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group flashSaleGroup, @NonNull TextView flashSaleStatus,
      @NonNull TextView flashTimeHour, @NonNull ImageView flashTimeHourUnit,
      @NonNull TextView flashTimeMinute, @NonNull ImageView flashTimeMinuteUnit,
      @NonNull TextView flashTimeSeconds, @NonNull TextView normalStatus,
      @NonNull TextView normalTime) {
    this.rootView = rootView;
    this.flashSaleGroup = flashSaleGroup;
    this.flashSaleStatus = flashSaleStatus;
    this.flashTimeHour = flashTimeHour;
    this.flashTimeHourUnit = flashTimeHourUnit;
    this.flashTimeMinute = flashTimeMinute;
    this.flashTimeMinuteUnit = flashTimeMinuteUnit;
    this.flashTimeSeconds = flashTimeSeconds;
    this.normalStatus = normalStatus;
    this.normalTime = normalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBargainProductTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBargainProductTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_bargain_product_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBargainProductTimeFilterBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and when several ids are absent only the earliest is
    // reported. For example, if tv_flash_time_hour and tv_normal_time are both missing, the
    // message names tv_flash_time_hour.
    missingId: {
      id = ViewIds.group_flash_sale;
      Group flashSaleGroup = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_sale_status;
      TextView flashSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_time_hour;
      TextView flashTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeHour == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_time_hour_unit;
      ImageView flashTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeHourUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_time_minute;
      TextView flashTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeMinute == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_time_minute_unit;
      ImageView flashTimeMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeMinuteUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_flash_time_seconds;
      TextView flashTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeSeconds == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_status;
      TextView normalStatus = ViewBindings.findChildViewById(rootView, id);
      if (normalStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_time;
      TextView normalTime = ViewBindings.findChildViewById(rootView, id);
      if (normalTime == null) {
        break missingId;
      }

      // All nine references are non-null here; the cast of the root to ConstraintLayout is the
      // last step that can still throw.
      return new LayoutBargainProductTimeFilterBinding((ConstraintLayout) rootView, flashSaleGroup,
          flashSaleStatus, flashTimeHour, flashTimeHourUnit, flashTimeMinute, flashTimeMinuteUnit,
          flashTimeSeconds, normalStatus, normalTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
