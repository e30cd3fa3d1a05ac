/*
 * Binds fragment_dialog_wx_share: a cancel Button, a title and two further text views inside a
 * ConstraintLayout root. bind is the single place where views are resolved, and both inflate
 * overloads end there. It checks btn_cancel, tv_title, tv_wx_friend and tv_wx_friend_circle in
 * that order before building the holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogWxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the btn_cancel field in the table-ware binding, this one is a Button. Here the id must
   * resolve to a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxFriend;

  @NonNull
  public final TextView tvWxFriendCircle;

  private FragmentDialogWxShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView tvTitle, @NonNull TextView tvWxFriend,
      @NonNull TextView tvWxFriendCircle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvTitle = tvTitle;
    this.tvWxFriend = tvWxFriend;
    this.tvWxFriendCircle = tvWxFriendCircle;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use it without a
   * cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_wx_share, parent, false);
    // attachToParent true assumes that parent is non-null; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWxShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      TextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend_circle;
      TextView tvWxFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriendCircle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded; the root cast is what fails if the layout's
      // root is not a ConstraintLayout.
      return new FragmentDialogWxShareBinding((ConstraintLayout) rootView, btnCancel, tvTitle,
          tvWxFriend, tvWxFriendCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
