/*
 * Binds the order-list content layout, whose root is a SmartRefreshLayout4PreLoad wrapping a
 * RecyclerView. inflate loads LayoutIds.fragment_order_list_content and passes the root to bind.
 * bind looks up rv_content and throws a NullPointerException naming that id if it is absent;
 * rootView and srlContent end up as the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentOrderListContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout4PreLoad rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlContent;

  private FragmentOrderListContentBinding(@NonNull SmartRefreshLayout4PreLoad rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout4PreLoad srlContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout4PreLoad getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only lends layout parameters. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_order_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast comes after the rv_content lookup, so a missing RecyclerView is reported before a
      // root of the wrong type causes a ClassCastException.
      SmartRefreshLayout4PreLoad srlContent = (SmartRefreshLayout4PreLoad) rootView;

      return new FragmentOrderListContentBinding((SmartRefreshLayout4PreLoad) rootView, rvContent,
          srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
