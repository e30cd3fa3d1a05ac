/*
 * Holds references to the seven child views of the fresh address list row, under a
 * ConstraintLayout root. Callers either inflate the layout or pass an existing view to bind. bind
 * resolves the two icons and then the five text views. A view missing any of them is rejected with
 * an exception, so a partial binding never exists.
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

public final class ItemRecyclerFreshAddressListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvPostcodeBuildName;

  @NonNull
  public final TextView tvTag;

  private ItemRecyclerFreshAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressEdit, @NonNull ImageView ivSelectStatus,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvContactPhone,
      @NonNull TextView tvPostcodeBuildName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAddressEdit = ivAddressEdit;
    this.ivSelectStatus = ivSelectStatus;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvPostcodeBuildName = tvPostcodeBuildName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the parent build layout params from the root's
    // attributes without adding the view yet. The optional add happens next, so bind always sees
    // the same detached root.
    View root = inflater.inflate(R.layout.item_recycler_fresh_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshAddressListBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which id the error reports when several are missing:
    // the first missing one in this sequence wins.
    missingId: {
      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_postcode_build_name;
      TextView tvPostcodeBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcodeBuildName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after all seven children were found.
      return new ItemRecyclerFreshAddressListBinding((ConstraintLayout) rootView, ivAddressEdit,
          ivSelectStatus, tvAddress, tvContact, tvContactPhone, tvPostcodeBuildName, tvTag);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for a readable
    // message. For example, a missing tv_contact_phone gives a name ending in
    // ":id/tv_contact_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
