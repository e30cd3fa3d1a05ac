/*
 * Binds a layout of two FrameLayouts: the root, exposed through getRoot and also as
 * outmostContainer, and a contentContainer child found by id. inflate builds the views and passes
 * the root to bind. bind calls the private constructor once the child is found, or throws a
 * NullPointerException naming content_container.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout: R.layout.layout_basepickerview
 */
public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when the flag is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // Only content_container is looked up, so it is the only id that can appear in the error.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The outer container is the root itself, so it is taken by a cast; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout outmostContainer = (FrameLayout) rootView;

      return new LayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
          outmostContainer);
    }
    // Reached only through break; the resource name of content_container goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
