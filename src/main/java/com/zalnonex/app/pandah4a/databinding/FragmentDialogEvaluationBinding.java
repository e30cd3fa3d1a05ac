/*
 * Binds the evaluation prompt dialog layout, a RelativeLayout root holding a button, two images
 * and two texts, to typed final fields. Callers reach bind either directly with an inflated root
 * or through the inflate overloads, which inflate the layout first. bind resolves the five
 * children in a fixed order and throws on the first missing one. Because the constructor is
 * private and called only from bind, no instance exists with a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass. Otherwise the
   * assignment in bind throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button btnDialogToEvaluation;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogShopImg;

  @NonNull
  public final TextView tvDialogOrderTime;

  @NonNull
  public final TextView tvDialogShopName;

  private FragmentDialogEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogToEvaluation, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogShopImg, @NonNull TextView tvDialogOrderTime,
      @NonNull TextView tvDialogShopName) {
    this.rootView = rootView;
    this.btnDialogToEvaluation = btnDialogToEvaluation;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogShopImg = ivDialogShopImg;
    this.tvDialogOrderTime = tvDialogOrderTime;
    this.tvDialogShopName = tvDialogShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so the parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.fragment_dialog_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first miss wins: if both the button and the shop name are absent, the exception names
      // btn_dialog_to_evaluation.
      id = R.id.btn_dialog_to_evaluation;
      Button btnDialogToEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogToEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_shop_img;
      ImageView ivDialogShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogShopImg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_order_time;
      TextView tvDialogOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_shop_name;
      TextView tvDialogShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShopName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups, so a missing child is
      // reported before a wrong root type.
      return new FragmentDialogEvaluationBinding((RelativeLayout) rootView, btnDialogToEvaluation,
          ivDialogClose, ivDialogShopImg, tvDialogOrderTime, tvDialogShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
