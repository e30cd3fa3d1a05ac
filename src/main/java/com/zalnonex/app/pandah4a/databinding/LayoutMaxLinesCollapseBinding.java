/*
 * Binds a collapsible text layout made of a content label and a collapse icon. Unlike the other
 * inflate methods, this one inflates the layout straight into the caller's parent and binds that
 * parent, so the parent becomes getRoot(). bind needs no cast, because the root is kept as a plain
 * View.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutMaxLinesCollapseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final TextView tvContent;

  private LayoutMaxLinesCollapseBinding(@NonNull View rootView, @NonNull ImageView ivCollapse,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxLinesCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail right away with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the children
    // are searched for under parent on the next line.
    inflater.inflate(LayoutIds.layout_max_lines_collapse, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMaxLinesCollapseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutMaxLinesCollapseBinding(rootView, ivCollapse, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
