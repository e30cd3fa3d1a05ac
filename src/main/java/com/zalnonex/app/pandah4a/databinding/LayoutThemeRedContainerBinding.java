/*
 * Inflates a layout straight into a given parent and binds the title, subtitle and close views it
 * adds. Unlike the other bindings here, the root it stores is the parent itself. getRoot therefore
 * returns the container the caller passed in, and the lookups search that whole container.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutThemeRedContainerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received. It is typed as plain View
   * because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutThemeRedContainerBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeRedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", since this
    // binding offers no detached inflate form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and are found when bind searches parent.
    inflater.inflate(R.layout.layout_theme_red_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThemeRedContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_close, tv_sub_title, tv_title; the first one not found is the
      // one named in the exception.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutThemeRedContainerBinding(rootView, ivClose, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
