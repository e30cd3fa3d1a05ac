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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed references to the check error tip dialog: a confirm button, a tip text and a tvTitle.
 */
public final class FragmentDialogCheckErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomSpaceTextView, so the layout must declare that class under tv_sure_btn. A plain
   * TextView would fail the cast in bind.
   */
  @NonNull
  public final CustomSpaceTextView tvSureBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogCheckErrorTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvSureBtn, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSureBtn = tvSureBtn;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds. A true attachToParent needs a non-null parent. Parent is passed to inflate
   * only for layout params.
   */
  @NonNull
  public static FragmentDialogCheckErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_dialog_check_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvSureBtn, tvTip and tvTitle in that order, and names the first one missing. The root must
   * be a ConstraintLayout.
   */
  @NonNull
  public static FragmentDialogCheckErrorTipBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.tv_sure_btn;
      CustomSpaceTextView tvSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogCheckErrorTipBinding((ConstraintLayout) rootView, tvSureBtn, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
