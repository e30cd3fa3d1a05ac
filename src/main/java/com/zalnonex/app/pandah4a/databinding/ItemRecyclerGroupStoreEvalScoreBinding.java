/*
 * Binds a ConstraintLayout-rooted layout holding a LinearLayout, a BaseRatingBar, two TextViews
 * and a plain View. inflate passes the new root to bind, which looks each child up below the root
 * in a fixed order. The binding is built only if all five are found; the first missing one ends
 * the lookup with an exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar;

/**
 * A view binding for {@link R.layout#item_recycler_group_store_eval_score} resource layout file.
 */
public final class ItemRecyclerGroupStoreEvalScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScoreInfo;

  @NonNull
  public final BaseRatingBar rbEvalRating;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Declared as plain View, so whatever class the layout uses for v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerGroupStoreEvalScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScoreInfo, @NonNull BaseRatingBar rbEvalRating,
      @NonNull TextView tvTotalScore, @NonNull TextView tvTotalTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llScoreInfo = llScoreInfo;
    this.rbEvalRating = rbEvalRating;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalTitle = tvTotalTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params. attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_recycler_group_store_eval_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so the shared throw can name the failing child. A
      // missing ll_score_info gives a message ending in package:id/ll_score_info.
      id = R.id.ll_score_info;
      LinearLayout llScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScoreInfo == null) {
        break missingId;
      }

      id = R.id.rb_eval_rating;
      // The generic lookup is cast to BaseRatingBar, so a differently typed view under
      // rb_eval_rating throws ClassCastException instead of breaking.
      BaseRatingBar rbEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbEvalRating == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all five children are confirmed.
      return new ItemRecyclerGroupStoreEvalScoreBinding((ConstraintLayout) rootView, llScoreInfo,
          rbEvalRating, tvTotalScore, tvTotalTitle, vLine);
    }
    // getResourceName converts the integer ID into a name like package:id/v_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
