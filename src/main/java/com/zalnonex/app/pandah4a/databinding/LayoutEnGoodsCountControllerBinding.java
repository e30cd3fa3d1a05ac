/*
 * Gives typed access to the views of the goods-count controller layout, whose root is a
 * MotionLayout. Both inflate overloads inflate layout_en_goods_count_controller detached and pass
 * the root to bind. bind looks up six required children by ID, in a fixed order, and stops at the
 * first one that is absent by throwing with that view's resource name. After construction every
 * field is final and points into that one view tree, so callers reach the add and reduce icons,
 * the count text and the side containers without further lookups.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutEnGoodsCountControllerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Not a child: this is the same object as the root returned by getRoot, taken by casting
   * rootView in bind.
   */
  @NonNull
  public final MotionLayout mlGoodsCount;

  @NonNull
  public final CustomSpaceTextView tvCount;

  @NonNull
  public final View vCollectBg;

  private LayoutEnGoodsCountControllerBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull MotionLayout mlGoodsCount,
      @NonNull CustomSpaceTextView tvCount, @NonNull View vCollectBg) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.mlGoodsCount = mlGoodsCount;
    this.tvCount = tvCount;
    this.vCollectBg = vCollectBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnGoodsCountControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnGoodsCountControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the layout root itself, not the parent,
    // comes back. If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_en_goods_count_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnGoodsCountControllerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID tried, so the error names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks to the throw below, so reaching the return means every required
    // child exists.
    missingId: {
      id = R.id.cl_left;
      // findChildViewById searches the root's descendants at any depth, but never the root itself,
      // and returns null for a root that is not a ViewGroup.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID lookup, because the lookup never matches the
      // root; a non-MotionLayout root fails here with ClassCastException.
      MotionLayout mlGoodsCount = (MotionLayout) rootView;

      id = R.id.tv_count;
      CustomSpaceTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_collect_bg;
      View vCollectBg = ViewBindings.findChildViewById(rootView, id);
      if (vCollectBg == null) {
        break missingId;
      }

      return new LayoutEnGoodsCountControllerBinding((MotionLayout) rootView, clLeft, clRight,
          ivAdd, ivReduce, mlGoodsCount, tvCount, vCollectBg);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
