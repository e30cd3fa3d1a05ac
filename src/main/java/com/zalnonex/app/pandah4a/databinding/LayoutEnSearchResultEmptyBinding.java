/*
 * Wraps the views of layout_en_search_result_empty in an object that holds its root
 * ConstraintLayout plus an ImageView and a TextView as final fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up both children by id and throws if
 * either is absent, so a returned object always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnSearchResultEmptyIcon;

  @NonNull
  public final TextView tvEnSearchResultHint;

  private LayoutEnSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnSearchResultEmptyIcon, @NonNull TextView tvEnSearchResultHint) {
    this.rootView = rootView;
    this.ivEnSearchResultEmptyIcon = ivEnSearchResultEmptyIcon;
    this.tvEnSearchResultHint = tvEnSearchResultHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no layout params, and the view stays
    // detached until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so parent only supplies layout params. The view is
    // added by hand below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_en_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_en_search_result_empty_icon;
      ImageView ivEnSearchResultEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnSearchResultEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_hint;
      TextView tvEnSearchResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultHint == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new LayoutEnSearchResultEmptyBinding((ConstraintLayout) rootView,
          ivEnSearchResultEmptyIcon, tvEnSearchResultHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
