/*
 * Binds a countdown layout that is inflated straight into a required parent, which then serves as
 * the root. The binding exposes nine CustomSpaceTextView fields: hour, minute, second and
 * millisecond values, unit views for hour, minute and millisecond, and a left and a right label.
 * bind looks the nine views up in a fixed order and stops at the first one missing, throwing an
 * exception that names its id. Instances are built only through bind, so a binding that exists
 * always has every field filled.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutNewcomerTipCountDownTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSpaceTextView tvHour;

  @NonNull
  public final CustomSpaceTextView tvHourUnit;

  @NonNull
  public final CustomSpaceTextView tvLabelLeft;

  @NonNull
  public final CustomSpaceTextView tvLabelRight;

  @NonNull
  public final CustomSpaceTextView tvMillisecond;

  @NonNull
  public final CustomSpaceTextView tvMillisecondUnit;

  @NonNull
  public final CustomSpaceTextView tvMinute;

  @NonNull
  public final CustomSpaceTextView tvMinuteUnit;

  /**
   * tvSecond is the only value field in this binding without a matching unit field; code that sets
   * units must not expect one for seconds.
   */
  @NonNull
  public final CustomSpaceTextView tvSecond;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls this
   * only after all nine lookups have succeeded.
   */
  private LayoutNewcomerTipCountDownTimeBinding(@NonNull View rootView,
      @NonNull CustomSpaceTextView tvHour, @NonNull CustomSpaceTextView tvHourUnit,
      @NonNull CustomSpaceTextView tvLabelLeft, @NonNull CustomSpaceTextView tvLabelRight,
      @NonNull CustomSpaceTextView tvMillisecond,
      @NonNull CustomSpaceTextView tvMillisecondUnit, @NonNull CustomSpaceTextView tvMinute,
      @NonNull CustomSpaceTextView tvMinuteUnit, @NonNull CustomSpaceTextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvMillisecond = tvMillisecond;
    this.tvMillisecondUnit = tvMillisecondUnit;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewcomerTipCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be given because the layout is inflated into it and parent itself is returned
    // later as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately, which is why the next
    // line binds parent and not a freshly created root.
    inflater.inflate(R.layout.layout_newcomer_tip_count_down_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewcomerTipCountDownTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_hour;
      // Each lookup is typed by its assignment, so a view with the right id but a type other than
      // CustomSpaceTextView throws ClassCastException here, not the missing-id exception.
      CustomSpaceTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      CustomSpaceTextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      CustomSpaceTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_label_right;
      CustomSpaceTextView tvLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      CustomSpaceTextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_millisecond_unit;
      CustomSpaceTextView tvMillisecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      CustomSpaceTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      CustomSpaceTextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_second;
      CustomSpaceTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        // Example: if all eight earlier views are found but tv_second is absent, id is
        // R.id.tv_second at the break, so the exception names tv_second.
        break missingId;
      }

      // No cast is applied to the root here, so any parent type is accepted as the root.
      return new LayoutNewcomerTipCountDownTimeBinding(rootView, tvHour, tvHourUnit, tvLabelLeft,
          tvLabelRight, tvMillisecond, tvMillisecondUnit, tvMinute, tvMinuteUnit, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
