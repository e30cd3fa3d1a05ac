/*
 * Wraps the sort dialog layout, a ConstraintLayout root with one close icon and nine text views,
 * in typed fields so callers need no repeated findViewById calls. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every child id in a fixed order and builds the instance only when all of
 * them are found, so a constructed binding never holds a null view. The fields are final and set
 * once, so a binding stays tied to the one view tree it was made from.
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

public final class FragmentDialogEnHomeSortBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the private constructor. Callers can change
   * these views but not which views the binding holds.
   */
  @NonNull
  public final ImageView ivEnHomeSortClose;

  @NonNull
  public final TextView tvEnHomeFilterTitle;

  @NonNull
  public final TextView tvEnHomeSortClear;

  @NonNull
  public final TextView tvEnHomeSortDistance;

  @NonNull
  public final TextView tvEnHomeSortDone;

  @NonNull
  public final TextView tvEnHomeSortPicked;

  @NonNull
  public final TextView tvEnHomeSortPopular;

  @NonNull
  public final TextView tvEnHomeSortSpend;

  @NonNull
  public final TextView tvEnHomeSortTip;

  @NonNull
  public final TextView tvEnHomeSortTitle;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private FragmentDialogEnHomeSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnHomeSortClose, @NonNull TextView tvEnHomeFilterTitle,
      @NonNull TextView tvEnHomeSortClear, @NonNull TextView tvEnHomeSortDistance,
      @NonNull TextView tvEnHomeSortDone, @NonNull TextView tvEnHomeSortPicked,
      @NonNull TextView tvEnHomeSortPopular, @NonNull TextView tvEnHomeSortSpend,
      @NonNull TextView tvEnHomeSortTip, @NonNull TextView tvEnHomeSortTitle) {
    this.rootView = rootView;
    this.ivEnHomeSortClose = ivEnHomeSortClose;
    this.tvEnHomeFilterTitle = tvEnHomeFilterTitle;
    this.tvEnHomeSortClear = tvEnHomeSortClear;
    this.tvEnHomeSortDistance = tvEnHomeSortDistance;
    this.tvEnHomeSortDone = tvEnHomeSortDone;
    this.tvEnHomeSortPicked = tvEnHomeSortPicked;
    this.tvEnHomeSortPopular = tvEnHomeSortPopular;
    this.tvEnHomeSortSpend = tvEnHomeSortSpend;
    this.tvEnHomeSortTip = tvEnHomeSortTip;
    this.tvEnHomeSortTitle = tvEnHomeSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEnHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEnHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params of the
    // parent's type. Attaching is always false here and is done by hand below, so passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_en_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEnHomeSortBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. The labeled block lets every missing view share one throw path.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both the close
      // icon and the done text are absent, the error names iv_en_home_sort_close only.
      id = R.id.iv_en_home_sort_close;
      ImageView ivEnHomeSortClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEnHomeSortClose == null) {
        break missingId;
      }

      id = R.id.tv_en_home_filter_title;
      TextView tvEnHomeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_clear;
      TextView tvEnHomeSortClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortClear == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_distance;
      TextView tvEnHomeSortDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_done;
      TextView tvEnHomeSortDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortDone == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_picked;
      TextView tvEnHomeSortPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortPicked == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_popular;
      TextView tvEnHomeSortPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortPopular == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_spend;
      TextView tvEnHomeSortSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortSpend == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_tip;
      TextView tvEnHomeSortTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortTip == null) {
        break missingId;
      }

      id = R.id.tv_en_home_sort_title;
      TextView tvEnHomeSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSortTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentDialogEnHomeSortBinding((ConstraintLayout) rootView, ivEnHomeSortClose,
          tvEnHomeFilterTitle, tvEnHomeSortClear, tvEnHomeSortDistance, tvEnHomeSortDone,
          tvEnHomeSortPicked, tvEnHomeSortPopular, tvEnHomeSortSpend, tvEnHomeSortTip,
          tvEnHomeSortTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
