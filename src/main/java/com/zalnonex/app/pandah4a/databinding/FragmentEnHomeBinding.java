/*
 * Gives typed access to fragment_en_home: address and search containers with their text views, a
 * SmartRefreshLayout, a RecyclerView, a login text view and the ConstraintLayout root. Both
 * inflate overloads create the tree and go through bind. bind resolves seven ids in order and
 * reuses the root as clHomeContainer. It then returns the holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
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

import com.zalnonex.app.pandah4a.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEnHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnHomeAddress;

  @NonNull
  public final ConstraintLayout clEnHomeSearch;

  /**
   * Same object as rootView: bind takes it from the root cast instead of a lookup, so no
   * missing-view error can name it.
   */
  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final RecyclerView rvEnHomeContent;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view under srl_en_home_content must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlEnHomeContent;

  @NonNull
  public final TextView tvEnHomeAddress;

  @NonNull
  public final TextView tvEnHomeSearch;

  @NonNull
  public final TextView tvHomeLogin;

  private FragmentEnHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnHomeAddress, @NonNull ConstraintLayout clEnHomeSearch,
      @NonNull ConstraintLayout clHomeContainer, @NonNull RecyclerView rvEnHomeContent,
      @NonNull SmartRefreshLayout srlEnHomeContent, @NonNull TextView tvEnHomeAddress,
      @NonNull TextView tvEnHomeSearch, @NonNull TextView tvHomeLogin) {
    this.rootView = rootView;
    this.clEnHomeAddress = clEnHomeAddress;
    this.clEnHomeSearch = clEnHomeSearch;
    this.clHomeContainer = clHomeContainer;
    this.rvEnHomeContent = rvEnHomeContent;
    this.srlEnHomeContent = srlEnHomeContent;
    this.tvEnHomeAddress = tvEnHomeAddress;
    this.tvEnHomeSearch = tvEnHomeSearch;
    this.tvHomeLogin = tvHomeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_en_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.cl_en_home_address;
      // A view under this id that is not a ConstraintLayout fails with ClassCastException on this
      // assignment, not with the missing-view error.
      ConstraintLayout clEnHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEnHomeAddress == null) {
        break missingId;
      }

      id = R.id.cl_en_home_search;
      ConstraintLayout clEnHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (clEnHomeSearch == null) {
        break missingId;
      }

      // This cast comes after the address and search lookups. A layout missing cl_en_home_address
      // therefore reports that id even if its root is not a ConstraintLayout. This step leaves id
      // unchanged.
      ConstraintLayout clHomeContainer = (ConstraintLayout) rootView;

      id = R.id.rv_en_home_content;
      RecyclerView rvEnHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvEnHomeContent == null) {
        break missingId;
      }

      id = R.id.srl_en_home_content;
      SmartRefreshLayout srlEnHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (srlEnHomeContent == null) {
        break missingId;
      }

      id = R.id.tv_en_home_address;
      TextView tvEnHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_en_home_search;
      TextView tvEnHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_login;
      TextView tvHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogin == null) {
        break missingId;
      }

      return new FragmentEnHomeBinding((ConstraintLayout) rootView, clEnHomeAddress, clEnHomeSearch,
          clHomeContainer, rvEnHomeContent, srlEnHomeContent, tvEnHomeAddress, tvEnHomeSearch,
          tvHomeLogin);
    }
    // Example: with every view present except tv_en_home_search, the sixth check breaks out with
    // id set to it. The message ends in id/tv_en_home_search, and tv_home_login is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
