/*
 * Holds the views of the dialog_goods_favor layout: a ConstraintLayout root with a close image, a
 * loading view, a RecyclerView, a title and a divider. inflate creates the tree and finishes
 * through bind. bind resolves the five children in order, stopping at the first that is missing,
 * and the private constructor only ever receives non-null views.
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

public final class DialogGoodsFavorBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final ImageView ivClose;
  
  /**
   * pbLoading and vTitleDivider are typed as plain View, so a view of any class with those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View pbLoading;
  
  @NonNull
  public final RecyclerView rvFavor;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final View vTitleDivider;
  
  private DialogGoodsFavorBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull View pbLoading, @NonNull RecyclerView rvFavor, @NonNull TextView tvTitle,
      @NonNull View vTitleDivider) {
    this.root = root;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.rvFavor = rvFavor;
    this.tvTitle = tvTitle;
    this.vTitleDivider = vTitleDivider;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogGoodsFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. The explicit addView then
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_goods_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogGoodsFavorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if pb_loading is found but rv_favor is not,
    // the break leaves id at rv_favor, and tv_title and v_title_divider are never searched.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.pb_loading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds.rv_favor;
      RecyclerView rvFavor = ViewBindings.findChildViewById(rootView, id);
      if (rvFavor == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_title_divider;
      View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleDivider == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new DialogGoodsFavorBinding((ConstraintLayout) rootView, ivClose, pbLoading, rvFavor,
          tvTitle, vTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
