/*
 * Gives typed access to the four text views of layout_start_end_text, whose root is a
 * ConstraintLayout. Either inflate overload inflates a fresh tree and hands it to bind, which
 * resolves each child id and builds the binding; bind can also be used on a view inflated
 * elsewhere.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStartEndTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvEnd;

  public final TextView tvStart;

  public final TextView tvStartFlag;

  public final TextView tvStartSub;

  private LayoutStartEndTextBinding(ConstraintLayout rootView, TextView tvEnd, TextView tvStart,
      TextView tvStartFlag, TextView tvStartSub) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvStartFlag = tvStartFlag;
    this.tvStartSub = tvStartSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartEndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartEndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching; the
    // view is added by hand only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_start_end_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartEndTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, skipping the
    // return.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_flag;
      TextView tvStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFlag == null) {
        break missingId;
      }

      id = R.id.tv_start_sub;
      TextView tvStartSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSub == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new LayoutStartEndTextBinding((ConstraintLayout) rootView, tvEnd, tvStart,
          tvStartFlag, tvStartSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
