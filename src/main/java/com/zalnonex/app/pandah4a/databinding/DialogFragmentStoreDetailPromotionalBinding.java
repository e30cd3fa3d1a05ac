/*
 * Binds the dialog_fragment_store_detail_promotional layout: nine required child views, mostly
 * CustomSpaceTextView, plus a ConstraintLayout root. inflate builds the tree and then calls bind,
 * which finds each view by ID in turn. bind either constructs the binding with all of them or
 * throws a NullPointerException naming the first one it could not find. Fields are final and
 * public, so callers read views straight from the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentStoreDetailPromotionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgRed is typed as a plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View bgRed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final CustomSpaceTextView tvReceive;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same-typed neighbours make argument order matter: tvName through tvTip are all
   * CustomSpaceTextView, so swapping two would compile and bind the wrong views.
   */
  private DialogFragmentStoreDetailPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRed, @NonNull ImageView ivClose, @NonNull ImageView ivLine,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvPrice,
      @NonNull CustomSpaceTextView tvReceive, @NonNull CustomSpaceTextView tvThreshold,
      @NonNull CustomSpaceTextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRed = bgRed;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvThreshold = tvThreshold;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStoreDetailPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the root itself; addView does that below.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_store_detail_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStoreDetailPromotionalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when one returns null and breaks out, the message
    // below reports that view. For instance, a missing tv_threshold leaves id at
    // ViewIds.tv_threshold.
    missingId: {
      id = ViewIds.bg_red;
      View bgRed = ViewBindings.findChildViewById(rootView, id);
      if (bgRed == null) {
        break missingId;
      }

      // iv_close and tv_title are IDs shared with other layouts. The lookup is scoped to this
      // rootView, so only this tree matters.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_receive;
      CustomSpaceTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = ViewIds.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFragmentStoreDetailPromotionalBinding((ConstraintLayout) rootView, bgRed,
          ivClose, ivLine, tvName, tvPrice, tvReceive, tvThreshold, tvTip, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name. The resulting exception is a
    // NullPointerException, not a resource error, and it stops at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
