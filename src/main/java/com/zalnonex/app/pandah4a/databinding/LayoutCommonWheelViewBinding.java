/*
 * Binds three WheelView children for day, month and year inside a ConstraintLayout root. Either
 * inflate overload inflates the layout unattached, adds the root to a parent when asked, and calls
 * bind. bind casts the root, then finds wv_day, wv_month and wv_year in that order, throwing on
 * the first one that is absent. The wheels are only located here; nothing in this class configures
 * them or links them to each other.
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
import com.zalnonex.app.pandah4a.widget.pickerview.WheelView;

public final class LayoutCommonWheelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clCommonWheelView;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private LayoutCommonWheelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonWheelView, @NonNull WheelView wvDay,
      @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.clCommonWheelView = clCommonWheelView;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind needs. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_common_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonWheelViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    ConstraintLayout clCommonWheelView = (ConstraintLayout) rootView;

    // The root was already cast above, so a root of the wrong type fails before any wheel lookup
    // and never reaches the missing-id message.
    int id;
    missingId: {
      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      return new LayoutCommonWheelViewBinding((ConstraintLayout) rootView, clCommonWheelView, wvDay,
          wvMonth, wvYear);
    }
    // For example, if wv_month is missing, wv_day was found, wv_year is never searched, and the
    // message names wv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
