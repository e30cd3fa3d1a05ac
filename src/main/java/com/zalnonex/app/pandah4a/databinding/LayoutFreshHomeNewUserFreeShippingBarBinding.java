/*
 * Binds a free-shipping progress bar made of a node container, three node sub-layouts and a
 * divider line. Only bind is offered, so callers pass it an existing view tree. For each node id,
 * bind finds that node's view and then binds it with the node binding, which looks up the node's
 * own children inside it. This lets the three nodes reuse the same child ids without clashing. A
 * failure at any step throws before later ids are checked.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutFreshHomeNewUserFreeShippingBarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nodeContainer;

  /**
   * A nested binding for one node view; its getRoot returns that node view, not this bar's root.
   */
  @NonNull
  public final LayoutFreshHomeNewUserFreeShippingNodeBinding firstNode;

  @NonNull
  public final LayoutFreshHomeNewUserFreeShippingNodeBinding secondNode;

  @NonNull
  public final LayoutFreshHomeNewUserFreeShippingNodeBinding thirdNode;

  @NonNull
  public final View divider;

  private LayoutFreshHomeNewUserFreeShippingBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nodeContainer,
      @NonNull LayoutFreshHomeNewUserFreeShippingNodeBinding firstNode,
      @NonNull LayoutFreshHomeNewUserFreeShippingNodeBinding secondNode,
      @NonNull LayoutFreshHomeNewUserFreeShippingNodeBinding thirdNode, @NonNull View divider) {
    this.rootView = rootView;
    this.nodeContainer = nodeContainer;
    this.firstNode = firstNode;
    this.secondNode = secondNode;
    this.thirdNode = thirdNode;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeNewUserFreeShippingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ll_node_container;
      LinearLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = ViewIds.node_first;
      View firstNode = ViewBindings.findChildViewById(rootView, id);
      if (firstNode == null) {
        break missingId;
      }
      // The node's bind throws its own missing-view exception, naming the inner id, before
      // node_second is looked up; a fault inside the first node therefore hides any later missing
      // ids.
      LayoutFreshHomeNewUserFreeShippingNodeBinding binding_firstNode = LayoutFreshHomeNewUserFreeShippingNodeBinding.bind(firstNode);

      id = ViewIds.node_second;
      View secondNode = ViewBindings.findChildViewById(rootView, id);
      if (secondNode == null) {
        break missingId;
      }
      LayoutFreshHomeNewUserFreeShippingNodeBinding binding_secondNode = LayoutFreshHomeNewUserFreeShippingNodeBinding.bind(secondNode);

      id = ViewIds.node_third;
      View thirdNode = ViewBindings.findChildViewById(rootView, id);
      if (thirdNode == null) {
        break missingId;
      }
      LayoutFreshHomeNewUserFreeShippingNodeBinding binding_thirdNode = LayoutFreshHomeNewUserFreeShippingNodeBinding.bind(thirdNode);

      id = ViewIds.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-ConstraintLayout root with
      // every child present fails with ClassCastException at the very end.
      return new LayoutFreshHomeNewUserFreeShippingBarBinding((ConstraintLayout) rootView,
          nodeContainer, binding_firstNode, binding_secondNode, binding_thirdNode, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
