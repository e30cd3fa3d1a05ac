/*
 * Binds a small item layout whose ConstraintLayout root holds one ImageView and two TextViews.
 * inflate builds the layout detached, adds it to the parent only on request, and passes the root
 * to bind. bind looks up the three children in order, then either returns an immutable binding or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemRecyclerStoreMemberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStoreMemberIcon;

  @NonNull
  public final TextView tvItemStoreMemberValue;

  @NonNull
  public final TextView tvItemStoreMemberValueLabel;

  private ItemRecyclerStoreMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemStoreMemberIcon, @NonNull TextView tvItemStoreMemberValue,
      @NonNull TextView tvItemStoreMemberValueLabel) {
    this.rootView = rootView;
    this.ivItemStoreMemberIcon = ivItemStoreMemberIcon;
    this.tvItemStoreMemberValue = tvItemStoreMemberValue;
    this.tvItemStoreMemberValueLabel = tvItemStoreMemberValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters for the root. attachToRoot stays false so that the
    // returned view is the new root and not the parent.
    View root = inflater.inflate(R.layout.item_recycler_store_member_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to the throw below, and id then names the missing view. The order is
    // icon, value, then value label, so the icon is reported first when several views are missing.
    missingId: {
      id = R.id.iv_item_store_member_icon;
      ImageView ivItemStoreMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreMemberIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_store_member_value;
      TextView tvItemStoreMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreMemberValue == null) {
        break missingId;
      }

      id = R.id.tv_item_store_member_value_label;
      TextView tvItemStoreMemberValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreMemberValueLabel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new ItemRecyclerStoreMemberDialogBinding((ConstraintLayout) rootView, ivItemStoreMemberIcon, tvItemStoreMemberValue, tvItemStoreMemberValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
