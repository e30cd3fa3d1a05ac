/*
 * Binds the store evaluation skeleton layout: six included item layouts, each wrapped in its own
 * LayoutItemStoreEvaluateSkeletonBinding, plus seventeen fields typed as plain View. inflate leads
 * into bind, which first resolves and binds the six includes and then looks up the plain views,
 * breaking out at the first id that is missing and throwing an exception that names it. Only when
 * all twenty-three ids are found does it cast the root to ConstraintLayout and build the object,
 * so every public field of a returned instance is set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreEvaluateSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The item fields hold nested bindings, not views; an item's own children are reached through
   * that nested object rather than through this class.
   */
  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemFive;

  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemFour;

  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemOne;

  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemSix;

  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemThree;

  @NonNull
  public final LayoutItemStoreEvaluateSkeletonBinding itemTwo;

  /**
   * The remaining fields are typed only as View, so bind checks that each id exists but not what
   * kind of view sits under it.
   */
  @NonNull
  public final View vEvalOne;

  @NonNull
  public final View vEvalOneIntro;

  @NonNull
  public final View vEvalTwo;

  @NonNull
  public final View vEvalTwoIntro;

  @NonNull
  public final View vFilterFive;

  @NonNull
  public final View vFilterFour;

  @NonNull
  public final View vFilterOne;

  @NonNull
  public final View vFilterThree;

  @NonNull
  public final View vFilterTwo;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vStarFive;

  @NonNull
  public final View vStarFour;

  @NonNull
  public final View vStarOne;

  @NonNull
  public final View vStarThree;

  @NonNull
  public final View vStarTwo;

  /**
   * Private: bind is the only caller, which keeps the rule that no argument is null.
   */
  private LayoutStoreEvaluateSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemFive,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemFour,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemOne,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemSix,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemThree,
      @NonNull LayoutItemStoreEvaluateSkeletonBinding itemTwo, @NonNull View vEvalOne,
      @NonNull View vEvalOneIntro, @NonNull View vEvalTwo, @NonNull View vEvalTwoIntro,
      @NonNull View vFilterFive, @NonNull View vFilterFour, @NonNull View vFilterOne,
      @NonNull View vFilterThree, @NonNull View vFilterTwo, @NonNull View vHeader,
      @NonNull View vLine, @NonNull View vOne, @NonNull View vStarFive, @NonNull View vStarFour,
      @NonNull View vStarOne, @NonNull View vStarThree, @NonNull View vStarTwo) {
    this.rootView = rootView;
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemSix = itemSix;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.vEvalOne = vEvalOne;
    this.vEvalOneIntro = vEvalOneIntro;
    this.vEvalTwo = vEvalTwo;
    this.vEvalTwoIntro = vEvalTwoIntro;
    this.vFilterFive = vFilterFive;
    this.vFilterFour = vFilterFour;
    this.vFilterOne = vFilterOne;
    this.vFilterThree = vFilterThree;
    this.vFilterTwo = vFilterTwo;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.vOne = vOne;
    this.vStarFive = vStarFive;
    this.vStarFour = vStarFour;
    this.vStarOne = vStarOne;
    this.vStarThree = vStarThree;
    this.vStarTwo = vStarTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root, which is what bind expects; any attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_store_evaluate_skeleton, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreEvaluateSkeletonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Labelled block: a break from any failed lookup jumps past the return to the error code, with
    // id left at the id that was not found.
    missingId: {
      id = R.id.item_five;
      // An included layout is first found as a plain View under its include id, then passed to the
      // nested bind so its own children get bound.
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so if a plain view further down is missing,
      // the nested bindings already made are discarded when the exception is thrown.
      LayoutItemStoreEvaluateSkeletonBinding binding_itemFive = LayoutItemStoreEvaluateSkeletonBinding.bind(itemFive);

      id = R.id.item_four;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      LayoutItemStoreEvaluateSkeletonBinding binding_itemFour = LayoutItemStoreEvaluateSkeletonBinding.bind(itemFour);

      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      LayoutItemStoreEvaluateSkeletonBinding binding_itemOne = LayoutItemStoreEvaluateSkeletonBinding.bind(itemOne);

      id = R.id.item_six;
      View itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }
      LayoutItemStoreEvaluateSkeletonBinding binding_itemSix = LayoutItemStoreEvaluateSkeletonBinding.bind(itemSix);

      id = R.id.item_three;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      LayoutItemStoreEvaluateSkeletonBinding binding_itemThree = LayoutItemStoreEvaluateSkeletonBinding.bind(itemThree);

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      LayoutItemStoreEvaluateSkeletonBinding binding_itemTwo = LayoutItemStoreEvaluateSkeletonBinding.bind(itemTwo);

      // The plain views follow the six includes; from here each lookup only stores the view it
      // finds.
      id = R.id.v_eval_one;
      View vEvalOne = ViewBindings.findChildViewById(rootView, id);
      if (vEvalOne == null) {
        break missingId;
      }

      id = R.id.v_eval_one_intro;
      View vEvalOneIntro = ViewBindings.findChildViewById(rootView, id);
      if (vEvalOneIntro == null) {
        break missingId;
      }

      id = R.id.v_eval_two;
      View vEvalTwo = ViewBindings.findChildViewById(rootView, id);
      if (vEvalTwo == null) {
        break missingId;
      }

      id = R.id.v_eval_two_intro;
      View vEvalTwoIntro = ViewBindings.findChildViewById(rootView, id);
      if (vEvalTwoIntro == null) {
        break missingId;
      }

      id = R.id.v_filter_five;
      View vFilterFive = ViewBindings.findChildViewById(rootView, id);
      if (vFilterFive == null) {
        break missingId;
      }

      id = R.id.v_filter_four;
      View vFilterFour = ViewBindings.findChildViewById(rootView, id);
      if (vFilterFour == null) {
        break missingId;
      }

      id = R.id.v_filter_one;
      View vFilterOne = ViewBindings.findChildViewById(rootView, id);
      if (vFilterOne == null) {
        break missingId;
      }

      id = R.id.v_filter_three;
      View vFilterThree = ViewBindings.findChildViewById(rootView, id);
      if (vFilterThree == null) {
        break missingId;
      }

      id = R.id.v_filter_two;
      View vFilterTwo = ViewBindings.findChildViewById(rootView, id);
      if (vFilterTwo == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_star_five;
      View vStarFive = ViewBindings.findChildViewById(rootView, id);
      if (vStarFive == null) {
        break missingId;
      }

      id = R.id.v_star_four;
      View vStarFour = ViewBindings.findChildViewById(rootView, id);
      if (vStarFour == null) {
        break missingId;
      }

      id = R.id.v_star_one;
      View vStarOne = ViewBindings.findChildViewById(rootView, id);
      if (vStarOne == null) {
        break missingId;
      }

      id = R.id.v_star_three;
      View vStarThree = ViewBindings.findChildViewById(rootView, id);
      if (vStarThree == null) {
        break missingId;
      }

      id = R.id.v_star_two;
      View vStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (vStarTwo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout is reported by ClassCastException only at this point.
      return new LayoutStoreEvaluateSkeletonBinding((ConstraintLayout) rootView, binding_itemFive,
          binding_itemFour, binding_itemOne, binding_itemSix, binding_itemThree, binding_itemTwo,
          vEvalOne, vEvalOneIntro, vEvalTwo, vEvalTwoIntro, vFilterFive, vFilterFour, vFilterOne,
          vFilterThree, vFilterTwo, vHeader, vLine, vOne, vStarFive, vStarFour, vStarOne,
          vStarThree, vStarTwo);
    }
    // id holds the last id tried; for instance, with all six includes and v_eval_one found but
    // v_eval_one_intro absent, the message names v_eval_one_intro and the fifteen views after it
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
