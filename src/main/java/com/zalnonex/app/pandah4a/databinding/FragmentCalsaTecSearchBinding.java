/*
 * Wraps a search screen layout rooted at a ConstraintLayout and exposes its text field, hot-word
 * container and back and clear icons as typed fields. inflate creates the tree and delegates to
 * bind. bind looks up all four children in a fixed order and throws at the first one absent, so a
 * returned binding never holds a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentCalsaTecSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flHotWordContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  private FragmentCalsaTecSearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText etSearch, @NonNull FrameLayout flHotWordContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.flHotWordContainer = flHotWordContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCalsaTecSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout params derived from parent but defers the add,
    // which is done below only on request.
    View root = inflater.inflate(LayoutIds.fragment_take_self_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalsaTecSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_search, fl_hot_word_container, iv_back, iv_clear. If both icons
    // were absent, id would still point at iv_back when the block is left, so only iv_back is
    // reported.
    missingId: {
      id = ViewIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.fl_hot_word_container;
      FrameLayout flHotWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHotWordContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root cast comes after all lookups and throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentCalsaTecSearchBinding((ConstraintLayout) rootView, etSearch,
          flHotWordContainer, ivBack, ivClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
