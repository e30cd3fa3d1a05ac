/*
 * Binds the views of the fragment_fresh_category layout to typed final fields, so callers reach
 * each view without their own lookups. Callers use inflate, which inflates the layout and passes
 * its root to bind, or call bind directly on a root inflated elsewhere. bind looks up ten required
 * children by id in a fixed order, then either builds the binding from all of them or throws
 * naming the first id it could not find. The cl_network_error child is wrapped in its own
 * LayoutNetworkErrorBinding instead of being kept as a plain view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentFreshCategoryBinding implements ViewBinding {
  /**
   * Holds the rootView given to bind, after bind casts it to ConstraintLayout; it is private and
   * reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCategoryGrid;

  @NonNull
  public final ConstraintLayout clGridContent;

  /**
   * Holds a nested binding built from the cl_network_error view, so that view's own children are
   * reached through it and not through this class.
   */
  @NonNull
  public final LayoutNetworkErrorBinding clNetworkError;

  @NonNull
  public final ImageView ivCategoryClose;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvFirstCategoryGrid;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvCategoryExpand;

  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 vpFirstCategory;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what lets each
   * field carry NonNull.
   */
  private FragmentFreshCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clCategoryGrid,
      @NonNull ConstraintLayout clGridContent,
      @NonNull LayoutNetworkErrorBinding clNetworkError, @NonNull ImageView ivCategoryClose,
      @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvFirstCategoryGrid,
      @NonNull TextView tvAllCategory, @NonNull TextView tvCategoryExpand,
      @NonNull View vMask, @NonNull ViewPager2 vpFirstCategory) {
    this.root = root;
    this.clCategoryGrid = clCategoryGrid;
    this.clGridContent = clGridContent;
    this.clNetworkError = clNetworkError;
    this.ivCategoryClose = ivCategoryClose;
    this.rvFirstCategory = rvFirstCategory;
    this.rvFirstCategoryGrid = rvFirstCategoryGrid;
    this.tvAllCategory = tvAllCategory;
    this.tvCategoryExpand = tvCategoryExpand;
    this.vMask = vMask;
    this.vpFirstCategory = vpFirstCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFreshCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes inflate return the
    // new root itself and not the parent; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_fresh_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreshCategoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last assigned value survives the break and
    // can be named in the exception below.
    int id;
    // A missing required view leaves this block with its id still in "id".
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported; with both iv_category_close and v_mask missing, the message names
      // iv_category_close.
      id = ViewIds.cl_category_grid;
      ConstraintLayout clCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.cl_grid_content;
      ConstraintLayout clGridContent = ViewBindings.findChildViewById(rootView, id);
      if (clGridContent == null) {
        break missingId;
      }

      id = ViewIds.cl_network_error;
      View clNetworkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkErrorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      LayoutNetworkErrorBinding clNetworkError = LayoutNetworkErrorBinding.bind(clNetworkErrorView);

      id = ViewIds.iv_category_close;
      ImageView ivCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryClose == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category_grid;
      RecyclerView rvFirstCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.tv_all_category;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_category_expand;
      TextView tvCategoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryExpand == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = ViewIds.vp_first_category;
      ViewPager2 vpFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpFirstCategory == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentFreshCategoryBinding((ConstraintLayout) rootView, clCategoryGrid,
          clGridContent, clNetworkError, ivCategoryClose, rvFirstCategory, rvFirstCategoryGrid,
          tvAllCategory, tvCategoryExpand, vMask, vpFirstCategory);
    }
    // Turns the numeric id into its full resource name, so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
