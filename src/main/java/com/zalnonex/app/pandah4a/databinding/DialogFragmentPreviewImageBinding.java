/*
 * Binds the image-preview dialog, exposing a TextView and a ViewPager2 under a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind finds tv_tip, then vp_content, and either
 * returns a binding or throws for the first absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as ViewPager2, so the view with id vp_content must be a ViewPager2, or assigning the
   * lookup result fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private DialogFragmentPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTip, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached yet.
    View root = inflater.inflate(LayoutIds.dialog_fragment_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreviewImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new DialogFragmentPreviewImageBinding((ConstraintLayout) rootView, tvTip, vpContent);
    }
    // The NullPointerException carries the resource name; for instance, the message ends in
    // id/vp_content when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
