/*
 * Binds the item_recycler_group_store_staff layout. inflate turns the layout into views and hands
 * the root to bind, which looks up the icon and three text views by id and wraps them, with the
 * root, in a holder whose fields never change. Callers reach the views through the public final
 * fields instead of repeated findViewById calls. The root doubles as contentLayout, so both fields
 * point at one ConstraintLayout.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupStoreStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomSpaceTextView feature;

  @NonNull
  public final CustomSpaceTextView name;

  @NonNull
  public final CustomSpaceTextView tip;

  /**
   * Private, so instances come only from bind after every view has been found; each argument lands
   * in the field of the same name.
   */
  private ItemRecyclerGroupStoreStaffBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon,
      @NonNull CustomSpaceTextView feature, @NonNull CustomSpaceTextView name,
      @NonNull CustomSpaceTextView tip) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.feature = feature;
    this.name = name;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerGroupStoreStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // it unattached so the returned view is the item root itself, not parent.
    View root = inflater.inflate(LayoutIds.item_recycler_group_store_staff, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that was not
      // found; lookups stop at the first miss, e.g. if tv_feature is absent, tv_name and tv_tip
      // are never searched.
      id = ViewIds.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.tv_feature;
      CustomSpaceTextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomSpaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      CustomSpaceTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemRecyclerGroupStoreStaffBinding((ConstraintLayout) rootView, contentLayout,
          icon, feature, name, tip);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
