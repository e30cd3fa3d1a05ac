/*
 * Holds typed references to the views of the bottom-style normal prompt dialog: a title, content
 * text inside a NestedScrollView, negative and positive actions, a close icon and a Barrier.
 * inflate builds the tree. bind resolves all seven children by id in a fixed order and returns a
 * binding only when every one is present; the first absent id becomes the text of a
 * NullPointerException. Callers read the public final fields and getRoot after bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogNormalPromptBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind treats it as required like any other
   * child: a layout without barrier_title makes bind throw.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * nsvNormalPromptContent and tvNormalPromptContent are bound as independent fields; bind does
   * not check that the text view sits inside the scroll view.
   */
  @NonNull
  public final NestedScrollView nsvNormalPromptContent;

  @NonNull
  public final TextView tvNormalPromptContent;

  @NonNull
  public final TextView tvNormalPromptNegative;

  @NonNull
  public final TextView tvNormalPromptPositive;

  @NonNull
  public final TextView tvNormalPromptTitle;

  private FragmentDialogNormalPromptBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nsvNormalPromptContent, @NonNull TextView tvNormalPromptContent,
      @NonNull TextView tvNormalPromptNegative, @NonNull TextView tvNormalPromptPositive,
      @NonNull TextView tvNormalPromptTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.ivClose = ivClose;
    this.nsvNormalPromptContent = nsvNormalPromptContent;
    this.tvNormalPromptContent = tvNormalPromptContent;
    this.tvNormalPromptNegative = tvNormalPromptNegative;
    this.tvNormalPromptPositive = tvNormalPromptPositive;
    this.tvNormalPromptTitle = tvNormalPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNormalPromptBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through the addView below, which
    // dereferences parent, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(LayoutIds.fragment_dialog_normal_prompt_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNormalPromptBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the error lines, because the
    // success path returns inside it. Since id holds the last value tried, the error names the
    // first missing view, for example barrier_title when it alone is absent.
    missingId: {
      id = ViewIds.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.nsv_normal_prompt_content;
      NestedScrollView nsvNormalPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvNormalPromptContent == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_content;
      TextView tvNormalPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptContent == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_negative;
      TextView tvNormalPromptNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptNegative == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_positive;
      TextView tvNormalPromptPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_title;
      TextView tvNormalPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the four TextView arguments share
      // a type, so their positions alone decide which field receives which view.
      return new FragmentDialogNormalPromptBottomBinding((ConstraintLayout) rootView, barrierTitle,
          ivClose, nsvNormalPromptContent, tvNormalPromptContent, tvNormalPromptNegative,
          tvNormalPromptPositive, tvNormalPromptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
