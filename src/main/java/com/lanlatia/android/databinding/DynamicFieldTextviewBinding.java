/*
 * Wraps the single TextView inflated from the dynamic_field_textview layout so callers can reach
 * it through the ViewBinding interface. Both inflate overloads end in bind, which casts the given
 * view directly, so the layout's root must itself be a TextView.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlatia.android.R;

public final class DynamicFieldTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DynamicFieldTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFieldTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFieldTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_field_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFieldTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DynamicFieldTextviewBinding((TextView) rootView);
  }
}
