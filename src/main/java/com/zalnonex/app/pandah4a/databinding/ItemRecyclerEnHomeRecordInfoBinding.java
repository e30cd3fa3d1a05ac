/*
 * Binds the item_recycler_en_home_record_info layout, whose root is a lone TextView. bind exposes
 * that one view both as the root and as tvItemEnHomeRecordInfo, without any ID lookup.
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

public final class ItemRecyclerEnHomeRecordInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView object as rootView.
   */
  @NonNull
  public final TextView tvItemEnHomeRecordInfo;

  private ItemRecyclerEnHomeRecordInfoBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemEnHomeRecordInfo) {
    this.rootView = rootView;
    this.tvItemEnHomeRecordInfo = tvItemEnHomeRecordInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the TextView itself; when attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_en_home_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeRecordInfoBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would reject a null root, since casting null succeeds;
    // this check throws before a binding with null fields is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView tvItemEnHomeRecordInfo = (TextView) rootView;

    return new ItemRecyclerEnHomeRecordInfoBinding((TextView) rootView, tvItemEnHomeRecordInfo);
  }
}
