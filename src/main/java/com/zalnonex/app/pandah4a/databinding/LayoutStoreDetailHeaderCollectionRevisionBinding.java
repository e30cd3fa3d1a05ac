/*
 * Binds layout_store_detail_header_collection_revision: a ConstraintLayout root holding an image
 * tag, two LinearLayouts, a title TextView and an AppCompatTextView subtitle. The inflate
 * overloads build a detached tree, optionally attach it to parent, and pass it to bind. bind looks
 * up the five ids in order and either returns a fully populated binding or throws. Field types
 * must match the views the layout declares, because the generic result of findChildViewById is
 * cast on assignment.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreDetailHeaderCollectionRevisionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCollectedTag;

  public final LinearLayout llContent;

  public final LinearLayout llProcess;

  public final TextView tvCollectionTitle;

  /**
   * Typed as AppCompatTextView, so the view behind tv_subtitle must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  public final AppCompatTextView tvSubtitle;

  private LayoutStoreDetailHeaderCollectionRevisionBinding(ConstraintLayout rootView,
      ImageView ivCollectedTag, LinearLayout llContent, LinearLayout llProcess,
      TextView tvCollectionTitle, AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivCollectedTag = ivCollectedTag;
    this.llContent = llContent;
    this.llProcess = llProcess;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderCollectionRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderCollectionRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_detail_header_collection_revision, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderCollectionRevisionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null lookup breaks out here with id still set to that view, so the error reports the
    // first missing id in this order.
    missingId: {
      id = R.id.iv_collected_tag;
      ImageView ivCollectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectedTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new LayoutStoreDetailHeaderCollectionRevisionBinding((ConstraintLayout) rootView,
          ivCollectedTag, llContent, llProcess, tvCollectionTitle, tvSubtitle);
    }
    // Example: if ll_process is missing, iv_collected_tag and ll_content were found, id is
    // R.id.ll_process, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
