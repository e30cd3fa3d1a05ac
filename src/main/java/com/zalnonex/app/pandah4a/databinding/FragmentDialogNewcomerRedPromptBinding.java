/*
 * Gives typed access to the nine child views of the newcomer red prompt dialog layout, plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes it to bind.
 * bind looks up cl_content through tv_use one at a time and constructs the binding only once every
 * lookup has returned a view, so a partly bound instance never exists. A missing view ends the
 * labeled block early and surfaces as a NullPointerException carrying that view's resource name.
 * The fields are public and final, set once in the private constructor.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogNewcomerRedPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopHeader;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvUse;

  private FragmentDialogNewcomerRedPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivRedIcon, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopHeader, @NonNull ImageView ivWelcome, @NonNull RecyclerView rvContent,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivRedIcon = ivRedIcon;
    this.ivTopBg = ivTopBg;
    this.ivTopHeader = ivTopHeader;
    this.ivWelcome = ivWelcome;
    this.rvContent = rvContent;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewcomerRedPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; it is added afterwards only if
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_newcomer_red_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewcomerRedPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absence. If both iv_close and tv_use are
    // missing, only iv_close is reported, because id is left holding the value assigned just
    // before the failing check.
    missingId: {
      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_red_icon;
      ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds.iv_top_header;
      ImageView ivTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHeader == null) {
        break missingId;
      }

      id = ViewIds.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException even after every child lookup has succeeded.
      return new FragmentDialogNewcomerRedPromptBinding((ConstraintLayout) rootView, clContent,
          clTitle, ivClose, ivRedIcon, ivTopBg, ivTopHeader, ivWelcome, rvContent, tvUse);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the failure is raised as a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
