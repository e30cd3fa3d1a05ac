/*
 * Gives typed access to the three required children of LayoutIds.activity_modify_mobile, a tree
 * whose root is a LinearLayout. inflate creates the tree and always finishes in bind. bind checks
 * the phone-number field, the toolbar and the area-code text in that order, and throws on the
 * first one it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityModifyMobileBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText etModifyMobilePhoneNum;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvModifyMobileAreaCode;

  private ActivityModifyMobileBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText etModifyMobilePhoneNum, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvModifyMobileAreaCode) {
    this.rootLayout = rootLayout;
    this.etModifyMobilePhoneNum = etModifyMobilePhoneNum;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvModifyMobileAreaCode = tvModifyMobileAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and attachment happens separately
    // below. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(LayoutIds.activity_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can name the one that
    // was missing.
    int id;
    missingId: {
      id = ViewIds.et_modify_mobile_phone_num;
      EditText etModifyMobilePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etModifyMobilePhoneNum == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_mobile_area_code;
      TextView tvModifyMobileAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyMobileAreaCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a different root type throws
      // ClassCastException even when all three children exist.
      return new ActivityModifyMobileBinding((LinearLayout) rootView, etModifyMobilePhoneNum, toolbarExtMainView,
          tvModifyMobileAreaCode);
    }
    // Only breaks reach this line. The numeric id becomes a package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
