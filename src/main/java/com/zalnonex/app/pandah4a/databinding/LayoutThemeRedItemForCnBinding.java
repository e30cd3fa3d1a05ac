/*
 * Binds the layout_theme_red_item_for_cn layout to typed fields: a ConstraintLayout root with
 * name, value, threshold, status tip and operate-button text views, plus two plain views. inflate
 * builds the tree and passes its root to bind. bind finds each child by id in a fixed order and
 * then calls the private constructor. The root is also exposed as clItemRedContainer, so that
 * field and getRoot refer to the same object.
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

public final class LayoutThemeRedItemForCnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind sets both from the one root view rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clItemRedContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperateBtn;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vRight;

  /**
   * Private; reached only from bind once every looked-up view is known to be non-null.
   */
  private LayoutThemeRedItemForCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRedContainer, @NonNull TextView tvName,
      @NonNull TextView tvOperateBtn, @NonNull TextView tvRedValue, @NonNull TextView tvStatusTip,
      @NonNull TextView tvThreshold, @NonNull View vMiddle, @NonNull View vRight) {
    this.rootView = rootView;
    this.clItemRedContainer = clItemRedContainer;
    this.tvName = tvName;
    this.tvOperateBtn = tvOperateBtn;
    this.tvRedValue = tvRedValue;
    this.tvStatusTip = tvStatusTip;
    this.tvThreshold = tvThreshold;
    this.vMiddle = vMiddle;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeRedItemForCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeRedItemForCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's root is returned. addView attaches it afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_theme_red_item_for_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeRedItemForCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clItemRedContainer, so no lookup is done for it. This cast runs
      // before any id check, so a root of another type fails with ClassCastException rather than a
      // missing-id error.
      ConstraintLayout clItemRedContainer = (ConstraintLayout) rootView;

      // Each lookup stores its id first; a null result breaks out with that id kept for the
      // message.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clItemRedContainer.
      return new LayoutThemeRedItemForCnBinding((ConstraintLayout) rootView, clItemRedContainer,
          tvName, tvOperateBtn, tvRedValue, tvStatusTip, tvThreshold, vMiddle, vRight);
    }
    // Example: if tv_name through tv_threshold are found but v_middle is not, id holds
    // R.id.v_middle and the message names it; v_right is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
