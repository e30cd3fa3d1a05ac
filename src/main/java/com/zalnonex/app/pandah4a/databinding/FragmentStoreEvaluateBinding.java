/*
 * Binds the fragment_store_evaluate layout, a FrameLayout root holding a refresh layout, a review
 * list and a skeleton view. inflate builds the tree detached, optionally adds it to the given
 * parent, and passes the root to bind. bind looks up the three children in order and throws naming
 * the first one it cannot find. flContent is not a separate child: it is the root itself, so
 * getRoot() and flContent always refer to the same FrameLayout.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragmentStoreEvaluateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvStoreEvaluate;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlStoreEvaluate;

  @NonNull
  public final View vSkeleton;

  private FragmentStoreEvaluateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView rvStoreEvaluate,
      @NonNull SmartRefreshLayout4PreLoad srlStoreEvaluate, @NonNull View vSkeleton) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rvStoreEvaluate = rvStoreEvaluate;
    this.srlStoreEvaluate = srlStoreEvaluate;
    this.vSkeleton = vSkeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_evaluate, parent, false);
    // Attaching is done by hand after inflating detached, so bind always receives the layout root.
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreEvaluateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Taken from the root by cast, not by id. It is assigned before any lookup, so a
      // non-FrameLayout root fails with ClassCastException before any missing id is reported.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.rv_store_evaluate;
      // The list is looked up by id even though it may sit inside the refresh layout, because the
      // search covers every descendant of the root.
      RecyclerView rvStoreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreEvaluate == null) {
        break missingId;
      }

      id = R.id.srl_store_evaluate;
      SmartRefreshLayout4PreLoad srlStoreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreEvaluate == null) {
        break missingId;
      }

      id = R.id.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flContent.
      return new FragmentStoreEvaluateBinding((FrameLayout) rootView, flContent, rvStoreEvaluate,
          srlStoreEvaluate, vSkeleton);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
