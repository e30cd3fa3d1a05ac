/*
 * Maps the views of the activity_en_address_map layout to typed final fields, so callers never
 * look them up by hand. Both inflate overloads build the view tree and then pass it to bind. bind
 * looks up each required child by ID and stops at the first one it cannot find, reporting that
 * view by its resource name. An instance is created only when every lookup succeeds, so each
 * public field refers to a view inside the tree that getRoot returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ActivityEnAddressMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes this same object as clAddressMap, so
   * both refer to the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressMap;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references,
   * not a view of its own.
   */
  @NonNull
  public final Group gAddressEmpty;

  @NonNull
  public final ImageView ivAddressEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbAddressMapLoading;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final Space spaceMid;

  @NonNull
  public final TextView tvAddressEmptyTips;

  @NonNull
  public final CustomSpaceTextView tvSearch;

  /**
   * It is typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind or from the inflate overloads that end in it. The
   * given views are stored unchecked, which relies on bind having rejected nulls.
   */
  private ActivityEnAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAddressMap,
      @NonNull Group gAddressEmpty, @NonNull ImageView ivAddressEmpty, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbAddressMapLoading, @NonNull RecyclerView rvAddressList,
      @NonNull Space spaceMid, @NonNull TextView tvAddressEmptyTips,
      @NonNull CustomSpaceTextView tvSearch, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clAddressMap = clAddressMap;
    this.gAddressEmpty = gAddressEmpty;
    this.ivAddressEmpty = ivAddressEmpty;
    this.ivBack = ivBack;
    this.pbAddressMapLoading = pbAddressMapLoading;
    this.rvAddressList = rvAddressList;
    this.spaceMid = spaceMid;
    this.tvAddressEmptyTips = tvAddressEmptyTips;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout parameters until
   * something adds it to a container.
   */
  @NonNull
  public static ActivityEnAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent while still returning the layout's own root. The root is then added by hand only
    // when asked.
    View root = inflater.inflate(R.layout.activity_en_address_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnAddressMapBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still names the view that was not
    // found. Lookups run in a fixed order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that ID.
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // The layout's root view is the map container itself.
      ConstraintLayout clAddressMap = (ConstraintLayout) rootView;

      id = R.id.g_address_empty;
      Group gAddressEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gAddressEmpty == null) {
        break missingId;
      }

      id = R.id.iv_address_empty;
      ImageView ivAddressEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_address_map_loading;
      ProgressBar pbAddressMapLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAddressMapLoading == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.space_mid;
      Space spaceMid = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceMid == null) {
        break missingId;
      }

      id = R.id.tv_address_empty_tips;
      TextView tvAddressEmptyTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_search;
      CustomSpaceTextView tvSearch = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // rootView was already cast to ConstraintLayout for clAddressMap. A root of any other type
      // therefore fails with a ClassCastException right after cl_address is found, before this
      // line is reached.
      return new ActivityEnAddressMapBinding((ConstraintLayout) rootView, clAddress, clAddressMap,
          gAddressEmpty, ivAddressEmpty, ivBack, pbAddressMapLoading, rvAddressList, spaceMid,
          tvAddressEmptyTips, tvSearch, vStatusBar);
    }
    // getResourceName turns the int into the package:type/entry form. For example, if iv_back is
    // absent, the message ends in "id/iv_back". The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
