/*
 * Binds the robot text send message item: a RelativeLayout root with a ContentLoadingProgressBar
 * and a text view. inflate builds the layout and delegates to bind, which resolves both children
 * in order. The binding is constructed only when both are present, so every public field is
 * non-null after creation.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRobotTextSendMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvRightContent;

  private ItemRecyclerRobotTextSendMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRobotTextSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRobotTextSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_robot_text_send_msg, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the single-argument inflate passes null with false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRobotTextSendMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a shared throw; id keeps the last
    // tried identifier, so if progress_bar resolves but tv_right_content does not, the message
    // names tv_right_content.
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      return new ItemRecyclerRobotTextSendMsgBinding((RelativeLayout) rootView, progressBar,
          tvRightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
