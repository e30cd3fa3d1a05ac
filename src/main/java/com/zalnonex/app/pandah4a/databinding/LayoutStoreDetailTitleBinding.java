/*
 * Binds layout_store_detail_title, whose root is a MotionLayout, to typed fields: six
 * ImageSwitchCrossFadeView icons, the tv_search TextView and two plain Views. Both inflate
 * overloads route to bind, which casts the root and looks up the nine ids below it in a fixed
 * order. It constructs only when all of them are present. The first id not found becomes a
 * NullPointerException carrying its resource name, so a constructed instance never holds a null
 * field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView;

public final class LayoutStoreDetailTitleBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final MotionLayout clTitleBar;

  /**
   * The six icon fields share the ImageSwitchCrossFadeView type and are found by separate ids.
   */
  @NonNull
  public final ImageSwitchCrossFadeView ivChatEntry;

  @NonNull
  public final ImageSwitchCrossFadeView ivCollection;

  @NonNull
  public final ImageSwitchCrossFadeView ivReturn;

  @NonNull
  public final ImageSwitchCrossFadeView ivSearchBg;

  @NonNull
  public final ImageSwitchCrossFadeView ivSearchFlag;

  @NonNull
  public final ImageSwitchCrossFadeView ivShare;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View; bind requires them to exist but checks nothing about their class.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTitleBg;

  private LayoutStoreDetailTitleBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout clTitleBar, @NonNull ImageSwitchCrossFadeView ivChatEntry,
      @NonNull ImageSwitchCrossFadeView ivCollection, @NonNull ImageSwitchCrossFadeView ivReturn,
      @NonNull ImageSwitchCrossFadeView ivSearchBg, @NonNull ImageSwitchCrossFadeView ivSearchFlag,
      @NonNull ImageSwitchCrossFadeView ivShare, @NonNull TextView tvSearch,
      @NonNull View vStatusBar, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivChatEntry = ivChatEntry;
    this.ivCollection = ivCollection;
    this.ivReturn = ivReturn;
    this.ivSearchBg = ivSearchBg;
    this.ivSearchFlag = ivSearchFlag;
    this.ivShare = ivShare;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added below only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_store_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a MotionLayout throws
      // ClassCastException before any missing id is reported.
      MotionLayout clTitleBar = (MotionLayout) rootView;

      id = R.id.iv_chat_entry;
      // Lookups run chat entry, collection, return, search background, search flag, share, search
      // text, status bar, title background. The first absent view in this order is the one named.
      ImageSwitchCrossFadeView ivChatEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEntry == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageSwitchCrossFadeView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageSwitchCrossFadeView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_search_bg;
      ImageSwitchCrossFadeView ivSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_search_flag;
      ImageSwitchCrossFadeView ivSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFlag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageSwitchCrossFadeView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      return new LayoutStoreDetailTitleBinding((MotionLayout) rootView, clTitleBar, ivChatEntry,
          ivCollection, ivReturn, ivSearchBg, ivSearchFlag, ivShare, tvSearch, vStatusBar,
          vTitleBg);
    }
    // For example, if all icons are found but tv_search is absent, id stays at R.id.tv_search,
    // which getResourceName expands to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
