/*
 * Holds typed references to the views of a title bar whose root is a MotionLayout. It covers a tip
 * frame, chat, collection, return and share icons, two cross-fading search images, a text banner,
 * a status tip text, and status bar and title background views. bind looks up eleven children by
 * id in declaration order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. mlStoreTitle is not searched for: it is the root view itself, cast to
 * MotionLayout partway through the lookups. The caller supplies an already-inflated root, since
 * this class only binds.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.text.TextBanner;

import app.resources3.ViewIds;

public final class LayoutStoreDetailTitleRevisionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final ImageView ivChatEntry;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageSwitchCrossFadeView ivSearchBg;

  @NonNull
  public final ImageSwitchCrossFadeView ivSearchFlag;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the same object that getRoot returns, so this public field exposes the root view
   * under its MotionLayout type.
   */
  @NonNull
  public final MotionLayout mlStoreTitle;

  @NonNull
  public final TextBanner tbSearchContent;

  @NonNull
  public final CustomSpaceTextView tvStatusTip;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTitleBg;

  private LayoutStoreDetailTitleRevisionBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout flTip, @NonNull ImageView ivChatEntry, @NonNull ImageView ivCollection,
      @NonNull ImageView ivReturn, @NonNull ImageSwitchCrossFadeView ivSearchBg,
      @NonNull ImageSwitchCrossFadeView ivSearchFlag, @NonNull ImageView ivShare,
      @NonNull MotionLayout mlStoreTitle, @NonNull TextBanner tbSearchContent,
      @NonNull CustomSpaceTextView tvStatusTip, @NonNull View vStatusBar,
      @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.ivChatEntry = ivChatEntry;
    this.ivCollection = ivCollection;
    this.ivReturn = ivReturn;
    this.ivSearchBg = ivSearchBg;
    this.ivSearchFlag = ivSearchFlag;
    this.ivShare = ivShare;
    this.mlStoreTitle = mlStoreTitle;
    this.tbSearchContent = tbSearchContent;
    this.tvStatusTip = tvStatusTip;
    this.vStatusBar = vStatusBar;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailTitleRevisionBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    // The order of checks decides which id is reported when several views are absent. For example,
    // if both iv_share and v_title_bg are missing, the exception names iv_share, because
    // v_title_bg is never looked up.
    missingId: {
      id = ViewIds.fl_tip;
      FrameLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      id = ViewIds.iv_chat_entry;
      ImageView ivChatEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEntry == null) {
        break missingId;
      }

      id = ViewIds.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = ViewIds.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = ViewIds.iv_search_bg;
      // findChildViewById is generic, so the assignment casts its result to
      // ImageSwitchCrossFadeView. A view of another class under this id throws ClassCastException
      // rather than taking the null branch. The same holds for each typed lookup here.
      ImageSwitchCrossFadeView ivSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = ViewIds.iv_search_flag;
      ImageSwitchCrossFadeView ivSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFlag == null) {
        break missingId;
      }

      id = ViewIds.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a MotionLayout throws
      // ClassCastException only once the first seven children were found; if any of them is
      // absent, the NullPointerException wins.
      MotionLayout mlStoreTitle = (MotionLayout) rootView;

      id = ViewIds.tb_search_content;
      TextBanner tbSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tbSearchContent == null) {
        break missingId;
      }

      id = ViewIds.tv_status_tip;
      CustomSpaceTextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      // vStatusBar and vTitleBg are typed only as View, so a view of any class under these ids is
      // accepted.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = ViewIds.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and mlStoreTitle always
      // refer to the same view.
      return new LayoutStoreDetailTitleRevisionBinding((MotionLayout) rootView, flTip,
          ivChatEntry, ivCollection, ivReturn, ivSearchBg, ivSearchFlag, ivShare, mlStoreTitle,
          tbSearchContent, tvStatusTip, vStatusBar, vTitleBg);
    }
    // The message ends with the full resource name of the first missing id, for example the entry
    // for fl_tip when the tip frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
