/*
 * Binds the activity_complaints layout, whose root is a LinearLayout holding three LinearLayout
 * children and a ToolbarExt. inflate turns the layout into a detached tree, adds it to a parent
 * only when asked, and passes the top view to bind. bind resolves each child by id and constructs
 * the binding only when all four are present; otherwise it throws with the missing view's name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityComplaintsBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout, so getRoot returns that type instead of a general View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout children share a type, so only their ids separate them; the constructor
   * order must match bind.
   */
  @NonNull
  public final LinearLayout llDeliver;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityComplaintsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliver, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llShop, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.llDeliver = llDeliver;
    this.llOther = llOther;
    this.llShop = llShop;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so root stays the layout's own top view
    // for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path names the first missing child in this
    // order.
    missingId: {
      id = R.id.ll_deliver;
      LinearLayout llDeliver = ViewBindings.findChildViewById(rootView, id);
      if (llDeliver == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top view has
      // another type.
      return new ActivityComplaintsBinding((LinearLayout) rootView, llDeliver, llOther, llShop,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
