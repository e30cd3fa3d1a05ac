/*
 * Binds the dialog_select_delivery_method_revision layout, whose root is a ConstraintLayout, to
 * thirteen required child views held in final public fields. inflate builds the view tree
 * detached, attaches it only when asked, and hands the new root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names that view's resource. The only path to an instance runs through those checks, so no field
 * is ever null once a binding exists.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogSelectDeliveryMethodRevisionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id cv_compose; the binding only locates this view and sets no content on it.
   */
  @NonNull
  public final ComposeView cvCompose;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivClearPicture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivUploadDeliveryPicture;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDisclaimerHint;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadDeliveryPictureHint;

  @NonNull
  public final TextView tvUploadDeliveryPictureTitle;

  /**
   * Private so that instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private DialogSelectDeliveryMethodRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvCompose, @NonNull EditText edtRemark,
      @NonNull ImageView ivClearPicture, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivUploadDeliveryPicture, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDisclaimerHint,
      @NonNull TextView tvRemark, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadDeliveryPictureHint,
      @NonNull TextView tvUploadDeliveryPictureTitle) {
    this.rootView = rootView;
    this.cvCompose = cvCompose;
    this.edtRemark = edtRemark;
    this.ivClearPicture = ivClearPicture;
    this.ivClose = ivClose;
    this.ivUploadDeliveryPicture = ivUploadDeliveryPicture;
    this.scrollView = scrollView;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDisclaimerHint = tvDisclaimerHint;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUploadDeliveryPictureHint = tvUploadDeliveryPictureHint;
    this.tvUploadDeliveryPictureTitle = tvUploadDeliveryPictureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and, when attachToRoot is true, adds the root to parent itself, so bind
   * always receives the newly inflated view.
   */
  @NonNull
  public static DialogSelectDeliveryMethodRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false still lets the inflater build layout params from parent, and it
    // returns the new root instead of parent, which bind needs.
    View root = inflater.inflate(LayoutIds.dialog_select_delivery_method_revision, parent, false);
    // A null parent with attachToRoot true throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in declaration order, and rootView itself is cast to ConstraintLayout at
   * the constructor call, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  public static DialogSelectDeliveryMethodRevisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: a break skips past the return to the
    // error path, with id still holding the id that was not found.
    missingId: {
      id = ViewIds.cv_compose;
      ComposeView cvCompose = ViewBindings.findChildViewById(rootView, id);
      if (cvCompose == null) {
        break missingId;
      }

      // If edt_remark is absent, id is left at ViewIds.edt_remark when the break runs, so the
      // message names edt_remark even though cv_compose was already found.
      id = ViewIds.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = ViewIds.iv_clear_picture;
      ImageView ivClearPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPicture == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_upload_delivery_picture;
      ShapeableImageView ivUploadDeliveryPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDeliveryPicture == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer_hint;
      TextView tvDisclaimerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerHint == null) {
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

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_delivery_picture_hint;
      TextView tvUploadDeliveryPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDeliveryPictureHint == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_delivery_picture_title;
      TextView tvUploadDeliveryPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDeliveryPictureTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new DialogSelectDeliveryMethodRevisionBinding((ConstraintLayout) rootView, cvCompose,
          edtRemark, ivClearPicture, ivClose, ivUploadDeliveryPicture, scrollView,
          tvDeliveryAddress, tvDisclaimerHint, tvRemark, tvSave, tvTitle,
          tvUploadDeliveryPictureHint, tvUploadDeliveryPictureTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form; it throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the full name of
    // tv_save when every view before it was found but tv_save was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
