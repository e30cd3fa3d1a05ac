/*
 * Gives typed access to the views of the layout_third_login_bind_item layout: the root
 * ConstraintLayout and its two text views. Both inflate overloads build the view tree and pass it
 * to bind. bind casts the root, finds each child by ID and builds a holder whose fields never
 * change afterwards. bind can also be called directly on a tree inflated elsewhere. If a required
 * child is absent, no holder is built and the exception names the first missing ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutThirdLoginBindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it among the children.
   */
  @NonNull
  public final ConstraintLayout clThirdLoginBind;

  @NonNull
  public final TextView tvItemThirdLoginBindName;

  @NonNull
  public final TextView tvItemThirdLoginBindStatus;

  private LayoutThirdLoginBindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clThirdLoginBind, @NonNull TextView tvItemThirdLoginBindName,
      @NonNull TextView tvItemThirdLoginBindStatus) {
    this.rootView = rootView;
    this.clThirdLoginBind = clThirdLoginBind;
    this.tvItemThirdLoginBindName = tvItemThirdLoginBindName;
    this.tvItemThirdLoginBindStatus = tvItemThirdLoginBindStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and the
    // view is added by hand below; when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_third_login_bind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBindItemBinding bind(@NonNull View rootView) {
    ConstraintLayout clThirdLoginBind = (ConstraintLayout) rootView;

    int id;
    // The lookups run in a fixed order and id keeps the last ID tried, so a break leaves it on the
    // first missing view; for example, if the name text is found but the status text is not, the
    // message names tv_item_third_login_bind_status.
    missingId: {
      id = R.id.tv_item_third_login_bind_name;
      TextView tvItemThirdLoginBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThirdLoginBindName == null) {
        break missingId;
      }

      id = R.id.tv_item_third_login_bind_status;
      TextView tvItemThirdLoginBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThirdLoginBindStatus == null) {
        break missingId;
      }

      return new LayoutThirdLoginBindItemBinding((ConstraintLayout) rootView, clThirdLoginBind,
          tvItemThirdLoginBindName, tvItemThirdLoginBindStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
