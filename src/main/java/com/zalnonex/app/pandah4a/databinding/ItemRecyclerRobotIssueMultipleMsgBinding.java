/*
 * Binds the robot answer item layout, which has sixteen required child views under a
 * ConstraintLayout root, to typed final fields. The inflate overloads create
 * R.layout.item_recycler_robot_issue_multiple_msg and pass it to bind. bind looks up every child
 * in a fixed order, stopping at the first one missing and reporting its ID through an exception.
 * Only when all sixteen are found does it call the private constructor. After that the binding is
 * a read-only holder: it adds no behaviour to the views, and callers set text, images and
 * listeners through the public fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRobotIssueMultipleMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root, separate from the one getRoot returns; both
   * have the same type, so take care not to confuse the two.
   */
  @NonNull
  public final ConstraintLayout clRobotIssueContent;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final LinearLayout llIssueEvaluate;

  @NonNull
  public final LinearLayout llLookMore;

  /**
   * A RecyclerView nested inside the item; its adapter is not set by this class.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallShop;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOtherIssue;

  @NonNull
  public final TextView tvQiYu;

  /**
   * vLine1, vLine2 and vLine3 are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Arguments are positional and many share a type, with five TextViews, four ImageViews and three
   * plain Views. Swapping two of them in bind would still compile but wire the wrong view to a
   * field, so keep this order aligned with bind's call.
   */
  private ItemRecyclerRobotIssueMultipleMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRobotIssueContent, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivLike, @NonNull ImageView ivLookMore, @NonNull ImageView ivUnlike,
      @NonNull LinearLayout llIssueEvaluate, @NonNull LinearLayout llLookMore,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvCallShop,
      @NonNull TextView tvLookMore, @NonNull TextView tvOtherIssue, @NonNull TextView tvQiYu,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.clRobotIssueContent = clRobotIssueContent;
    this.ivAnswer = ivAnswer;
    this.ivLike = ivLike;
    this.ivLookMore = ivLookMore;
    this.ivUnlike = ivUnlike;
    this.llIssueEvaluate = llIssueEvaluate;
    this.llLookMore = llLookMore;
    this.rvAnswer = rvAnswer;
    this.tvAnswer = tvAnswer;
    this.tvCallShop = tvCallShop;
    this.tvLookMore = tvLookMore;
    this.tvOtherIssue = tvOtherIssue;
    this.tvQiYu = tvQiYu;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRobotIssueMultipleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored; use the three-argument
    // overload when inflating for a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRobotIssueMultipleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the item view and the parent
    // only supplies layout params; a true flag with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_recycler_robot_issue_multiple_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRobotIssueMultipleMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in declaration order and id is set before each one. For example, if
    // every view but v_line_3 exists, fifteen lookups succeed, the sixteenth returns null, and id
    // still holds R.id.v_line_3 when control leaves the block.
    missingId: {
      id = R.id.cl_robot_issue_content;
      ConstraintLayout clRobotIssueContent = ViewBindings.findChildViewById(rootView, id);
      if (clRobotIssueContent == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_look_more;
      ImageView ivLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMore == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_issue_evaluate;
      LinearLayout llIssueEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llIssueEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_call_shop;
      TextView tvCallShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCallShop == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_other_issue;
      TextView tvOtherIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIssue == null) {
        break missingId;
      }

      id = R.id.tv_qi_yu;
      TextView tvQiYu = ViewBindings.findChildViewById(rootView, id);
      if (tvQiYu == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view message.
      return new ItemRecyclerRobotIssueMultipleMsgBinding((ConstraintLayout) rootView,
          clRobotIssueContent, ivAnswer, ivLike, ivLookMore, ivUnlike, llIssueEvaluate, llLookMore,
          rvAnswer, tvAnswer, tvCallShop, tvLookMore, tvOtherIssue, tvQiYu, vLine1, vLine2, vLine3);
    }
    // Only the first missing ID is reported; fix it and bind again to find any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
