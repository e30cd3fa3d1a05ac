/*
 * Binds the big evaluation image dialog layout, a LinearLayout root with one ImageView, to a typed
 * field. Both inflate overloads end in bind. bind builds the binding only when that image view is
 * found, and otherwise throws a NullPointerException naming its id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogEvaluationBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvaluationImage;

  private FragmentDialogEvaluationBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEvaluationImage) {
    this.rootView = rootView;
    this.ivEvaluationImage = ivEvaluationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEvaluationBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEvaluationBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_evaluation_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEvaluationBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_evaluation_image;
      ImageView ivEvaluationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookup. A root of another type fails with
      // a ClassCastException.
      return new FragmentDialogEvaluationBigImageBinding((LinearLayout) rootView, ivEvaluationImage
      );
    }
    // With a single lookup, a failure here can only name iv_evaluation_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
