/*
 * Binds the balance pay setting layout to typed references to its four required views. inflate
 * creates the tree from R.layout.activity_balance_pay_setting and defers to bind, which must find
 * every view by id before it builds an instance. getRoot then returns the same root bind received.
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
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityBalanceCyleRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvPayPwdStatus;

  /**
   * Reached only from bind, after all four lookups succeeded, so no argument here can be null.
   */
  private ActivityBalanceCyleRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvPayPwd, @NonNull TextView tvPayPwdStatus) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvPayPwd = tvPayPwd;
    this.tvPayPwdStatus = tvPayPwdStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceCyleRoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the root to be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceCyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_pay_setting, parent, false);
    // The inflater was told not to attach, so this explicit addView is the only attachment; a true
    // flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceCyleRoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id naming the failed lookup; for
    // example, a layout lacking tv_pay_pwd_status passes three lookups and reports that id.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_pay_pwd;
      TextView tvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_pay_pwd_status;
      TextView tvPayPwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPwdStatus == null) {
        break missingId;
      }

      // Casting the given root requires it to be a ConstraintLayout.
      return new ActivityBalanceCyleRoBinding((ConstraintLayout) rootView, ivArrowRight,
          toolbarExtMainView, tvPayPwd, tvPayPwdStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
