/*
 * Builds the view holder for a time-choice entry: a flag image next to a time `TextView` inside a
 * `ConstraintLayout`. `inflate` creates the tree from `R.layout.item_recycler_choose_time` and
 * passes it to `bind`, which requires both children before building the holder.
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

public final class ItemRecyclerChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChooseFlag;

  @NonNull
  public final TextView tvItemChooseTime;

  private ItemRecyclerChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChooseFlag, @NonNull TextView tvItemChooseTime) {
    this.rootView = rootView;
    this.ivItemChooseFlag = ivItemChooseFlag;
    this.tvItemChooseTime = tvItemChooseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is done below, so a true
    // `attachToParent` with a null parent throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.item_recycler_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChooseTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with `id` left on the view being sought, so the error names it.
    // The flag image is checked first, so if both children are absent, only `iv_item_choose_flag`
    // is reported.
    missingId: {
      id = R.id.iv_item_choose_flag;
      ImageView ivItemChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChooseFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_time;
      TextView tvItemChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseTime == null) {
        break missingId;
      }

      // The cast requires a `ConstraintLayout` root; another root type throws `ClassCastException`
      // rather than a missing-view error.
      return new ItemRecyclerChooseTimeBinding((ConstraintLayout) rootView, ivItemChooseFlag,
          tvItemChooseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
