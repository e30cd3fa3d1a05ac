/*
 * Binds a ConstraintLayout row with two CustomSpaceTextView children, tvMenuTitle and tvMenuDesc.
 * inflate builds the tree from item_recycler_en_store_home_menu_type and hands it to bind. bind
 * resolves both children by id, and if either is absent, binding stops with a NullPointerException
 * that names it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnStoreHomeMenuTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvMenuDesc;

  @NonNull
  public final CustomSpaceTextView tvMenuTitle;

  private ItemRecyclerEnStoreHomeMenuTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvMenuDesc, @NonNull CustomSpaceTextView tvMenuTitle) {
    this.rootView = rootView;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeMenuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; the caller's flag alone decides the addView below.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_menu_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeMenuTypeBinding bind(@NonNull View rootView) {
    int id;
    // tv_menu_desc is looked up before tv_menu_title, so when both are gone the error names
    // tv_menu_desc, and tv_menu_title is not reached.
    missingId: {
      id = R.id.tv_menu_desc;
      CustomSpaceTextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      CustomSpaceTextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemRecyclerEnStoreHomeMenuTypeBinding((ConstraintLayout) rootView, tvMenuDesc,
          tvMenuTitle);
    }
    // getResourceName gives the full package:id/name of the failing id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
