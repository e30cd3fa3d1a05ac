/*
 * Wraps the home search text layout, whose whole content is a single TextView. That TextView
 * serves as both the root and the only bound view. Either inflate overload builds the view,
 * optionally adds it to a parent, and hands it to bind, which only checks the root for null and
 * casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeHeaderSearchTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHomeSearchContent;

  private LayoutHomeHeaderSearchTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvHomeSearchContent) {
    this.rootView = rootView;
    this.tvHomeSearchContent = tvHomeSearchContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout parameters only. Attaching, when
    // requested, happens through the addView call below.
    View root = inflater.inflate(R.layout.layout_home_header_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderSearchTextBinding bind(@NonNull View rootView) {
    // This explicit check despite @NonNull makes a null root fail immediately, with a
    // NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the content view is the root itself. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvHomeSearchContent = (TextView) rootView;

    return new LayoutHomeHeaderSearchTextBinding((TextView) rootView, tvHomeSearchContent);
  }
}
