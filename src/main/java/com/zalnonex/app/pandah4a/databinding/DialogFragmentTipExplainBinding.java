/*
 * Binds the dialog_fragment_tip_explain layout to a ConstraintLayout root and six child views: a
 * confirm text, a close image, a title, a content text and two plain views. inflate builds the
 * tree and always finishes through bind, so both entry points apply the same checks. bind looks up
 * the children one at a time and either returns a fully populated binding or throws naming the
 * first ID it could not find.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentTipExplainBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final TextView btnSure;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final TextView tvCheckoutFeeDialogTitle;
  
  @NonNull
  public final TextView tvTipContent;
  
  /**
   * vTemp and vTempBottom are held as plain View, so a view of any class carrying these IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View vTemp;
  
  @NonNull
  public final View vTempBottom;
  
  private DialogFragmentTipExplainBinding(@NonNull ConstraintLayout root, @NonNull TextView btnSure,
      @NonNull ImageView ivClose, @NonNull TextView tvCheckoutFeeDialogTitle,
      @NonNull TextView tvTipContent, @NonNull View vTemp, @NonNull View vTempBottom) {
    this.root = root;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.tvCheckoutFeeDialogTitle = tvCheckoutFeeDialogTitle;
    this.tvTipContent = tvTipContent;
    this.vTemp = vTemp;
    this.vTempBottom = vTempBottom;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogFragmentTipExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent only supplies layout parameters; the
    // explicit addView below does the attaching, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_tip_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogFragmentTipExplainBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, starting with btn_sure, and id is updated before
    // each one. A break therefore leaves the failing ID in id, and the lookups after it are
    // skipped.
    missingId: {
      id = ViewIds.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_fee_dialog_title;
      TextView tvCheckoutFeeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFeeDialogTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = ViewIds.v_temp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      id = ViewIds.v_temp_bottom;
      View vTempBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTempBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose top view is another class fails here
      // with ClassCastException rather than with the missing-view error.
      return new DialogFragmentTipExplainBinding((ConstraintLayout) rootView, btnSure, ivClose,
          tvCheckoutFeeDialogTitle, tvTipContent, vTemp, vTempBottom);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as a resource name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
