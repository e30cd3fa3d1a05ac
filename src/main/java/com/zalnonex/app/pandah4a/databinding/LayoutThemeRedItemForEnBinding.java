/*
 * Binds the layout_theme_red_item_for_en layout to typed fields: a ConstraintLayout root and its
 * name, number, operate-button, value and threshold text views. inflate creates the tree and hands
 * the root to bind. bind looks up the five text views in order, then builds the binding or throws
 * NullPointerException naming the first missing id. The root doubles as clItemRedContainer.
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

public final class LayoutThemeRedItemForEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clItemRedContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperateBtn;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final TextView tvThreshold;

  private LayoutThemeRedItemForEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRedContainer, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOperateBtn, @NonNull TextView tvRedValue,
      @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.clItemRedContainer = clItemRedContainer;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOperateBtn = tvOperateBtn;
    this.tvRedValue = tvRedValue;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeRedItemForEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeRedItemForEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root comes back. The addView below attaches it when
    // asked, and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.layout_theme_red_item_for_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeRedItemForEnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front with no lookup; a root of another type throws ClassCastException before any
      // missing-id check can run.
      ConstraintLayout clItemRedContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so if both are missing, only tv_name is reported.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_operate_btn;
      TextView tvOperateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateBtn == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The same root object fills both the rootView and clItemRedContainer parameters.
      return new LayoutThemeRedItemForEnBinding((ConstraintLayout) rootView, clItemRedContainer,
          tvName, tvNum, tvOperateBtn, tvRedValue, tvThreshold);
    }
    // Example: if tv_operate_btn is the only missing view, the break happens with id set to
    // R.id.tv_operate_btn. The message names it, and tv_red_value and tv_threshold are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
