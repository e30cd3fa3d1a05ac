/*
 * Binds the item_recycler_footer_member_city layout, a ConstraintLayout holding one ImageView and
 * one TextView. bind finds iv_location and then tv_open_city, and throws naming the first one
 * missing; the inflate overloads inflate the layout and pass its root to bind.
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

public final class ItemRecyclerFooterMemberCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvOpenCity;

  private ItemRecyclerFooterMemberCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvOpenCity) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvOpenCity = tvOpenCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFooterMemberCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFooterMemberCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true the root is added
    // afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_footer_member_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFooterMemberCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_city;
      TextView tvOpenCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCity == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemRecyclerFooterMemberCityBinding((ConstraintLayout) rootView, ivLocation,
          tvOpenCity);
    }
    // If iv_location is missing, tv_open_city is never looked up and only iv_location appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
