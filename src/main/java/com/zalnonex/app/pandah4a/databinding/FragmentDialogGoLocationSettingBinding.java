/*
 * Binds the four TextViews of the fragment_dialog_go_location_setting layout to final fields.
 * inflate builds the tree and hands it to bind, and bind can also be called directly on an
 * existing tree. bind looks the ids up one by one in a fixed order and creates an instance only if
 * all of them are present. Otherwise it throws with the resource name of the first id that is
 * absent.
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

public final class FragmentDialogGoLocationSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; set from the view given to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNormalPromptTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogGoLocationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvNormalPromptTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNormalPromptTitle = tvNormalPromptTitle;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGoLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but leaves attaching to the check below, so a
    // null parent is only a problem when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_go_location_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGoLocationSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break lands at the throw after this block with id naming the failed lookup; only a
    // full set of views reaches the return.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_title;
      TextView tvNormalPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a ConstraintLayout.
      return new FragmentDialogGoLocationSettingBinding((ConstraintLayout) rootView, tvCancel,
          tvNormalPromptTitle, tvSetting, tvTitle);
    }
    // Example: with tv_setting absent, id stays ViewIds.tv_setting, so the exception text ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
