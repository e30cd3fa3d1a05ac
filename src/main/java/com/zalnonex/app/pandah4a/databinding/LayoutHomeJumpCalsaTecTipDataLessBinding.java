/*
 * Binds a home tip layout made of a ConstraintLayout root, a close ImageView and a tip TextView.
 * Callers either inflate it, where the one-argument form passes a null parent and no attaching, or
 * wrap an existing view with bind. bind finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeJumpCalsaTecTipDataLessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJumpCalsaTecTip;

  private LayoutHomeJumpCalsaTecTipDataLessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvJumpCalsaTecTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvJumpCalsaTecTip = tvJumpCalsaTecTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipDataLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipDataLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a parent only lends layout parameters. The explicit
    // addView call performs the attach when requested.
    View root = inflater.inflate(R.layout.layout_home_jump_take_self_tip_data_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipDataLessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so it always holds the id being searched. If iv_close
    // is missing, the block is left before tv_jump_take_self_tip is even looked up, and iv_close
    // is named in the error.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_jump_take_self_tip;
      TextView tvJumpCalsaTecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCalsaTecTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only when both children exist. It throws
      // ClassCastException if the root is some other view type.
      return new LayoutHomeJumpCalsaTecTipDataLessBinding((ConstraintLayout) rootView, ivClose,
          tvJumpCalsaTecTip);
    }
    // Converts the missing numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
