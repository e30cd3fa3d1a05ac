/*
 * Wraps R.layout.layout_empty_member_reocrd, exposing its image and text children as public final
 * fields and its root through getRoot. Callers use inflate, which builds the tree and hands the
 * root to bind, or call bind directly on an inflated root. bind looks up both children by id in
 * order. It throws a NullPointerException naming the first one absent, so a holder never contains
 * a null child.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEmptyMemberReocrdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyRedApplianceStore;

  @NonNull
  public final TextView tvEmptyRedApplianceStore;

  /**
   * Private constructor: bind is the only path in, and it passes only non-null views.
   */
  private LayoutEmptyMemberReocrdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyRedApplianceStore, @NonNull TextView tvEmptyRedApplianceStore) {
    this.rootView = rootView;
    this.ivEmptyRedApplianceStore = ivEmptyRedApplianceStore;
    this.tvEmptyRedApplianceStore = tvEmptyRedApplianceStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMemberReocrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMemberReocrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is the layout root. A given parent
    // still contributes layout params.
    View root = inflater.inflate(R.layout.layout_empty_member_reocrd, parent, false);
    // Callers passing true must also pass a parent, since a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMemberReocrdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked before the text view, so with both missing the message names
      // iv_empty_red_appliance_store.
      id = R.id.iv_empty_red_appliance_store;
      ImageView ivEmptyRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRedApplianceStore == null) {
        break missingId;
      }

      id = R.id.tv_empty_red_appliance_store;
      TextView tvEmptyRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRedApplianceStore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutEmptyMemberReocrdBinding((ConstraintLayout) rootView,
          ivEmptyRedApplianceStore, tvEmptyRedApplianceStore);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
