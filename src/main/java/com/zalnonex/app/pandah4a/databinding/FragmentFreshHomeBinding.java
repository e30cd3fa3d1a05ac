/*
 * Binds the fragment_fresh_home layout, whose root is a ConsecutiveScrollerLayout, to typed
 * fields. inflate creates the tree and hands it to bind. bind takes scrollLayout from the root
 * itself and then finds the recycler view, the tab layout and the pager below it, stopping at the
 * first one that is missing. getRoot and scrollLayout return the same object.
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

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.ConsecutiveScrollerLayout;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.view.ConsecutiveViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentFreshHomeBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final RecyclerView rvFreshHome;

  @NonNull
  public final TabLayout tlFreshHome;

  @NonNull
  public final ConsecutiveViewPager2 vpFreshHome;

  private FragmentFreshHomeBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ConsecutiveScrollerLayout scrollLayout, @NonNull RecyclerView rvFreshHome,
      @NonNull TabLayout tlFreshHome, @NonNull ConsecutiveViewPager2 vpFreshHome) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.rvFreshHome = rvFreshHome;
    this.tlFreshHome = tlFreshHome;
    this.vpFreshHome = vpFreshHome;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(LayoutIds.fragment_fresh_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreshHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // scrollLayout is the root itself, taken by a cast rather than by a child lookup. A root of
      // any other type fails here with ClassCastException before any child is searched.
      ConsecutiveScrollerLayout scrollLayout = (ConsecutiveScrollerLayout) rootView;

      id = ViewIds.rv_fresh_home;
      RecyclerView rvFreshHome = ViewBindings.findChildViewById(rootView, id);
      if (rvFreshHome == null) {
        break missingId;
      }

      id = ViewIds.tl_fresh_home;
      TabLayout tlFreshHome = ViewBindings.findChildViewById(rootView, id);
      if (tlFreshHome == null) {
        break missingId;
      }

      id = ViewIds.vp_fresh_home;
      ConsecutiveViewPager2 vpFreshHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFreshHome == null) {
        break missingId;
      }

      // The first two arguments are the same object, so the private rootView and the public
      // scrollLayout always refer to one view.
      return new FragmentFreshHomeBinding((ConsecutiveScrollerLayout) rootView, scrollLayout,
          rvFreshHome, tlFreshHome, vpFreshHome);
    }
    // For example, if rv_fresh_home and tl_fresh_home are found but vp_fresh_home is not, id still
    // holds ViewIds.vp_fresh_home, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
