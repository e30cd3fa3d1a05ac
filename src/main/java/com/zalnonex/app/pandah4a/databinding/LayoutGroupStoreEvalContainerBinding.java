/*
 * Binds a rating-section layout that is inflated into a required parent. It exposes a score panel,
 * a star bar, title and score texts, a content list, divider views and a ConstraintLayout Group
 * for the "more tip" views. inflate adds the layout's views to the parent and then calls bind on
 * the parent, which becomes the root returned by getRoot. bind resolves thirteen ids in a fixed
 * order and stops at the first missing one. It then throws a NullPointerException built from that
 * id's resource name, and it constructs the binding only when every view was found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.StarBarView;

public final class LayoutGroupStoreEvalContainerBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent ViewGroup, so getRoot does not return a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clEvalScore;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view affects several others at once.
   */
  @NonNull
  public final Group gMoreTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llScoreInfo;

  /**
   * Typed as the app's StarBarView, so the view with id rb_eval_rating must be that class or bind
   * fails on assignment.
   */
  @NonNull
  public final StarBarView rbEvalRating;

  @NonNull
  public final CustomSpaceTextView tvMoreTip;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vMoreTipBg;

  /**
   * Private, so instances come only from bind, which calls it only after all thirteen lookups
   * return non-null.
   */
  private LayoutGroupStoreEvalContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clEvalScore, @NonNull Group gMoreTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llScoreInfo,
      @NonNull StarBarView rbEvalRating, @NonNull CustomSpaceTextView tvMoreTip,
      @NonNull CustomSpaceTextView tvTitle, @NonNull TextView tvTitleMore,
      @NonNull TextView tvTotalScore, @NonNull TextView tvTotalTitle, @NonNull View vLine,
      @NonNull View vLineLeft, @NonNull View vMoreTipBg) {
    this.rootView = rootView;
    this.clEvalScore = clEvalScore;
    this.gMoreTip = gMoreTip;
    this.llContent = llContent;
    this.llScoreInfo = llScoreInfo;
    this.rbEvalRating = rbEvalRating;
    this.tvMoreTip = tvMoreTip;
    this.tvTitle = tvTitle;
    this.tvTitleMore = tvTitleMore;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalTitle = tvTotalTitle;
    this.vLine = vLine;
    this.vLineLeft = vLineLeft;
    this.vMoreTipBg = vMoreTipBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreEvalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required because the views are added under it and bind searches that parent; a
    // null value fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_store_eval_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreEvalContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on a break id names exactly the absent view
    // and the error path can report it.
    missingId: {
      id = R.id.cl_eval_score;
      ConstraintLayout clEvalScore = ViewBindings.findChildViewById(rootView, id);
      if (clEvalScore == null) {
        break missingId;
      }

      id = R.id.g_more_tip;
      // Group is itself a view in the hierarchy, so it is found by id like the other views.
      Group gMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (gMoreTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_score_info;
      LinearLayout llScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScoreInfo == null) {
        break missingId;
      }

      id = R.id.rb_eval_rating;
      StarBarView rbEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbEvalRating == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      CustomSpaceTextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      // A cast error is raised instead of null if a view with this id is not a TextView.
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

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // Final check; for example, if only v_more_tip_bg is missing, the twelve earlier lookups
      // succeed and the message ends with v_more_tip_bg's full resource name.
      id = R.id.v_more_tip_bg;
      View vMoreTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vMoreTipBg == null) {
        break missingId;
      }

      return new LayoutGroupStoreEvalContainerBinding(rootView, clEvalScore, gMoreTip, llContent,
          llScoreInfo, rbEvalRating, tvMoreTip, tvTitle, tvTitleMore, tvTotalScore, tvTotalTitle,
          vLine, vLineLeft, vMoreTipBg);
    }
    // Only a break reaches this point, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
