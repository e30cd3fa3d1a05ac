/*
 * Binds the views of the item_recycler_union_channel_save_money_red layout to typed final fields,
 * so callers reach them without repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. Callers can also pass an already inflated root to bind directly. bind
 * looks up each required child by id and builds the instance through the private constructor. The
 * root must be a ConstraintLayout, and clContent holds that same root object rather than a
 * separate child. The instance only holds references, so one binding belongs to one inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerUnionChannelSaveMoneyRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group gNum;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivAppend;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvNum;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvValue;

  private ItemRecyclerUnionChannelSaveMoneyRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group gNum, @NonNull Guideline glTop,
      @NonNull ImageView ivAppend, @NonNull ImageView ivSplit, @NonNull CustomSpaceTextView tvName,
      @NonNull CustomSpaceTextView tvNum, @NonNull TextView tvRedDesc,
      @NonNull TextView tvThreshold, @NonNull CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.gNum = gNum;
    this.glTop = glTop;
    this.ivAppend = ivAppend;
    this.ivSplit = ivSplit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRedDesc = tvRedDesc;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params to the root.
    // Attaching is done afterwards by addView, so the same bind path runs either way. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_recycler_union_channel_save_money_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyRedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path. id
    // always holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order.
    missingId: {
      // The root is cast, not searched for by id, so clContent and rootView are one object. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.g_num;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id, which sends control to the error path.
      Group gNum = ViewBindings.findChildViewById(rootView, id);
      if (gNum == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_append;
      ImageView ivAppend = ViewBindings.findChildViewById(rootView, id);
      if (ivAppend == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CustomSpaceTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRecyclerUnionChannelSaveMoneyRedBinding((ConstraintLayout) rootView, clContent,
          gNum, glTop, ivAppend, ivSplit, tvName, tvNum, tvRedDesc, tvThreshold, tvValue);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; for
    // example, a missing tv_num yields a name ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
