/*
 * Binds the item_recycler_en_address_item layout to two ImageViews and two CustomSpaceTextViews.
 * inflate builds the tree, and bind resolves the four children by id. bind constructs the binding
 * only when all four are present; otherwise it throws a NullPointerException with the resource
 * name of the first absent view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLabel;

  /**
   * The lookup result is assigned to CustomSpaceTextView, so a view with this id of any other
   * class fails in bind with ClassCastException and is not bound.
   */
  @NonNull
  public final CustomSpaceTextView tvAddress;

  @NonNull
  public final CustomSpaceTextView tvBuildingName;

  private ItemRecyclerEnAddressItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivEdit, @NonNull ImageView ivLabel,
                                           @NonNull CustomSpaceTextView tvAddress,
                                           @NonNull CustomSpaceTextView tvBuildingName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLabel = ivLabel;
    this.tvAddress = tvAddress;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent for the addView call. The inflater is
   * always told not to attach, so bind receives the layout root.
   */
  @NonNull
  public static ItemRecyclerEnAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_en_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnAddressItemBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block lets any null lookup jump past the return to the throw. id keeps the
    // value of the failed lookup, for example R.id.iv_label when ivEdit was found but ivLabel was
    // not.
    missingId:
    {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomSpaceTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      CustomSpaceTextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      return new ItemRecyclerEnAddressItemBinding((ConstraintLayout) rootView, ivEdit, ivLabel,
          tvAddress, tvBuildingName);
    }
    // Builds the message from the resource name of that id, so the exception points to the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
