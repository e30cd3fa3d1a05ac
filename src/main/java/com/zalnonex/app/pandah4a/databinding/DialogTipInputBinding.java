/*
 * Binds the dialog_tip_input layout, whose root is a RelativeLayout, to seven required children:
 * four TextViews, an EditText, an ImageView and a LinearLayout. The one-argument inflate delegates
 * with a null parent and no attach. The three-argument form inflates detached, attaches only on
 * request and ends in bind. bind either returns a complete binding or throws naming the first
 * child it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogTipInputBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTipInputCancel;

  @NonNull
  public final TextView btnTipInputSure;

  @NonNull
  public final EditText etTipInputAmount;

  @NonNull
  public final ImageView ivTipInput;

  @NonNull
  public final LinearLayout llTipInputContent;

  @NonNull
  public final TextView tvTipInputSymbol;

  @NonNull
  public final TextView tvTipInputTip;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private DialogTipInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTipInputCancel, @NonNull TextView btnTipInputSure,
      @NonNull EditText etTipInputAmount, @NonNull ImageView ivTipInput,
      @NonNull LinearLayout llTipInputContent, @NonNull TextView tvTipInputSymbol,
      @NonNull TextView tvTipInputTip) {
    this.rootView = rootView;
    this.btnTipInputCancel = btnTipInputCancel;
    this.btnTipInputSure = btnTipInputSure;
    this.etTipInputAmount = etTipInputAmount;
    this.ivTipInput = ivTipInput;
    this.llTipInputContent = llTipInputContent;
    this.tvTipInputSymbol = tvTipInputSymbol;
    this.tvTipInputTip = tvTipInputTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout attributes from the XML do not become params at this point.
   */
  @NonNull
  public static DialogTipInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the return value as the new root rather than parent, which bind
    // requires; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.dialog_tip_input, parent, false);
    // parent must be non-null when attachToRoot is true, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_tip_input_cancel through tv_tip_input_tip, and the first null result
   * decides which id is reported.
   */
  @NonNull
  public static DialogTipInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btn_tip_input_cancel;
      TextView btnTipInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTipInputCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_tip_input_sure;
      TextView btnTipInputSure = ViewBindings.findChildViewById(rootView, id);
      if (btnTipInputSure == null) {
        break missingId;
      }

      id = ViewIds.et_tip_input_amount;
      EditText etTipInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTipInputAmount == null) {
        break missingId;
      }

      id = ViewIds.iv_tip_input;
      ImageView ivTipInput = ViewBindings.findChildViewById(rootView, id);
      if (ivTipInput == null) {
        break missingId;
      }

      id = ViewIds.ll_tip_input_content;
      LinearLayout llTipInputContent = ViewBindings.findChildViewById(rootView, id);
      if (llTipInputContent == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_input_symbol;
      TextView tvTipInputSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInputSymbol == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_input_tip;
      TextView tvTipInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInputTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children were found, and throws
      // ClassCastException if rootView is another type.
      return new DialogTipInputBinding((RelativeLayout) rootView, btnTipInputCancel,
          btnTipInputSure, etTipInputAmount, ivTipInput, llTipInputContent, tvTipInputSymbol,
          tvTipInputTip);
    }
    // id is the last value assigned before the break, for example ViewIds.iv_tip_input when the
    // three views before it exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
