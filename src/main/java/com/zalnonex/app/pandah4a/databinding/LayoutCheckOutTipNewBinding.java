/*
 * Holds the views of a tip row whose root is a ConstraintLayout, each found once by id. The
 * inflate overloads build the layout unattached, add it to a parent when asked, and pass the root
 * to bind. bind resolves five children in order (a tag image, three texts and a line view) and
 * throws naming the first one that is missing. The root is stored twice, as rootView and as
 * clMain.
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

public final class LayoutCheckOutTipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivTipTag;

  @NonNull
  public final TextView tvMoreSelected;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private LayoutCheckOutTipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivTipTag,
      @NonNull TextView tvMoreSelected, @NonNull TextView tvTipName, @NonNull TextView tvTipValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivTipTag = ivTipTag;
    this.tvMoreSelected = tvMoreSelected;
    this.tvTipName = tvTipName;
    this.tvTipValue = tvTipValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the row root rather than the parent. When attachToParent is
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_check_out_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutTipNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // clMain is cast above before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException before any id is checked. id then tracks the current lookup for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_tip_tag;
      ImageView ivTipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTag == null) {
        break missingId;
      }

      id = R.id.tv_more_selected;
      TextView tvMoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSelected == null) {
        break missingId;
      }

      id = R.id.tv_tip_name;
      TextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutCheckOutTipNewBinding((ConstraintLayout) rootView, clMain, ivTipTag,
          tvMoreSelected, tvTipName, tvTipValue, vLine);
    }
    // For example, if tv_tip_name is absent, iv_tip_tag and tv_more_selected were already found
    // and the message names tv_tip_name. tv_tip_value and v_line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
