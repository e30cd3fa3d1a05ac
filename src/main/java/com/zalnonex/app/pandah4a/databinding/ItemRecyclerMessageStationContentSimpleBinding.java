/*
 * Gives typed, checked access to the views of the item_recycler_message_station_content_simple
 * layout, whose root must be a ConstraintLayout. Both inflate methods end in bind, and bind can
 * also be called directly on a root that already exists. bind looks up all seven child views by id
 * and either returns an instance holding them or throws naming the first view it could not find.
 * The instance never changes after construction, so a holder can keep it and reuse the same
 * references on every rebind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMessageStationContentSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vIconBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vUnReadTip;

  private ItemRecyclerMessageStationContentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vIconBg, @NonNull View vLine,
      @NonNull View vUnReadTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vIconBg = vIconBg;
    this.vLine = vLine;
    this.vUnReadTip = vUnReadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessageStationContentSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessageStationContentSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind searches the right tree; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_message_station_content_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessageStationContentSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; id still holds the
    // last id tried, so the message names the first missing view in this order.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_icon_bg;
      View vIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vIconBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_un_read_tip;
      View vUnReadTip = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTip == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemRecyclerMessageStationContentSimpleBinding((ConstraintLayout) rootView, ivIcon,
          tvContent, tvName, tvTime, vIconBg, vLine, vUnReadTip);
    }
    // getResourceName yields a name of the form package:id/entry, so a layout lacking only tv_time
    // produces a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
