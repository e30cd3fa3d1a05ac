/*
 * Inflates one layout resource and binds eight of its child views, of fixed ImageView,
 * RecyclerView and TextView types, into public final fields. Both inflate overloads end in bind.
 * bind looks each view up by id under the root and either builds the holder with every field
 * filled or throws, naming the first id it could not find. Callers reach the tree only through
 * getRoot and the fields. No state exists beyond the references the private constructor sets once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Instances are created only by bind, so every field of a returned holder points at a view that
 * was present when the holder was built.
 */
public final class FragmentDialogHomeNewcomerBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, after the ConstraintLayout cast, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeNewcomerClose;

  @NonNull
  public final ImageView ivHomeNewcomerTopBg;

  @NonNull
  public final ImageView ivHomeNewcomerTopTitleRed;

  @NonNull
  public final ImageView ivHomeNewcomerTopTitleTip;

  @NonNull
  public final RecyclerView rvHomeNewcomerContent;

  @NonNull
  public final TextView tvHomeNewcomerBottomTip;

  @NonNull
  public final TextView tvHomeNewcomerBottomUse;

  @NonNull
  public final TextView tvHomeNewcomerTopTitleRedValue;

  /**
   * Private, so bind is the only caller and its null checks always run before any field is set.
   */
  private FragmentDialogHomeNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeNewcomerClose, @NonNull ImageView ivHomeNewcomerTopBg,
      @NonNull ImageView ivHomeNewcomerTopTitleRed, @NonNull ImageView ivHomeNewcomerTopTitleTip,
      @NonNull RecyclerView rvHomeNewcomerContent, @NonNull TextView tvHomeNewcomerBottomTip,
      @NonNull TextView tvHomeNewcomerBottomUse,
      @NonNull TextView tvHomeNewcomerTopTitleRedValue) {
    this.rootView = rootView;
    this.ivHomeNewcomerClose = ivHomeNewcomerClose;
    this.ivHomeNewcomerTopBg = ivHomeNewcomerTopBg;
    this.ivHomeNewcomerTopTitleRed = ivHomeNewcomerTopTitleRed;
    this.ivHomeNewcomerTopTitleTip = ivHomeNewcomerTopTitleTip;
    this.rvHomeNewcomerContent = rvHomeNewcomerContent;
    this.tvHomeNewcomerBottomTip = tvHomeNewcomerBottomTip;
    this.tvHomeNewcomerBottomUse = tvHomeNewcomerBottomUse;
    this.tvHomeNewcomerTopTitleRedValue = tvHomeNewcomerTopTitleRedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's top element are not turned into
   * layout params, so whoever later adds the root to a container must supply them.
   */
  @NonNull
  public static FragmentDialogHomeNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHomeNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. With true, inflate would return the parent instead of the inflated root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_home_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing only the earliest is reported.
   * For example, if both ivHomeNewcomerClose and rvHomeNewcomerContent are absent, the message
   * names the close view's id.
   */
  @NonNull
  public static FragmentDialogHomeNewcomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_home_newcomer_close;
      ImageView ivHomeNewcomerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewcomerClose == null) {
        break missingId;
      }

      id = R.id.iv_home_newcomer_top_bg;
      ImageView ivHomeNewcomerTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewcomerTopBg == null) {
        break missingId;
      }

      id = R.id.iv_home_newcomer_top_title_red;
      ImageView ivHomeNewcomerTopTitleRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewcomerTopTitleRed == null) {
        break missingId;
      }

      id = R.id.iv_home_newcomer_top_title_tip;
      ImageView ivHomeNewcomerTopTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewcomerTopTitleTip == null) {
        break missingId;
      }

      id = R.id.rv_home_newcomer_content;
      RecyclerView rvHomeNewcomerContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNewcomerContent == null) {
        break missingId;
      }

      id = R.id.tv_home_newcomer_bottom_tip;
      TextView tvHomeNewcomerBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewcomerBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_home_newcomer_bottom_use;
      TextView tvHomeNewcomerBottomUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewcomerBottomUse == null) {
        break missingId;
      }

      id = R.id.tv_home_newcomer_top_title_red_value;
      TextView tvHomeNewcomerTopTitleRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewcomerTopTitleRedValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // makes this throw ClassCastException after all eight lookups have passed.
      return new FragmentDialogHomeNewcomerBinding((ConstraintLayout) rootView,
          ivHomeNewcomerClose, ivHomeNewcomerTopBg, ivHomeNewcomerTopTitleRed,
          ivHomeNewcomerTopTitleTip, rvHomeNewcomerContent, tvHomeNewcomerBottomTip,
          tvHomeNewcomerBottomUse, tvHomeNewcomerTopTitleRedValue);
    }
    // Turns the numeric id into its full resource name for the message. If only
    // tvHomeNewcomerTopTitleRedValue is missing, the seven earlier lookups pass and this line
    // receives that last id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
