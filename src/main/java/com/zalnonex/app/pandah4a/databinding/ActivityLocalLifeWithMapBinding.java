/*
 * Wraps the activity_local_life_with_map layout, whose root is itself a FrameLayout, so the root
 * and the single exposed view are the same object and no child lookups are needed.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ActivityLocalLifeWithMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLocalLife;

  private ActivityLocalLifeWithMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLocalLife) {
    this.rootView = rootView;
    this.flLocalLife = flLocalLife;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLifeWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLifeWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is added by hand below, and asking to attach with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_local_life_with_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLifeWithMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as flLocalLife; a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout flLocalLife = (FrameLayout) rootView;

    return new ActivityLocalLifeWithMapBinding((FrameLayout) rootView, flLocalLife);
  }
}
