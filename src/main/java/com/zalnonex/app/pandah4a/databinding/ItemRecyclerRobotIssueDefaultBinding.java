/*
 * Binds the topic-issue item layout to typed fields: a LinearLayout root holding an image, two
 * TextViews and a nested RecyclerView. inflate creates the layout and delegates to bind. bind
 * finds the four children in a fixed order and throws, naming the first one absent. The references
 * never change after construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerRobotIssueDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RecyclerView rvTopicIssue;

  @NonNull
  public final TextView tvChangeAnother;

  @NonNull
  public final TextView tvTopicName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument it
   * receives has already passed a null check.
   */
  private ItemRecyclerRobotIssueDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopic, @NonNull RecyclerView rvTopicIssue,
      @NonNull TextView tvChangeAnother, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.rvTopicIssue = rvTopicIssue;
    this.tvChangeAnother = tvChangeAnother;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRobotIssueDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; prefer the three-argument
    // form inside a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRobotIssueDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_robot_issue_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRobotIssueDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_topic, rv_topic_issue, tv_change_another, tv_topic_name. id is
    // updated before each one, so after a break it names the view that was not found, and the
    // views after it are skipped.
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_issue;
      RecyclerView rvTopicIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicIssue == null) {
        break missingId;
      }

      id = R.id.tv_change_another;
      TextView tvChangeAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnother == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only once all four children are found, so a root of
      // another type shows up as ClassCastException, not as the missing-view exception.
      return new ItemRecyclerRobotIssueDefaultBinding((LinearLayout) rootView, ivTopic, rvTopicIssue,
          tvChangeAnother, tvTopicName);
    }
    // The message carries the full resource name, such as one ending in "id/tv_topic_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
