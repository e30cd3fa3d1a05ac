package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles for the refund detail layout. Each field is non-null because bind refuses to build
 * the object if any lookup fails.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView refundList;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View bottomBar;

  private ActivityRefundDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView refundList, @NonNull ToolbarExt toolbar, @NonNull TextView cancelButton,
      @NonNull View bottomBar) {
    this.root = root;
    this.refundList = refundList;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. Attaching is explicit, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first view that cannot be found, control leaves this block with id still set to that
    // view, so the message names it.
    missingId: {
      id = ViewIds.rv_refund;
      RecyclerView refundList = ViewBindings.findChildViewById(rootView, id);
      if (refundList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, refundList, toolbar,
          cancelButton, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
