/*
 * Inflates or binds the layout_common_empty layout, whose root is a RelativeLayout, exposing an
 * image, two text views and the root itself under a second name. Both inflate overloads end in
 * bind. bind checks three child ids in turn and throws naming the first one absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptyLabel;

  @NonNull
  public final TextView tvEmptyOperationTip;

  private LayoutCommonEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView ivEmptyImage,
      @NonNull TextView tvEmptyLabel, @NonNull TextView tvEmptyOperationTip) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyLabel = tvEmptyLabel;
    this.tvEmptyOperationTip = tvEmptyOperationTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params. When attachToParent is true the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyBinding bind(@NonNull View rootView) {
		// Casting before any lookup means a root that is not a RelativeLayout fails with
		// ClassCastException before a single id is checked.
		RelativeLayout layout = (RelativeLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_label;
      TextView tvEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_operation_tip;
      TextView tvEmptyOperationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOperationTip == null) {
        break missingId;
      }

			return new LayoutCommonEmptyBinding((RelativeLayout) rootView, layout, ivEmptyImage,
					tvEmptyLabel, tvEmptyOperationTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
