/*
 * Binds the checkout address row layout to typed references for two icons, two text fields and two
 * plain views. inflate loads the layout and passes its root to bind. bind resolves all six
 * children by ID and then builds the holder. bind either returns a holder with every field filled
 * or throws, so a caller never gets a partly bound row.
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

public final class ItemRecyclerCheckOutAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTel;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask;

  /**
   * Reached only from bind after each argument has been checked against null. The fields are
   * final, so the references stay fixed for the life of the holder.
   */
  private ItemRecyclerCheckOutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivSelectStatus,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressTel, @NonNull View vLine,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelectStatus = ivSelectStatus;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTel = tvAddressTel;
    this.vLine = vLine;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the row root; inflating with true would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_recycler_check_out_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only exit path for failures: each null lookup breaks out with id
    // naming that child. For example, if iv_edit and iv_select_status are found but
    // tv_address_detail is not, id is R.id.tv_address_detail and the remaining three children are
    // never searched.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_tel;
      TextView tvAddressTel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all six lookups succeed.
      return new ItemRecyclerCheckOutAddressBinding((ConstraintLayout) rootView, ivEdit,
          ivSelectStatus, tvAddressDetail, tvAddressTel, vLine, vMask);
    }
    // getResourceName converts the stored int ID into its resource name so the exception message
    // identifies the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
