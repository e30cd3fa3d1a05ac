/*
 * Binds a search-result row layout to typed references for its eleven child views, so callers can
 * fill the row without repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each child by ID in a fixed order and stores them in final
 * fields through the private constructor. A binding object is either complete or never created,
 * because any child that cannot be found aborts bind with an exception.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupSearchEnglishBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxLineFlexboxLayout flLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vBorder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups.
   */
  private ItemRecyclerGroupSearchEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flLabel, @NonNull ImageView ivLogo, @NonNull ImageView ivScore,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvCategory, @NonNull TextView tvDistance,
      @NonNull TextView tvInfo, @NonNull CustomSpaceTextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull View vBorder) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.ivLogo = ivLogo;
    this.ivScore = ivScore;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupSearchEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // without adding it. Passing true would make inflate return the parent instead of the row
    // root, which bind could not use.
    View root = inflater.inflate(LayoutIds.item_recycler_group_search_english, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupSearchEnglishBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being searched, so after a break it names the first child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and falls through
    // to the exception below. For example, if iv_logo is absent, fl_label is found, the break
    // happens at the second check, and the nine later IDs are never searched.
    missingId: {
      id = ViewIds.fl_label;
      // The generic lookup casts to the local's declared type, so an element of the wrong class at
      // this ID throws ClassCastException instead of the missing-view error.
      MaxLineFlexboxLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = ViewIds.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = ViewIds.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // Reached only after all eleven children have been found.
      return new ItemRecyclerGroupSearchEnglishBinding((ConstraintLayout) rootView, flLabel, ivLogo,
          ivScore, tvBusinessTime, tvCategory, tvDistance, tvInfo, tvLabel, tvName, tvScore,
          vBorder);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which element of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
