/*
 * Binds a layout whose views are inflated straight into a parent the caller must supply, so that
 * parent serves as the root. The binding exposes ivIcon, tvContent and tvName. bind checks the
 * three views in a fixed order and throws on the first one it cannot find, naming its id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMessageNotifyTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private LayoutMessageNotifyTipBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNotifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it then becomes the root.
    // Without it there is nothing to bind, so the call fails at once and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent immediately. That is why bind
    // receives parent and not a separate root, and why getRoot later returns parent.
    inflater.inflate(R.layout.layout_message_notify_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMessageNotifyTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        // Example: if iv_icon and tv_content are found but tv_name is not, id holds R.id.tv_name
        // at the break, so the exception names tv_name. Only the first missing view in this order
        // is ever reported.
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View of whatever type parent
      // is.
      return new LayoutMessageNotifyTipBinding(rootView, ivIcon, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
