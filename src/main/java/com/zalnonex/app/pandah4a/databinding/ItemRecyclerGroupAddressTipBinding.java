/*
 * Binds the item_recycler_group_address_tip layout, whose root is a single TextView with no
 * children to look up, so bind only checks for null and casts.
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

public final class ItemRecyclerGroupAddressTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under this name so callers can set its text directly.
   */
  @NonNull
  public final TextView tvTip;

  private ItemRecyclerGroupAddressTipBinding(@NonNull TextView rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupAddressTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_group_address_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupAddressTipBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup exists here that would otherwise fail on null; a
    // null rootView throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView; the one reference is then
    // stored both as the root and as tvTip.
    TextView tvTip = (TextView) rootView;

    return new ItemRecyclerGroupAddressTipBinding((TextView) rootView, tvTip);
  }
}
