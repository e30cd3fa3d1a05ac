/*
 * Holds typed references to the views of the point-top layout, so callers read them as fields
 * instead of searching the tree each time. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every required child by ID and throws on the first one that is
 * absent; otherwise it passes them all to the private constructor. The instance never changes
 * after construction, and its fields and getRoot all point into the same tree.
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

public final class LayoutComponentPointTopBaseCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so clOrderPoint and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOrderPoint;

  @NonNull
  public final ConstraintLayout clOrderTopBottom;

  @NonNull
  public final ImageView ivDistanceIcon;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vMemberBg;

  @NonNull
  public final View vPointTopBg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutComponentPointTopBaseCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderPoint, @NonNull ConstraintLayout clOrderTopBottom,
      @NonNull ImageView ivDistanceIcon, @NonNull ImageView ivShopLogo, @NonNull TextView tvCopy,
      @NonNull TextView tvDataTime, @NonNull TextView tvDistance, @NonNull TextView tvPointName,
      @NonNull TextView tvPointTime, @NonNull TextView tvStatus, @NonNull View vMemberBg,
      @NonNull View vPointTopBg) {
    this.rootView = rootView;
    this.clOrderPoint = clOrderPoint;
    this.clOrderTopBottom = clOrderTopBottom;
    this.ivDistanceIcon = ivDistanceIcon;
    this.ivShopLogo = ivShopLogo;
    this.tvCopy = tvCopy;
    this.tvDataTime = tvDataTime;
    this.tvDistance = tvDistance;
    this.tvPointName = tvPointName;
    this.tvPointTime = tvPointTime;
    this.tvStatus = tvStatus;
    this.vMemberBg = vMemberBg;
    this.vPointTopBg = vPointTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentPointTopBaseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponentPointTopBaseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent produce layout params for the
    // root. Attaching is then done by hand below, so bind receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_component_point_top_base_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponentPointTopBaseCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout, and
      // it runs before any child lookup.
      ConstraintLayout clOrderPoint = (ConstraintLayout) rootView;

      id = R.id.cl_order_top_bottom;
      // findChildViewById searches below rootView, not rootView itself; a null result jumps out of
      // the labeled block with id still set to this view's ID.
      ConstraintLayout clOrderTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTopBottom == null) {
        break missingId;
      }

      id = R.id.iv_distance_icon;
      ImageView ivDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tv_point_time;
      TextView tvPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_member_bg;
      View vMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (vMemberBg == null) {
        break missingId;
      }

      id = R.id.v_point_top_bg;
      View vPointTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vPointTopBg == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded, so every constructor argument is
      // non-null.
      return new LayoutComponentPointTopBaseCommonBinding((ConstraintLayout) rootView, clOrderPoint,
          clOrderTopBottom, ivDistanceIcon, ivShopLogo, tvCopy, tvDataTime, tvDistance,
          tvPointName, tvPointTime, tvStatus, vMemberBg, vPointTopBg);
    }
    // Example: if tv_copy is absent, id still holds R.id.tv_copy and the four earlier lookups have
    // already passed. The message names that resource, so only the first missing view is reported
    // even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
