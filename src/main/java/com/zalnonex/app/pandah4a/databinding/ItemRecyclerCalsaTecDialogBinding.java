/*
 * Wraps a dialog-list row layout whose root is a single TextView and exposes it as tvItemContent.
 * inflate builds it from R.layout.item_recycler_take_self_dialog and optionally attaches it, then
 * bind casts and wraps the same view twice, as root and as content.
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

public final class ItemRecyclerCalsaTecDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemContent;

  private ItemRecyclerCalsaTecDialogBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCalsaTecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCalsaTecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_take_self_dialog, parent, false);
    // addView runs only after inflating with attach false, so the row is added to parent exactly
    // once, and only when the caller asks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCalsaTecDialogBinding bind(@NonNull View rootView) {
    // No findChildViewById call would catch a null here, so the check is made explicitly before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast reuses rootView itself; a root of any other type throws ClassCastException instead
    // of the missing-view error.
    TextView tvItemContent = (TextView) rootView;

    return new ItemRecyclerCalsaTecDialogBinding((TextView) rootView, tvItemContent);
  }
}
