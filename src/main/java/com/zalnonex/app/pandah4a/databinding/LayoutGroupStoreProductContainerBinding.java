/*
 * Binds a layout whose views are added straight into a caller-supplied parent, so the binding has
 * no root of its own. inflate adds the layout's views into parent and then binds parent, which
 * makes getRoot return that parent. bind finds rv_content and tv_title below the given view and
 * throws NullPointerException naming the first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreProductContainerBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind. It may hold other
   * children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  private LayoutGroupStoreProductContainerBinding(@NonNull View rootView,
      @NonNull RecyclerView rvContent, @NonNull CustomSpaceTextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a caller from passing null.
    // Without parent, the layout's views have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches, so the inflated views become children of
    // parent. Its return value, parent itself, is not needed.
    inflater.inflate(R.layout.layout_group_store_product_container, parent);
    // Binds parent, not an inflated root, so the lookups search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreProductContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGroupStoreProductContainerBinding(rootView, rvContent, tvTitle);
    }
    // For example, a missing rv_content is reported as "<package>:id/rv_content", and tv_title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
