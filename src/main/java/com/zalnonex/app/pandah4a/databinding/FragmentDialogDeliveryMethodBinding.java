/*
 * Holds typed references to the ten required children of the delivery-method dialog layout under
 * its ConstraintLayout root. inflate builds the tree and forwards it to bind, which can also be
 * called on a tree inflated elsewhere. Every field is assigned once in the private constructor,
 * which bind reaches only after all lookups succeeded, so no public field is ever null. Only the
 * three-argument inflate exists here, so callers always pass parent and attachToParent explicitly.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioGroup, so at most one RadioButton among its children is checked at a time.
   */
  @NonNull
  public final RadioGroup cgDeliveryMethod;

  @NonNull
  public final EditText etDeliveryRemark;

  @NonNull
  public final ImageView ivClose;

  /**
   * A HorizontalScrollView, which allows a single direct child and scrolls horizontally only.
   */
  @NonNull
  public final HorizontalScrollView nsvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethodTitle;

  @NonNull
  public final TextView tvDeliveryRemarkTitle;

  @NonNull
  public final TextView tvRemarksWordsCountHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Parameters are positional and must stay in the order bind passes them; several share the
   * TextView type, so a swap would still compile.
   */
  private FragmentDialogDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup cgDeliveryMethod, @NonNull EditText etDeliveryRemark,
      @NonNull ImageView ivClose, @NonNull HorizontalScrollView nsvDeliveryMethod,
      @NonNull TextView tvDeliveryMethodTitle, @NonNull TextView tvDeliveryRemarkTitle,
      @NonNull TextView tvRemarksWordsCountHint, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cgDeliveryMethod = cgDeliveryMethod;
    this.etDeliveryRemark = etDeliveryRemark;
    this.ivClose = ivClose;
    this.nsvDeliveryMethod = nsvDeliveryMethod;
    this.tvDeliveryMethodTitle = tvDeliveryMethodTitle;
    this.tvDeliveryRemarkTitle = tvDeliveryRemarkTitle;
    this.tvRemarksWordsCountHint = tvRemarksWordsCountHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeliveryMethodBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // break missingId skips the return and lands on the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of resource name, so with several children missing only
      // the first in that order is named; with tv_save and v_divider both absent, tv_save is
      // reported.
      id = ViewIds.cg_delivery_method;
      RadioGroup cgDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (cgDeliveryMethod == null) {
        break missingId;
      }

      id = ViewIds.et_delivery_remark;
      EditText etDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryRemark == null) {
        break missingId;
      }

      // iv_close, tv_title and similar ids also appear in other bindings; the search stays inside
      // rootView's descendants, so those layouts do not interfere.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.nsv_delivery_method;
      HorizontalScrollView nsvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (nsvDeliveryMethod == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_method_title;
      TextView tvDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_remark_title;
      TextView tvDeliveryRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemarkTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_remarks_words_count_hint;
      TextView tvRemarksWordsCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksWordsCountHint == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new FragmentDialogDeliveryMethodBinding((ConstraintLayout) rootView,
          cgDeliveryMethod, etDeliveryRemark, ivClose, nsvDeliveryMethod, tvDeliveryMethodTitle, tvDeliveryRemarkTitle,
          tvRemarksWordsCountHint, tvSave, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
