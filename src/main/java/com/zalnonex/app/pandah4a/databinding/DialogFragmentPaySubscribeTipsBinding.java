/*
 * Binds the pay-subscribe-tips dialog, a LinearLayout root holding the tvAuthor and tvCancel text
 * views. inflate and a direct bind call run the same lookups. A binding is returned only when both
 * views are present; otherwise bind throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentPaySubscribeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind passes in views it has already confirmed are non-null.
   */
  private DialogFragmentPaySubscribeTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthor, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaySubscribeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the following branch attaches the root when asked, and relies on parent
    // being non-null then.
    View root = inflater.inflate(LayoutIds.dialog_fragment_pay_subscribe_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaySubscribeTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // On success the return inside this block ends bind; a null lookup jumps past it to the error
    // path.
    missingId: {
      id = ViewIds.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogFragmentPaySubscribeTipsBinding((LinearLayout) rootView, tvAuthor, tvCancel);
    }
    // A tree missing only tv_cancel yields a message ending in id/tv_cancel, because id was
    // reassigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
