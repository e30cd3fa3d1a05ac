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

/**
 * Views of the delivery-method dialog. The private constructor leaves bind as the only way to get
 * an instance, so all ten views are known to exist.
 */
public final class FragmentDialogDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup deliveryMethodGroup;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView methodTitle;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView wordsCountHint;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private FragmentDialogDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup deliveryMethodGroup, @NonNull EditText remarkEdit,
      @NonNull ImageView closeIcon, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView methodTitle, @NonNull TextView remarkTitle,
      @NonNull TextView wordsCountHint, @NonNull TextView saveButton, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.deliveryMethodGroup = deliveryMethodGroup;
    this.remarkEdit = remarkEdit;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.methodTitle = methodTitle;
    this.remarkTitle = remarkTitle;
    this.wordsCountHint = wordsCountHint;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. Passing parent here gives the root
    // LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_dialog_delivery_method, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeliveryMethodBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // A break skips the return, leaving id set to the first view not found.
    missingId: {
      id = ViewIds.cg_delivery_method;
      // findChildViewById is generic, so a view with this id but another type throws
      // ClassCastException here rather than breaking out.
      RadioGroup deliveryMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodGroup == null) {
        break missingId;
      }

      id = ViewIds.et_delivery_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      // iv_close, tv_title and v_divider also appear in other layouts. The search covers only
      // rootView's children, so they do not clash.
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.nsv_delivery_method;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_method_title;
      TextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_remark_title;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_remarks_words_count_hint;
      TextView wordsCountHint = ViewBindings.findChildViewById(rootView, id);
      if (wordsCountHint == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new FragmentDialogDeliveryMethodBinding((ConstraintLayout) rootView,
          deliveryMethodGroup, remarkEdit, closeIcon, scrollView, methodTitle, remarkTitle,
          wordsCountHint, saveButton, titleText, divider);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource name, and that
    // replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
