/*
 * Gives typed access to the single text view of the item_recycler_account_notice layout, which
 * sits under a FrameLayout root. The inflate overloads create the tree, attach it only when asked,
 * and pass it to bind, which looks up the text view and throws if it is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountNoticeBinding implements ViewBinding {
  /**
   * Top view, cast to FrameLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemNotice;

  private ItemRecyclerAccountNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemNotice) {
    this.rootView = rootView;
    this.tvItemNotice = tvItemNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break always leaves id equal to R.id.tv_item_notice.
      id = R.id.tv_item_notice;
      TextView tvItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotice == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemRecyclerAccountNoticeBinding((FrameLayout) rootView, tvItemNotice);
    }
    // The numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
