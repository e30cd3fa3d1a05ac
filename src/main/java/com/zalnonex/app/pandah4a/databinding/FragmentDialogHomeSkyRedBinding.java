/*
 * Holds typed references to the views of the home sky red dialog layout: a card, three images and
 * a RecyclerView under a ConstraintLayout root. inflate turns the layout resource into a tree and
 * calls bind on it. bind looks the five children up one after another and stops at the first that
 * is absent, throwing a NullPointerException with that id's resource name. Because both entry
 * points go through bind, a binding that exists always has all five fields set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogHomeSkyRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final RecyclerView rvRed;

  private FragmentDialogHomeSkyRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivClose, @NonNull ImageView ivHeaderImg,
      @NonNull ImageView ivReceived, @NonNull RecyclerView rvRed) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivClose = ivClose;
    this.ivHeaderImg = ivHeaderImg;
    this.ivReceived = ivReceived;
    this.rvRed = rvRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHomeSkyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. If attachToParent is true, the root is added to the parent
    // afterwards, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_dialog_home_sky_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHomeSkyRedBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps past the return to the throw, with id still holding the id
    // that failed.
    missingId: {
      id = ViewIds.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_header_img;
      ImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = ViewIds.iv_received;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = ViewIds.rv_red;
      // rv_red is searched last, so the error names it only when the four views before it were all
      // found.
      RecyclerView rvRed = ViewBindings.findChildViewById(rootView, id);
      if (rvRed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // a ClassCastException.
      return new FragmentDialogHomeSkyRedBinding((ConstraintLayout) rootView, cvContent, ivClose,
          ivHeaderImg, ivReceived, rvRed);
    }
    // The resource name replaces the raw integer id, so the message shows, for example, the name
    // for iv_received when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
