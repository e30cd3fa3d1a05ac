/*
 * Exposes typed references to the views of the layout_robot_service_header layout, rooted at a
 * RelativeLayout and including the RecyclerView rvTopic. inflate produces the root and hands it to
 * bind, which checks five ids in order and throws with the first missing id's name. rlListTitle is
 * not looked up but taken as the root itself.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutRobotServiceHeaderBinding implements ViewBinding {
  /**
   * Same object as rlListTitle; getRoot and that field return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final ImageView ivRobotIssueLogo;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final RelativeLayout rlListTitle;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvLookMore;

  private LayoutRobotServiceHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLookMore, @NonNull ImageView ivRobotIssueLogo,
      @NonNull LinearLayout llLookMore, @NonNull RelativeLayout rlListTitle,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivLookMore = ivLookMore;
    this.ivRobotIssueLogo = ivRobotIssueLogo;
    this.llLookMore = llLookMore;
    this.rlListTitle = rlListTitle;
    this.rvTopic = rvTopic;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRobotServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRobotServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching to
    // parent, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_robot_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRobotServiceHeaderBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the exception after a break names the absent view; e.g.
    // if only rv_topic is missing, the three earlier lookups succeed and the message names
    // rv_topic.
    int id;
    missingId: {
      id = R.id.iv_look_more;
      ImageView ivLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMore == null) {
        break missingId;
      }

      id = R.id.iv_robot_issue_logo;
      ImageView ivRobotIssueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotIssueLogo == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      // rlListTitle is the root view itself rather than a child, so it needs no lookup and can
      // never trigger the missing-id exception; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlListTitle = (RelativeLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new LayoutRobotServiceHeaderBinding((RelativeLayout) rootView, ivLookMore,
          ivRobotIssueLogo, llLookMore, rlListTitle, rvTopic, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
