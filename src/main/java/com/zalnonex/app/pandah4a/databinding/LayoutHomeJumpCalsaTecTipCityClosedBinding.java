/*
 * Binds a home tip layout: a ConstraintLayout root holding two TextViews, tvJumpCalsaTec and
 * tvJumpCalsaTecTip. The one-argument inflate delegates with a null parent and no attaching. The
 * three-argument form inflates, attaches on request, and calls bind. bind resolves both text views
 * by id and throws if either is missing, so a returned binding always holds both.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeJumpCalsaTecTipCityClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJumpCalsaTec;

  @NonNull
  public final TextView tvJumpCalsaTecTip;

  private LayoutHomeJumpCalsaTecTipCityClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJumpCalsaTec, @NonNull TextView tvJumpCalsaTecTip) {
    this.rootView = rootView;
    this.tvJumpCalsaTec = tvJumpCalsaTec;
    this.tvJumpCalsaTecTip = tvJumpCalsaTecTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipCityClosedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipCityClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. addView below attaches the
    // view only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_jump_take_self_tip_city_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJumpCalsaTecTipCityClosedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and id is reassigned before each one. If both views are absent, only
    // tv_jump_take_self is reported, because the block is left at the first null.
    missingId: {
      id = R.id.tv_jump_take_self;
      TextView tvJumpCalsaTec = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCalsaTec == null) {
        break missingId;
      }

      id = R.id.tv_jump_take_self_tip;
      TextView tvJumpCalsaTecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCalsaTecTip == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of the wrong type that lacks
      // these ids therefore reports a missing id, not a ClassCastException.
      return new LayoutHomeJumpCalsaTecTipCityClosedBinding((ConstraintLayout) rootView,
          tvJumpCalsaTec, tvJumpCalsaTecTip);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
