/*
 * Wraps a layout with a title row, an arrow icon, a content RecyclerView and title text in typed
 * fields. inflate adds the layout's views into the supplied parent and binds that parent as the
 * root. bind checks four IDs in a fixed order (cl_title, iv_arrow, rv_content, tv_title) and
 * constructs the binding only when every one resolves beneath the root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutGroupStoreSelectedWorksContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The ConstraintLayout found under cl_title; the field name differs from the ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final CustomSpaceTextView title;

  private LayoutGroupStoreSelectedWorksContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView arrow, @NonNull RecyclerView content,
      @NonNull CustomSpaceTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.arrow = arrow;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreSelectedWorksContainerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which both receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_group_store_selected_works_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreSelectedWorksContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id still holding that view's ID; for example, if the
    // arrow is absent, the content and title are never searched and the exception names iv_arrow's
    // resource.
    missingId: {
      id = ViewIds.cl_title;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      CustomSpaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutGroupStoreSelectedWorksContainerBinding(rootView, container, arrow, content,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
