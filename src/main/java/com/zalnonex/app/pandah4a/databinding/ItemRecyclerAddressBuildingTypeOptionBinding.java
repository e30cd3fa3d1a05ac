/*
 * Gives typed access to the views of the item_recycler_address_building_type_option layout.
 * inflate builds the tree and hands its root to bind. bind resolves four required children by id,
 * in a fixed order, into final fields. It stops at the first missing child and throws a
 * NullPointerException with that child's resource name.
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

public final class ItemRecyclerAddressBuildingTypeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuildingIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvBuildingTypeName;

  /**
   * Typed as a plain View, so bind accepts any view class at v_line.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerAddressBuildingTypeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBuildingIcon, @NonNull ImageView ivSelected,
      @NonNull TextView tvBuildingTypeName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBuildingIcon = ivBuildingIcon;
    this.ivSelected = ivSelected;
    this.tvBuildingTypeName = tvBuildingTypeName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddressBuildingTypeOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddressBuildingTypeOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_recycler_address_building_type_option, parent, false);
    // Attaching here calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddressBuildingTypeOptionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Assigning id before each lookup lets a break carry the failing id out of the block. For
    // example, with iv_selected absent, iv_building_icon is found, the break exits while id is
    // R.id.iv_selected, and the message names iv_selected.
    missingId: {
      id = R.id.iv_building_icon;
      ImageView ivBuildingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_building_type_name;
      TextView tvBuildingTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTypeName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemRecyclerAddressBuildingTypeOptionBinding((ConstraintLayout) rootView,
          ivBuildingIcon, ivSelected, tvBuildingTypeName, vLine);
    }
    // Reached only after a break. getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
