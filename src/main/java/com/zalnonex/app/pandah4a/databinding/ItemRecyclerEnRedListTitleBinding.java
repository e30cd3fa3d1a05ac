/*
 * Binds a layout made of one TextView, which serves as both the root and the field
 * tvItemEnRedListTitle. bind only checks for null and casts. It does not search for children.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnRedListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemEnRedListTitle;

  private ItemRecyclerEnRedListTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemEnRedListTitle) {
    this.rootView = rootView;
    this.tvItemEnRedListTitle = tvItemEnRedListTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnRedListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnRedListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view equal to the TextView root that bind casts.
    View root = inflater.inflate(R.layout.item_recycler_en_red_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnRedListTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts unchanged and be stored in both fields, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title text view. A root of another type throws ClassCastException.
    TextView tvItemEnRedListTitle = (TextView) rootView;

    return new ItemRecyclerEnRedListTitleBinding((TextView) rootView, tvItemEnRedListTitle);
  }
}
