/*
 * Wraps a child-less skeleton layout. inflate builds it from
 * R.layout.item_recycler_union_channel_filter_skeleton, and bind keeps only the root view. The
 * root is typed as plain View, so any root element in the layout binds without a cast.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerUnionChannelFilterSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemRecyclerUnionChannelFilterSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUnionChannelFilterSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUnionChannelFilterSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the row is added only through the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.item_recycler_union_channel_filter_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUnionChannelFilterSkeletonBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail on a null root, so it is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so this cannot throw ClassCastException; the binding simply holds whatever
    // view was passed.
    return new ItemRecyclerUnionChannelFilterSkeletonBinding(rootView);
  }
}
