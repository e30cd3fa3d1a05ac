/*
 * Binds the layout_chat_window_send_message layout, a FrameLayout root with one send-order text.
 * inflate creates the tree, optionally attaches it to parent, and calls bind. bind looks up that
 * text by id under the root, returning the holder or throwing when it is absent.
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

public final class LayoutChatWindowSendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSendOrder;

  private LayoutChatWindowSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSendOrder) {
    this.rootView = rootView;
    this.tvSendOrder = tvSendOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatWindowSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatWindowSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_window_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatWindowSendMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_send_order;
      TextView tvSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrder == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutChatWindowSendMessageBinding((FrameLayout) rootView, tvSendOrder);
    }
    // This point is reached only when tv_send_order is not found, and the message then ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
