/*
 * Binds the delivery-method dialog layout: a close image, title and select labels, a
 * HorizontalScrollView beside a LinearLayout of methods, a remark label and EditText, and a save
 * label. inflate creates the view detached, adds it to the parent when asked, and calls bind. bind
 * looks up all eight children in field order and casts the root only afterwards, so a missing
 * child is reported ahead of a root of the wrong class.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentSelectDeliveryMethodDialogBinding implements ViewBinding {
  /**
   * Held in no public field; callers reach the root view through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectDeliveryMethodDialogBinding(@NonNull ConstraintLayout root,
      @NonNull EditText edtRemark, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDeliveryMethod, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView tvRemark, @NonNull TextView tvSave, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.edtRemark = edtRemark;
    this.ivClose = ivClose;
    this.llDeliveryMethod = llDeliveryMethod;
    this.scrollView = scrollView;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectDeliveryMethodDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_save and tv_title are absent, the message names
      // tv_save.
      id = ViewIds.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ll_delivery_method;
      LinearLayout llDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethod == null) {
        break missingId;
      }

      // scroll_view must be a HorizontalScrollView; a view of another class under this id throws
      // ClassCastException on assignment, not the missing-view NullPointerException.
      id = ViewIds.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when all eight children exist.
      return new FragmentSelectDeliveryMethodDialogBinding((ConstraintLayout) rootView, edtRemark,
          ivClose, llDeliveryMethod, scrollView, tvRemark, tvSave, tvSelect, tvTitle);
    }
    // Reached only through a break; it resolves the id stored by the failing step into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectDeliveryMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params without attaching the view. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_select_delivery_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
