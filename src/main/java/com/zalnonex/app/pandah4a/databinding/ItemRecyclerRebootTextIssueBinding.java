/*
 * Binds the list item from R.layout.item_recycler_reboot_text_issue: a LinearLayout root, also
 * exposed as llRobotIssueTextParent, containing one TextView, tvIssue. Both inflate overloads end
 * in bind, which casts the root, finds the TextView and throws a NullPointerException naming its
 * id if it is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRebootTextIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot; it is not found by id.
   */
  @NonNull
  public final LinearLayout llRobotIssueTextParent;

  @NonNull
  public final TextView tvIssue;

  private ItemRecyclerRebootTextIssueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRobotIssueTextParent, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.llRobotIssueTextParent = llRobotIssueTextParent;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRebootTextIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRebootTextIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_reboot_text_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRebootTextIssueBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before tvIssue is
    // searched.
    LinearLayout llRobotIssueTextParent = (LinearLayout) rootView;

    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both root fields hold one view.
      return new ItemRecyclerRebootTextIssueBinding((LinearLayout) rootView, llRobotIssueTextParent,
          tvIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
