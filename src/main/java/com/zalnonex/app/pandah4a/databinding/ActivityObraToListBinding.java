/*
 * Gives typed, final access to the required views of the activity_red_store_list layout. inflate
 * builds the view tree, optionally attaches it, and hands the root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up each child ID in a fixed order and builds the
 * binding only if all are found; otherwise it throws, naming the first ID that was absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding for the {@code activity_red_store_list.xml} layout. 
 */
public final class ActivityObraToListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemRecyclerObraToCouponBinding layoutHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContainer;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityObraToListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerObraToCouponBinding layoutHeader,
      @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContainer,
      @NonNull SmartRefreshLayout4PreLoad srlContent, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rvContent = rvContent;
    this.srlContainer = srlContainer;
    this.srlContent = srlContent;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObraToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate uses parent only for layout parameters and returns the
    // layout's own root rather than parent. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(LayoutIds.activity_red_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityObraToListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out of this
    // labeled block. The code after the block then reports exactly the first missing view in
    // lookup order.
    missingId: {
      id = ViewIds.layout_header;
      View couponHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponHeader == null) {
        break missingId;
      }
      ItemRecyclerObraToCouponBinding layoutHeader =
          ItemRecyclerObraToCouponBinding.bind(couponHeader);

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.srl_container;
      SmartRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = ViewIds.srl_content;
      SmartRefreshLayout4PreLoad srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityObraToListBinding((ConstraintLayout) rootView, layoutHeader,
          rvContent, srlContainer, srlContent, toolbarExtMainView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
