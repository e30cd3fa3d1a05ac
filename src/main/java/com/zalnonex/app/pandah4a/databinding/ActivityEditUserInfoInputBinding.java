/*
 * Binds the activity_edit_user_info_input layout: a ConstraintLayout root holding a Button, an
 * EditText, a ToolbarExt and two TextViews. inflate creates the tree, adds it to a parent if
 * asked, and passes its top view to bind. bind finds the five children by id and builds the
 * binding only when all of them exist, so each public field is non-null on a returned instance. A
 * missing child ends binding with an exception naming that child.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityEditUserInfoInputBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is set only through the constructor called from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUserInputSubmit;

  @NonNull
  public final EditText etUserInfoInput;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvEditUserInfoSubTitle;

  @NonNull
  public final TextView tvUserInfoInputCount;

  /**
   * Private, so bind is the only way to get an instance, after all five lookups have succeeded.
   */
  private ActivityEditUserInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUserInputSubmit, @NonNull EditText etUserInfoInput,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvEditUserInfoSubTitle,
      @NonNull TextView tvUserInfoInputCount) {
    this.rootView = rootView;
    this.btnUserInputSubmit = btnUserInputSubmit;
    this.etUserInfoInput = etUserInfoInput;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvEditUserInfoSubTitle = tvEditUserInfoSubTitle;
    this.tvUserInfoInputCount = tvUserInfoInputCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the inflated layout's own top view; addView below does any
    // attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id. For example, a missing
    // tv_user_info_input_count is reported even though the four views checked before it were
    // found.
    missingId: {
      id = R.id.btn_user_input_submit;
      Button btnUserInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInputSubmit == null) {
        break missingId;
      }

      id = R.id.et_user_info_input;
      EditText etUserInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInfoInput == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_info_sub_title;
      TextView tvEditUserInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUserInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_input_count;
      TextView tvUserInfoInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoInputCount == null) {
        break missingId;
      }

      return new ActivityEditUserInfoInputBinding((ConstraintLayout) rootView, btnUserInputSubmit,
          etUserInfoInput, toolbarExtMainView, tvEditUserInfoSubTitle, tvUserInfoInputCount);
    }
    // Converts id to its resource name for the exception message; only reached when a required
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
