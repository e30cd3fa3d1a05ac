/*
 * Binds a layout whose root is a FrameLayout containing one required RecyclerView, rvQuickReply.
 * inflate builds the tree without attaching it, attaches it only on request, and passes the root
 * to bind. bind looks the list up under the root and returns a binding that holds both views, or
 * throws naming the id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMessageChatQuickReplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQuickReply;

  private LayoutMessageChatQuickReplayBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvQuickReply) {
    this.rootView = rootView;
    this.rvQuickReply = rvQuickReply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageChatQuickReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageChatQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachment is deferred to the addView
    // below. A true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_message_chat_quick_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageChatQuickReplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_quick_reply;
      RecyclerView rvQuickReply = ViewBindings.findChildViewById(rootView, id);
      // When the list is absent, id still holds R.id.rv_quick_reply, so the message built after
      // the block names that resource.
      if (rvQuickReply == null) {
        break missingId;
      }

      // The root must be a FrameLayout, since getRoot is typed that way; any other root type
      // throws ClassCastException at this cast.
      return new LayoutMessageChatQuickReplayBinding((FrameLayout) rootView, rvQuickReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
