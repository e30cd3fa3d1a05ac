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

/**
 * Binding for the delivery method dialog layout. Unlike the sibling bindings, it keeps no second
 * reference to the root, which is reached only through getRoot.
 */
public final class FragmentSelectDeliveryMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout deliveryMethodLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  private FragmentSelectDeliveryMethodDialogBinding(@NonNull ConstraintLayout root,
      @NonNull EditText remarkEdit, @NonNull ImageView closeIcon,
      @NonNull LinearLayout deliveryMethodLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView remarkText, @NonNull TextView saveText, @NonNull TextView selectText,
      @NonNull TextView titleText) {
    this.root = root;
    this.remarkEdit = remarkEdit;
    this.closeIcon = closeIcon;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.scrollView = scrollView;
    this.remarkText = remarkText;
    this.saveText = saveText;
    this.selectText = selectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * All eight children are looked up before rootView is cast. A missing child is therefore
   * reported before a root of the wrong type, which throws ClassCastException only after every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentSelectDeliveryMethodDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it names the first missing view
      // in this order.
      id = ViewIds.edt_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_delivery_method;
      LinearLayout deliveryMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLayout == null) {
        break missingId;
      }

      // A view that exists under an id but has another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      id = ViewIds.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = ViewIds.tv_select;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentSelectDeliveryMethodDialogBinding((ConstraintLayout) rootView, remarkEdit,
          closeIcon, deliveryMethodLayout, scrollView, remarkText, saveText, selectText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectDeliveryMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the new view and not the parent. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.fragment_select_delivery_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
