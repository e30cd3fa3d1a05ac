/*
 * Binds the activity_order_cancle_feed_back layout, whose root is a LinearLayout. It exposes a
 * commit Button, an EditText for another reason, two ImageViews, two LinearLayout groups, a
 * ToolbarExt and a TextView. The inflate overloads produce a detached root, optionally add it to a
 * parent, and hand it to bind. bind resolves all eight views before it builds anything. A holder
 * exists only when every view was found, so callers can use each field without null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityOrderCancleFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedbackCommit;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final ImageView ivOrderCancelHeaderBackground;

  @NonNull
  public final ImageView ivOrderFeedback;

  @NonNull
  public final LinearLayout llOrderCancelChooseReason;

  @NonNull
  public final LinearLayout llOrderCancelReason;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvSuccess;

  private ActivityOrderCancleFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedbackCommit, @NonNull EditText etOtherReason,
      @NonNull ImageView ivOrderCancelHeaderBackground, @NonNull ImageView ivOrderFeedback,
      @NonNull LinearLayout llOrderCancelChooseReason, @NonNull LinearLayout llOrderCancelReason,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnFeedbackCommit = btnFeedbackCommit;
    this.etOtherReason = etOtherReason;
    this.ivOrderCancelHeaderBackground = ivOrderCancelHeaderBackground;
    this.ivOrderFeedback = ivOrderFeedback;
    this.llOrderCancelChooseReason = llOrderCancelChooseReason;
    this.llOrderCancelReason = llOrderCancelReason;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancleFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the LinearLayout root itself. With true it would
    // return parent, and bind would search and wrap the wrong view.
    View root = inflater.inflate(R.layout.activity_order_cancle_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancleFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in constructor argument order, and a null result breaks to the throw with id
    // still set. For example, if btn_feedback_commit and et_other_reason exist but
    // iv_order_cancel_header_background does not, the third lookup fails. The message then names
    // that id, and the remaining five views are never checked.
    missingId: {
      id = R.id.btn_feedback_commit;
      Button btnFeedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.iv_order_cancel_header_background;
      ImageView ivOrderCancelHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCancelHeaderBackground == null) {
        break missingId;
      }

      id = R.id.iv_order_feedback;
      ImageView ivOrderFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFeedback == null) {
        break missingId;
      }

      id = R.id.ll_order_cancel_choose_reason;
      LinearLayout llOrderCancelChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancelChooseReason == null) {
        break missingId;
      }

      id = R.id.ll_order_cancel_reason;
      LinearLayout llOrderCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancelReason == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type fails with
      // ClassCastException, even after all eight lookups succeed.
      return new ActivityOrderCancleFeedBackBinding((LinearLayout) rootView, btnFeedbackCommit,
          etOtherReason, ivOrderCancelHeaderBackground, ivOrderFeedback, llOrderCancelChooseReason,
          llOrderCancelReason, toolbarExtMainView, tvSuccess);
    }
    // Only a break reaches this line, so the NullPointerException always reports a missing view
    // and never a failed cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
