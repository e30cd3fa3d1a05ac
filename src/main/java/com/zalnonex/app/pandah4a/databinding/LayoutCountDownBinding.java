/*
 * Binds a ConstraintLayout containing seven TextViews: hour, minute, second and millisecond
 * values, plus hour, minute and second unit labels. bind looks each one up by ID in alphabetical
 * order of field name and stops at the first one absent, reporting it by resource name. Otherwise
 * it passes all of them to the private constructor, and since inflate only delegates to bind, a
 * binding always holds the complete set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  /**
   * No unit label is bound for the millisecond value; only hour, minute and second have one.
   */
  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondUnit;

  private LayoutCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMillisecond, @NonNull TextView tvMinute,
      @NonNull TextView tvMinuteUnit, @NonNull TextView tvSecond, @NonNull TextView tvSecondUnit) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvSecond = tvSecond;
    this.tvSecondUnit = tvSecondUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the parent only supplies layout params unless
    // attachToParent is true; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it still holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout therefore
      // passes every child check and only then fails here with ClassCastException.
      return new LayoutCountDownBinding((ConstraintLayout) rootView, tvHour, tvHourUnit,
          tvMillisecond, tvMinute, tvMinuteUnit, tvSecond, tvSecondUnit);
    }
    // Example: if tv_minute is missing, tv_hour, tv_hour_unit and tv_millisecond have already
    // passed and id is R.id.tv_minute, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
