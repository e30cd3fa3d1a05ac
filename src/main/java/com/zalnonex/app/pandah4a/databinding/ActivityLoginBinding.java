/*
 * Binds the activity_login layout: inflate creates the view tree and hands it to bind, which casts
 * the ConstraintLayout root and looks up the fragment container and the union-login row beneath
 * it. The root is exposed twice, through getRoot() and as clLoginRootView, and both are the same
 * object. A required view that cannot be found makes bind throw rather than return a partial
 * binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginRootView;

  @NonNull
  public final FrameLayout flLoginFragmentContainer;

  @NonNull
  public final LinearLayout llUnionLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginRootView, @NonNull FrameLayout flLoginFragmentContainer,
      @NonNull LinearLayout llUnionLogin) {
    this.rootView = rootView;
    this.clLoginRootView = clLoginRootView;
    this.flLoginFragmentContainer = flLoginFragmentContainer;
    this.llUnionLogin = llUnionLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only provides
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    ConstraintLayout clLoginRootView = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first absent view in listed order; for example, if fl_login_fragment_container is absent,
    // ll_union_login is never searched.
    missingId: {
      id = R.id.fl_login_fragment_container;
      FrameLayout flLoginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoginFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_union_login;
      LinearLayout llUnionLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnionLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, clLoginRootView,
          flLoginFragmentContainer, llUnionLogin);
    }
    // Turns the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
