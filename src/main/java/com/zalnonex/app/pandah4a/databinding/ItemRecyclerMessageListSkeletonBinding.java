/*
 * Binds the message list skeleton item, whose ConstraintLayout root must contain the views v_end
 * and v_icon, and exposes them for callers.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMessageListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vIcon;

  private ItemRecyclerMessageListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vEnd, @NonNull View vIcon) {
    this.rootView = rootView;
    this.vEnd = vEnd;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessageListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessageListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the item root is what reaches bind; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_message_list_skeleton, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessageListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path can name whichever view was absent.
      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemRecyclerMessageListSkeletonBinding((ConstraintLayout) rootView, vEnd, vIcon);
    }
    // If v_end is missing, the lookup for v_icon never runs, and the message carries the name of
    // the v_end ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
