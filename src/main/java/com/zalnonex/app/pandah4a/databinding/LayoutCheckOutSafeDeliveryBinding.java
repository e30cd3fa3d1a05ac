/*
 * Holds typed references to the views of LayoutIds.layout_check_out_safe_delivery, rooted at a
 * LinearLayout. bind looks up two icons, casts the root to serve as rootLayout, and then looks up
 * the text view. Any absent descendant ends binding with a NullPointerException carrying its
 * resource name. getRoot and rootLayout return the same LinearLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutSafeDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomSpaceTextView safeDeliveryText;

  private LayoutCheckOutSafeDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionIcon, @NonNull ImageView shieldIcon,
      @NonNull LinearLayout rootLayout, @NonNull CustomSpaceTextView safeDeliveryText) {
    this.rootView = rootView;
    this.questionIcon = questionIcon;
    this.shieldIcon = shieldIcon;
    this.rootLayout = rootLayout;
    this.safeDeliveryText = safeDeliveryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutSafeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters without being attached; the addView below attaches
    // it only on request.
    View root = inflater.inflate(LayoutIds.layout_check_out_safe_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutSafeDeliveryBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup tried, which the error path turns into a resource name.
    int id;
    missingId: {
      // Both icons are searched before the root cast, so a missing icon is reported even if the
      // root would later fail the cast.
      id = ViewIds.iv_safe_delivery_question;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_safe_delivery_shield;
      ImageView shieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      // The cast sits between the lookups. A non-LinearLayout root with both icons present throws
      // ClassCastException here instead of reaching the text lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.tv_safe_delivery;
      CustomSpaceTextView safeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (safeDeliveryText == null) {
        break missingId;
      }

      // rootView is cast again for the root slot, so it and rootLayout are one object.
      return new LayoutCheckOutSafeDeliveryBinding((LinearLayout) rootView, questionIcon,
          shieldIcon, rootLayout, safeDeliveryText);
    }
    // Example: if tv_safe_delivery is absent, id is ViewIds.tv_safe_delivery and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
