/*
 * Binds the login item layout, a LinearLayout root with a RecyclerView and a hint TextView,
 * following the same inflate-then-bind path as the other item bindings. inflate creates the layout
 * and bind checks that both children exist before building the object; otherwise it throws with
 * the missing ID. Nothing is partly bound: the caller gets either all references or an exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRobotIssueLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogin;

  @NonNull
  public final TextView tvSubHintTitle;

  /**
   * This is reached only from bind, after both lookups have returned non-null views.
   */
  private ItemRecyclerRobotIssueLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogin, @NonNull TextView tvSubHintTitle) {
    this.rootView = rootView;
    this.rvLogin = rvLogin;
    this.tvSubHintTitle = tvSubHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRobotIssueLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, which matters if this item is
    // sized by a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRobotIssueLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the item proper layout params while still returning
    // the item view, not the parent.
    View root = inflater.inflate(R.layout.item_recycler_robot_issue_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRobotIssueLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, a failure names rv_login, or tv_sub_hint_title if rv_login was found;
    // id is always set just before the lookup it describes.
    missingId: {
      id = R.id.rv_login;
      RecyclerView rvLogin = ViewBindings.findChildViewById(rootView, id);
      if (rvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sub_hint_title;
      TextView tvSubHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHintTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both children are confirmed.
      return new ItemRecyclerRobotIssueLoginBinding((LinearLayout) rootView, rvLogin,
          tvSubHintTitle);
    }
    // The resource name in the message is package-qualified, for example ending in "id/rv_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
