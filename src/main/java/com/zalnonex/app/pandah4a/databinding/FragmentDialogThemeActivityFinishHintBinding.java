/*
 * Holds typed references to the two required views of the theme activity finish hint dialog: a
 * Button and a TextView under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind finds btn_sure and then tv_content, and throws NullPointerException naming the
 * first one that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogThemeActivityFinishHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  private FragmentDialogThemeActivityFinishHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogThemeActivityFinishHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind receives the
    // right view.
    View root = inflater.inflate(LayoutIds.fragment_dialog_theme_activity_finish_hint, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogThemeActivityFinishHintBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block keeps id at the failed lookup; for example, if btn_sure is found
    // but tv_content is not, the message names tv_content.
    missingId: {
      id = ViewIds.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentDialogThemeActivityFinishHintBinding((ConstraintLayout) rootView, btnSure,
          tvContent);
    }
    // getResourceName converts the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
