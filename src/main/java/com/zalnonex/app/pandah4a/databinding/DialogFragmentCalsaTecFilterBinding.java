/*
 * Holds typed references to the views of the dialog_fragment_take_self_filter layout: a
 * ConstraintLayout root with a close image, a RecyclerView and two text views. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * hold. bind checks each required child in a fixed order and throws at the first one that is
 * absent, so a returned binding always has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentCalsaTecFilterBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final RecyclerView rvContent;
  
  @NonNull
  public final TextView tvSure;
  
  @NonNull
  public final TextView tvTitle;
  
  private DialogFragmentCalsaTecFilterBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogFragmentCalsaTecFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, while
    // attaching is done by hand below. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_take_self_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogFragmentCalsaTecFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a failed lookup breaks out still holding the ID
    // that failed. For example, if iv_close is found but rv_content is not, the error names
    // rv_content and tv_sure is never searched.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentCalsaTecFilterBinding((ConstraintLayout) rootView, ivClose,
          rvContent, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
