/*
 * Binds fragment_home_recommend, a FrameLayout root holding a loading view and a RecyclerView, to
 * typed fields. inflate inflates without attaching, attaches by hand if asked, and passes the root
 * to bind. bind looks up pb_loading and then rv_home_recommend, and builds the instance only when
 * both are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View pbLoading;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  private FragmentHomeRecommendBinding(@NonNull FrameLayout rootView, @NonNull View pbLoading,
      @NonNull RecyclerView rvHomeRecommend) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvHomeRecommend = rvHomeRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_home_recommend, parent, false);
    // parent must be non-null here, because addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.pb_loading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws a
      // ClassCastException here.
      return new FragmentHomeRecommendBinding((FrameLayout) rootView, pbLoading, rvHomeRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
