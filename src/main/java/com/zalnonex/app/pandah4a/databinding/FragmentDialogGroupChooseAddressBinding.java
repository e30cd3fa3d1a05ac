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

/**
 * Typed handles to the views of fragment_dialog_group_choose_address. bind is the only way to
 * build one, so each field is non-null.
 */
public final class FragmentDialogGroupChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView chooseAddressText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView stickyTipText;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private FragmentDialogGroupChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView addressList,
      @NonNull TextView chooseAddressText, @NonNull TextView saveText,
      @NonNull TextView stickyTipText, @NonNull View buttonBackground, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.addressList = addressList;
    this.chooseAddressText = chooseAddressText;
    this.saveText = saveText;
    this.stickyTipText = stickyTipText;
    this.buttonBackground = buttonBackground;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGroupChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params; attaching is done
    // below, and only on request.
    View root = inflater.inflate(LayoutIds.fragment_dialog_group_choose_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGroupChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_address;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_address;
      TextView chooseAddressText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressText == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_sticky;
      TextView stickyTipText = ViewBindings.findChildViewById(rootView, id);
      if (stickyTipText == null) {
        break missingId;
      }

      // v_bg_btn, v_divider1 and v_divider2 are kept as plain Views, so any view type under those
      // ids passes.
      id = ViewIds.v_bg_btn;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = ViewIds.v_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.v_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout, and it
      // runs only after all eight children are found.
      return new FragmentDialogGroupChooseAddressBinding((ConstraintLayout) rootView, closeIcon,
          addressList, chooseAddressText, saveText, stickyTipText, buttonBackground, divider1,
          divider2);
    }
    // When several views are absent, id holds the first missing one in lookup order, and that is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
