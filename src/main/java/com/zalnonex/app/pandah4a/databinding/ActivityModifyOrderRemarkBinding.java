/*
 * Gives typed access to the five required children of LayoutIds.activity_modify_order_remark: a
 * commit control, a remark editor, a toolbar and two texts. inflate builds the tree and hands it
 * to bind. bind looks up the children in a fixed order and stops at the first missing one,
 * throwing an exception that carries its resource name. Every field is set once, in the private
 * constructor, and is final.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds the views of LayoutIds.activity_modify_order_remark. btnRemarkCommit is typed as a TextView,
 * so only TextView members are reachable through it.
 */
public final class ActivityModifyOrderRemarkBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnRemarkCommit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Arguments are taken positionally, so the call in bind must keep the same order as this
   * parameter list.
   */
  private ActivityModifyOrderRemarkBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnRemarkCommit, @NonNull EditText etRemark, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvSubTitle) {
    this.rootLayout = rootLayout;
    this.btnRemarkCommit = btnRemarkCommit;
    this.etRemark = etRemark;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false and then added to parent by hand when
    // attachToParent is set. In that case parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_modify_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderRemarkBinding bind(@NonNull View rootView) {
    // id keeps the most recently tried ID; a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.btn_remark_commit;
      // Checked first, so when several views are missing the commit control's ID is the one
      // reported.
      TextView btnRemarkCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkCommit == null) {
        break missingId;
      }

      id = ViewIds.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; if the layout's root changes type, this throws
      // ClassCastException.
      return new ActivityModifyOrderRemarkBinding((ConstraintLayout) rootView, btnRemarkCommit,
          etRemark, toolbarExtMainView, tvRemarkCount, tvSubTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
