/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, and keeps typed
 * references to its arrow image, RecyclerView and title text. inflate adds the layout's children
 * to the parent and passes that same parent to bind. bind finds each required child by id and
 * builds the holder, so getRoot returns the parent itself rather than a separate layout root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreServiceContainerBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivServiceRightArrow;

  public final RecyclerView rvContent;

  public final CustomSpaceTextView tvTitle;

  private LayoutGroupStoreServiceContainerBinding(View rootView, ImageView ivServiceRightArrow,
      RecyclerView rvContent, CustomSpaceTextView tvTitle) {
    this.rootView = rootView;
    this.ivServiceRightArrow = ivServiceRightArrow;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutGroupStoreServiceContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are attached straight into it and it becomes
    // the binding's root; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_store_service_container, parent);
    return bind(parent);
  }

  public static LayoutGroupStoreServiceContainerBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_service_right_arrow;
      ImageView ivServiceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceRightArrow == null) {
        break missingId;
      }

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

      return new LayoutGroupStoreServiceContainerBinding(rootView, ivServiceRightArrow, rvContent,
          tvTitle);
    }
    // id still holds the lookup that failed. For example, if the arrow is found but rv_content is
    // not, the message names rv_content. getResourceName turns the integer id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
