/*
 * Wraps the search-address layout, whose root view is itself a RecyclerView, so the binding holds
 * one view under two names. inflate creates that view and passes it to bind, which checks it for
 * null and casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  /**
   * Same object as root, because bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchAddressBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check gives a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentSearchAddressBinding((RecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params without attaching the view.
    // Adding is done below, and parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
