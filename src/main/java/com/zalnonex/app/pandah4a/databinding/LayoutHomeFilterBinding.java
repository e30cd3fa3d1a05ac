/*
 * Inflates the home filter layout directly into a caller-supplied parent and exposes its sort
 * ImageView and RecyclerView. inflate adds the layout's children to parent and then passes parent
 * itself to bind, so the binding's root is that parent, not a new view. bind looks up each child
 * by id in a fixed order and throws on the first one that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomeFilterSort;

  @NonNull
  public final RecyclerView rvFilterSort;

  private LayoutHomeFilterBinding(@NonNull View rootView, @NonNull ImageView ivHomeFilterSort,
      @NonNull RecyclerView rvFilterSort) {
    this.rootView = rootView;
    this.ivHomeFilterSort = ivHomeFilterSort;
    this.rvFilterSort = rvFilterSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, before
    // inflation, with an exception that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if iv_home_filter_sort is found but rv_filter_sort is not, the message
    // names rv_filter_sort's resource.
    missingId: {
      id = R.id.iv_home_filter_sort;
      ImageView ivHomeFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFilterSort == null) {
        break missingId;
      }

      id = R.id.rv_filter_sort;
      RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSort == null) {
        break missingId;
      }

      return new LayoutHomeFilterBinding(rootView, ivHomeFilterSort, rvFilterSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
