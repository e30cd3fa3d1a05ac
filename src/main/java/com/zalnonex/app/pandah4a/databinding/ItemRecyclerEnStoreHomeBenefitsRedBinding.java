/*
 * Binds a ConstraintLayout list item that holds an ImageView and a CustomSpaceTextView, so callers
 * can reach both children through typed fields. inflate builds the view tree and hands it to bind.
 * bind resolves each child id in turn and builds the holder only when all of them are present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnStoreHomeBenefitsRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final CustomSpaceTextView tvValue;

  private ItemRecyclerEnStoreHomeBenefitsRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplit, @NonNull CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.ivSplit = ivSplit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsRedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsRedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view is added separately, so parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_benefits_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeBenefitsRedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first missing view. With both views absent, the message names iv_split and tv_value is never
    // checked.
    missingId: {
      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRecyclerEnStoreHomeBenefitsRedBinding((ConstraintLayout) rootView, ivSplit,
          tvValue);
    }
    // getResourceName turns the int id into its package:id/name form, so the exception shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
