/*
 * Holds typed references to the long distance notice dialog: its ConstraintLayout root, exposed a
 * second time as contentLayout, and three TextViews. inflate builds the tree and hands its root to
 * bind. bind casts the root, then finds tv_bottom, tv_content and tv_title in that order, and
 * throws NullPointerException on the first one missing.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogStoreLongDistanceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogStoreLongDistanceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStoreLongDistanceNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(LayoutIds.fragment_dialog_store_long_distance_notice, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStoreLongDistanceNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is first assigned here, after the cast, so a root of the wrong type fails with
      // ClassCastException before any lookup and never reaches the missing-id message.
      id = ViewIds.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; this cast cannot fail, because the same cast already
      // succeeded above.
      return new FragmentDialogStoreLongDistanceNoticeBinding((ConstraintLayout) rootView,
          contentLayout, tvBottom, tvContent, tvTitle);
    }
    // Reached only by a break, with id naming the lookup that returned null; for example,
    // tv_content when tv_bottom was found but tv_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
