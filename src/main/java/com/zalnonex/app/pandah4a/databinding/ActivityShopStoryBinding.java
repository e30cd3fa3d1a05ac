/*
 * Gives typed access to the shop-story screen's tree, R.layout.activity_shop_story, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind requires exactly two
 * children, an ImageView and the ToolbarExt. It returns a binding holding both, or it throws a
 * NullPointerException naming whichever id is found missing first.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityShopStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopStoryContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityShopStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopStoryContent, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.ivShopStoryContent = ivShopStoryContent;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a root that has no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself. Attaching is done below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStoryBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // The image view is checked before the toolbar. If both ids are absent, the message names
    // iv_shop_story_content, and the toolbar is never searched.
    missingId: {
      id = R.id.iv_shop_story_content;
      ImageView ivShopStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShopStoryContent == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityShopStoryBinding((LinearLayout) rootView, ivShopStoryContent,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
