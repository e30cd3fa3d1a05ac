/*
 * Exposes ten views of a layout that is inflated into a caller-supplied parent: two
 * ConstraintLayout Group helpers and eight TextViews. inflate attaches the children to parent and
 * binds parent, so the binding shares its root with the caller's container. bind checks each id in
 * a fixed order and throws at the first gap, so a returned binding never has a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeSpecialTaskTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id like the text views, so a Group must also be a descendant of the root.
   */
  @NonNull
  public final Group gDay;

  @NonNull
  public final Group gMillisecond;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMillisecondSplit;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private LayoutHomeSpecialTaskTimeBinding(@NonNull View rootView, @NonNull Group gDay,
      @NonNull Group gMillisecond, @NonNull TextView tvDay, @NonNull TextView tvDayLabel,
      @NonNull TextView tvEndTip, @NonNull TextView tvHour, @NonNull TextView tvMillisecond,
      @NonNull TextView tvMillisecondSplit, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.gDay = gDay;
    this.gMillisecond = gMillisecond;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvEndTip = tvEndTip;
    this.tvHour = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.tvMillisecondSplit = tvMillisecondSplit;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSpecialTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the children, which is why bind
    // receives parent and getRoot later returns that same container.
    inflater.inflate(R.layout.layout_home_special_task_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeSpecialTaskTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break; if tv_hour is missing but
    // the first five views exist, the message names tv_hour.
    missingId: {
      id = R.id.g_day;
      Group gDay = ViewBindings.findChildViewById(rootView, id);
      if (gDay == null) {
        break missingId;
      }

      id = R.id.g_millisecond;
      Group gMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (gMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_millisecond_split;
      TextView tvMillisecondSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecondSplit == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // All ten arguments are positional and eight share the TextView type, so the order must
      // track the constructor's parameters exactly or fields get the wrong views.
      return new LayoutHomeSpecialTaskTimeBinding(rootView, gDay, gMillisecond, tvDay, tvDayLabel,
          tvEndTip, tvHour, tvMillisecond, tvMillisecondSplit, tvMinute, tvSecond);
    }
    // Thrown as a NullPointerException carrying the resource name, so a caller sees which required
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
