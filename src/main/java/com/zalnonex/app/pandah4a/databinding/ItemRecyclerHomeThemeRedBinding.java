/*
 * Holds direct references to the seven named views of one row layout so callers can set its icon
 * and text without repeated lookups. Instances come only from bind, which both inflate overloads
 * reach after inflating the layout. bind resolves every view by id in a fixed order and throws if
 * any is absent. The root stays private behind getRoot, while the child references are public and
 * final, fixed once the object is built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeThemeRedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private so that every instance passes through bind's checks; each argument reaching it has
   * already been found non-null there.
   */
  private ItemRecyclerHomeThemeRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvThreshold, @NonNull TextView tvUse,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.gLine = gLine;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvThreshold = tvThreshold;
    this.tvUse = tvUse;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeThemeRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeThemeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always done
    // separately below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_home_theme_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeThemeRedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.g_line;
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecyclerHomeThemeRedBinding((ConstraintLayout) rootView, gLine, ivIcon,
          tvName, tvPrice, tvThreshold, tvUse, tvValidTime);
    }
    // Reached only after a break, so id still holds the failing lookup. If g_line, iv_icon and
    // tv_name are found but tv_price is absent, the message names tv_price and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
