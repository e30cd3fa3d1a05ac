/*
 * Binds the title popup layout and exposes two TextViews. inflate and inflateDefault create the
 * view from LayoutIds.pop_win_title_popup_window and pass its root to bind. bind returns the
 * binding or throws naming the first missing ID.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class PopWinTitlePopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView complaintText;

  @NonNull
  public final TextView hotCallText;

  private PopWinTitlePopupWindowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView complaintText, @NonNull TextView hotCallText) {
    this.rootLayout = rootLayout;
    this.complaintText = complaintText;
    this.hotCallText = hotCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWinTitlePopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fields complaintText and hotCallText are found under tv_complaint and tv_hot_call, so
      // renaming either layout ID means changing its lookup here.
      id = ViewIds.tv_complaint;
      TextView complaintText = ViewBindings.findChildViewById(rootView, id);
      if (complaintText == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_call;
      TextView hotCallText = ViewBindings.findChildViewById(rootView, id);
      if (hotCallText == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopWinTitlePopupWindowBinding((ConstraintLayout) rootView, complaintText,
          hotCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopWinTitlePopupWindowBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are ignored and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWinTitlePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(LayoutIds.pop_win_title_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
