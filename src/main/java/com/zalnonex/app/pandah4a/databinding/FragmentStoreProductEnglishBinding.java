/*
 * Binds a ConstraintLayout-rooted layout to its two RecyclerViews. inflate builds the tree from
 * LayoutIds.fragment_store_product_english, and bind looks up both lists, either returning a
 * binding or throwing with the name of the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreProductEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStall;

  @NonNull
  public final RecyclerView rvStoreProductContent;

  private FragmentStoreProductEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStall, @NonNull RecyclerView rvStoreProductContent) {
    this.rootView = rootView;
    this.rvStall = rvStall;
    this.rvStoreProductContent = rvStoreProductContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(LayoutIds.fragment_store_product_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_stall, then rv_store_product_content. If rv_stall is missing, the second is never
   * checked and the message names rv_stall.
   */
  @NonNull
  public static FragmentStoreProductEnglishBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.rv_stall;
      RecyclerView rvStall = ViewBindings.findChildViewById(rootView, id);
      if (rvStall == null) {
        break missingId;
      }

      id = ViewIds.rv_store_product_content;
      RecyclerView rvStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProductContent == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when both lists were found.
      return new FragmentStoreProductEnglishBinding((ConstraintLayout) rootView, rvStall,
          rvStoreProductContent);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
