/*
 * Turns the channel category list item layout into a holder of typed view references. The
 * two-argument inflate loads the layout and hands the item root to bind. bind finds the image, the
 * text and the selection view by ID and wraps them with the root in an immutable object. Callers
 * read the public final fields after one bind, so no lookup is repeated while the item is reused.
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

public final class ItemRecyclerChannelCategoryNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryName;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vCategorySelected;

  private ItemRecyclerChannelCategoryNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryName, @NonNull TextView tvCategoryName,
      @NonNull View vCategorySelected) {
    this.rootView = rootView;
    this.ivCategoryName = ivCategoryName;
    this.tvCategoryName = tvCategoryName;
    this.vCategorySelected = vCategorySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChannelCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChannelCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. The explicit addView below then keeps the return value as the item root rather
    // than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_recycler_channel_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChannelCategoryNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so leaving the block keeps the ID of the failed lookup.
    // Lookups run in field order, so only the first absent child is reported.
    missingId: {
      id = R.id.iv_category_name;
      ImageView ivCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.v_category_selected;
      View vCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (vCategorySelected == null) {
        break missingId;
      }

      return new ItemRecyclerChannelCategoryNameBinding((ConstraintLayout) rootView, ivCategoryName,
          tvCategoryName, vCategorySelected);
    }
    // For example, if tv_category_name is absent, id still equals R.id.tv_category_name here, and
    // getResourceName turns that int into the readable name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
