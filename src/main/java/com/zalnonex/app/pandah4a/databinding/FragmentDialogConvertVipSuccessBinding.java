/*
 * Binds the fragment_dialog_convert_vip_success layout, exposing a Button, an ImageView and a
 * TextView under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * 兑换会员成功的弹窗
 */
public final class FragmentDialogConvertVipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivVipConvertSuccess;

  /**
   * Typed as a TextView even though its name starts with iv like the ImageView above, so callers
   * get text APIs, not image ones.
   */
  @NonNull
  public final TextView ivVipConvertSuccessHint;

  private FragmentDialogConvertVipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivVipConvertSuccess,
      @NonNull TextView ivVipConvertSuccessHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivVipConvertSuccess = ivVipConvertSuccess;
    this.ivVipConvertSuccessHint = ivVipConvertSuccessHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConvertVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConvertVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and attaching is done in the next step. With
    // attachToParent true, a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_convert_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConvertVipSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Looked up after btn_submit, so if both views are absent the exception names btn_submit.
      id = R.id.iv_vip_convert_success;
      ImageView ivVipConvertSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivVipConvertSuccess == null) {
        break missingId;
      }

      id = R.id.iv_vip_convert_success_hint;
      TextView ivVipConvertSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (ivVipConvertSuccessHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new FragmentDialogConvertVipSuccessBinding((ConstraintLayout) rootView, btnSubmit,
          ivVipConvertSuccess, ivVipConvertSuccessHint);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
