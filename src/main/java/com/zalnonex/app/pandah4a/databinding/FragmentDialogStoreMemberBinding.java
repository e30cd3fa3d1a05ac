/*
 * Holds typed references to the six required children of fragment_dialog_store_member and to its
 * ConstraintLayout root. The children are a join button and tip, close and top-background images,
 * a content list and a title. inflate builds the tree and calls bind, which checks the ids one
 * after another, keeping the current one in id. bind then either constructs the holder or throws a
 * NullPointerException that names the first id not found. No child here is the root itself, so
 * every field except rootView comes from a lookup.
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

public final class FragmentDialogStoreMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view behind this id only has to be a TextView or a subclass of it, since that is the type
   * the lookup result is cast to.
   */
  @NonNull
  public final TextView btnStoreMemberDialogJoin;

  @NonNull
  public final ImageView ivStoreMemberDialogClose;

  @NonNull
  public final ImageView ivStoreMemberDialogTopBg;

  @NonNull
  public final RecyclerView rvStoreMemberDialogContent;

  @NonNull
  public final TextView tvStoreMemberDialogJoinTip;

  @NonNull
  public final TextView tvStoreMemberDialogTitle;

  private FragmentDialogStoreMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStoreMemberDialogJoin, @NonNull ImageView ivStoreMemberDialogClose,
      @NonNull ImageView ivStoreMemberDialogTopBg,
      @NonNull RecyclerView rvStoreMemberDialogContent,
      @NonNull TextView tvStoreMemberDialogJoinTip, @NonNull TextView tvStoreMemberDialogTitle) {
    this.rootView = rootView;
    this.btnStoreMemberDialogJoin = btnStoreMemberDialogJoin;
    this.ivStoreMemberDialogClose = ivStoreMemberDialogClose;
    this.ivStoreMemberDialogTopBg = ivStoreMemberDialogTopBg;
    this.rvStoreMemberDialogContent = rvStoreMemberDialogContent;
    this.tvStoreMemberDialogJoinTip = tvStoreMemberDialogJoinTip;
    this.tvStoreMemberDialogTitle = tvStoreMemberDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStoreMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogStoreMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed so the inflater can create layout params for the root;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_dialog_store_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStoreMemberBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.btn_store_member_dialog_join;
      // The lookup searches only below rootView, so a matching id elsewhere in the window, outside
      // this tree, does not count.
      TextView btnStoreMemberDialogJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreMemberDialogJoin == null) {
        break missingId;
      }

      id = R.id.iv_store_member_dialog_close;
      ImageView ivStoreMemberDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMemberDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_store_member_dialog_top_bg;
      ImageView ivStoreMemberDialogTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMemberDialogTopBg == null) {
        break missingId;
      }

      id = R.id.rv_store_member_dialog_content;
      RecyclerView rvStoreMemberDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreMemberDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_store_member_dialog_join_tip;
      TextView tvStoreMemberDialogJoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMemberDialogJoinTip == null) {
        break missingId;
      }

      id = R.id.tv_store_member_dialog_title;
      TextView tvStoreMemberDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMemberDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field the constructor stores
      // is non-null. The root cast here throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentDialogStoreMemberBinding((ConstraintLayout) rootView,
          btnStoreMemberDialogJoin, ivStoreMemberDialogClose, ivStoreMemberDialogTopBg,
          rvStoreMemberDialogContent, tvStoreMemberDialogJoinTip, tvStoreMemberDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
