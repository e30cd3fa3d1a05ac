/*
 * Binds the fragment_dialog_create_order_custom_tip layout under a ConstraintLayout root: a
 * DontEditCursorEditTextView, two ImageViews, a Layer helper and five TextViews. Both inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in alphabetical order
 * of id name. It either constructs the binding with every view present or throws
 * NullPointerException naming the first missing id, so callers never see a partly filled binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.DontEditCursorEditTextView;

public final class FragmentDialogCreateOrderCustomTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the DontEditCursorEditTextView type, so the layout must use that class for this
   * id, otherwise the typed lookup in bind fails.
   */
  @NonNull
  public final DontEditCursorEditTextView etCustomTipMoney;

  @NonNull
  public final ImageView ivCustomTipAdd;

  @NonNull
  public final ImageView ivCustomTipMinus;

  /**
   * Layer is a ConstraintLayout helper that refers to other views in the layout; here it is only
   * held as a required view like the rest.
   */
  @NonNull
  public final Layer layer3;

  @NonNull
  public final TextView tvCustomTipCancel;

  @NonNull
  public final TextView tvCustomTipContent;

  @NonNull
  public final TextView tvCustomTipSure;

  @NonNull
  public final TextView tvTipErrorMsg;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Positional parameters with five TextViews in a row: keep this order identical to the call in
   * bind, or text fields get swapped without a compile error.
   */
  private FragmentDialogCreateOrderCustomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull DontEditCursorEditTextView etCustomTipMoney, @NonNull ImageView ivCustomTipAdd,
      @NonNull ImageView ivCustomTipMinus, @NonNull Layer layer3,
      @NonNull TextView tvCustomTipCancel, @NonNull TextView tvCustomTipContent,
      @NonNull TextView tvCustomTipSure, @NonNull TextView tvTipErrorMsg,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.etCustomTipMoney = etCustomTipMoney;
    this.ivCustomTipAdd = ivCustomTipAdd;
    this.ivCustomTipMinus = ivCustomTipMinus;
    this.layer3 = layer3;
    this.tvCustomTipCancel = tvCustomTipCancel;
    this.tvCustomTipContent = tvCustomTipContent;
    this.tvCustomTipSure = tvCustomTipSure;
    this.tvTipErrorMsg = tvTipErrorMsg;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateOrderCustomTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateOrderCustomTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent gives layout params only. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_create_order_custom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateOrderCustomTipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so with both et_custom_tip_money and
      // tv_tip_title absent, the message names et_custom_tip_money.
      id = R.id.et_custom_tip_money;
      DontEditCursorEditTextView etCustomTipMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTipMoney == null) {
        break missingId;
      }

      id = R.id.iv_custom_tip_add;
      ImageView ivCustomTipAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTipAdd == null) {
        break missingId;
      }

      id = R.id.iv_custom_tip_minus;
      ImageView ivCustomTipMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTipMinus == null) {
        break missingId;
      }

      id = R.id.layer3;
      Layer layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.tv_custom_tip_cancel;
      TextView tvCustomTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_tip_content;
      TextView tvCustomTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTipContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_tip_sure;
      TextView tvCustomTipSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTipSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_error_msg;
      TextView tvTipErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The cast still requires the layout root to be a
      // ConstraintLayout.
      return new FragmentDialogCreateOrderCustomTipBinding((ConstraintLayout) rootView,
          etCustomTipMoney, ivCustomTipAdd, ivCustomTipMinus, layer3, tvCustomTipCancel,
          tvCustomTipContent, tvCustomTipSure, tvTipErrorMsg, tvTipTitle);
    }
    // id is left at the value that failed, so getResourceName reports that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
