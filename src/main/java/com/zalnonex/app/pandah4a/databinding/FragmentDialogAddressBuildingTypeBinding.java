/*
 * Gives typed access to an ImageView, a RecyclerView and a TextView in the
 * fragment_dialog_address_building_type layout, whose root is a ConstraintLayout. inflate inflates
 * the layout and passes the root to bind. bind resolves the children in field order, building the
 * binding only when all three exist and otherwise throwing a NullPointerException that names the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogAddressBuildingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBuildingType;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogAddressBuildingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBuildingType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBuildingType = rvBuildingType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddressBuildingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attachment, if requested, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_address_building_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddressBuildingTypeBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_building_type;
      // Lookups stop at the first miss, so if iv_close and rv_building_type are both absent only
      // iv_close is reported.
      RecyclerView rvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (rvBuildingType == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogAddressBuildingTypeBinding((ConstraintLayout) rootView, ivClose,
          rvBuildingType, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the exception message gives the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
