/*
 * Binds the eight views of the fragment_dialog_group_choose_address layout to final fields, three
 * of them as plain View objects. inflate builds the tree and passes it to bind, and bind can also
 * be used alone on a tree that already exists. bind resolves the eight ids in declaration order
 * and constructs a binding only if every one is present. At the first id not found it throws an
 * exception naming that id.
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

public final class FragmentDialogGroupChooseAddressBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind sets it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTipSticky;

  /**
   * vBgBtn and the two dividers below are typed only as View, so any kind of view under those ids
   * satisfies bind and callers get just View methods without a cast.
   */
  @NonNull
  public final View vBgBtn;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private FragmentDialogGroupChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAddress,
      @NonNull TextView tvChooseAddress, @NonNull TextView tvSave,
      @NonNull TextView tvTipSticky, @NonNull View vBgBtn, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAddress = rvAddress;
    this.tvChooseAddress = tvChooseAddress;
    this.tvSave = tvSave;
    this.tvTipSticky = tvTipSticky;
    this.vBgBtn = vBgBtn;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGroupChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params, and the
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_group_choose_address, parent, false);
    // addView happens before bind, so if bind throws, the root stays attached to parent although
    // no binding comes back.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGroupChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break goes straight to the throw with id set to the failed lookup; all eight
    // found means the return is reached.
    missingId: {
      // Ids are searched in field order, so if both iv_close and v_divider2 are absent, only
      // iv_close is reported and the later ids are never looked up.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_address;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_sticky;
      TextView tvTipSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSticky == null) {
        break missingId;
      }

      id = ViewIds.v_bg_btn;
      View vBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBgBtn == null) {
        break missingId;
      }

      id = ViewIds.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = ViewIds.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root element is not a ConstraintLayout.
      return new FragmentDialogGroupChooseAddressBinding((ConstraintLayout) rootView, ivClose,
          rvAddress, tvChooseAddress, tvSave, tvTipSticky, vBgBtn, vDivider1,
          vDivider2);
    }
    // Example: with tv_save absent, id still holds ViewIds.tv_save, which getResourceName turns
    // into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
