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

/**
 * Holds the views of the fragment_fresh_category layout. The included network-error layout is
 * exposed as its own nested binding rather than as a plain view.
 */
public final class FragmentFreshCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout categoryGridLayout;

  @NonNull
  public final ConstraintLayout gridContentLayout;

  @NonNull
  public final LayoutNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView firstCategoryList;

  @NonNull
  public final RecyclerView firstCategoryGridList;

  @NonNull
  public final TextView allCategoryText;

  @NonNull
  public final TextView categoryExpandText;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewPager2 firstCategoryPager;

  private FragmentFreshCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout categoryGridLayout,
      @NonNull ConstraintLayout gridContentLayout,
      @NonNull LayoutNetworkErrorBinding networkErrorBinding, @NonNull ImageView closeImage,
      @NonNull RecyclerView firstCategoryList, @NonNull RecyclerView firstCategoryGridList,
      @NonNull TextView allCategoryText, @NonNull TextView categoryExpandText,
      @NonNull View maskView, @NonNull ViewPager2 firstCategoryPager) {
    this.root = root;
    this.categoryGridLayout = categoryGridLayout;
    this.gridContentLayout = gridContentLayout;
    this.networkErrorBinding = networkErrorBinding;
    this.closeImage = closeImage;
    this.firstCategoryList = firstCategoryList;
    this.firstCategoryGridList = firstCategoryGridList;
    this.allCategoryText = allCategoryText;
    this.categoryExpandText = categoryExpandText;
    this.maskView = maskView;
    this.firstCategoryPager = firstCategoryPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFreshCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_fresh_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreshCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing required view leaves this block with its id still in "id".
    missingId: {
      id = ViewIds.cl_category_grid;
      ConstraintLayout categoryGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_grid_content;
      ConstraintLayout gridContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridContentLayout == null) {
        break missingId;
      }

      // The include's id resolves to the root of the included layout. Here it is only checked for
      // presence. Checks on views inside that layout are left to LayoutNetworkErrorBinding.bind.
      id = ViewIds.cl_network_error;
      View clNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkError == null) {
        break missingId;
      }
      // Runs only after the include was found, so an absent include is reported under
      // cl_network_error here rather than inside the nested binding.
      LayoutNetworkErrorBinding networkErrorBinding = LayoutNetworkErrorBinding.bind(clNetworkError);

      id = ViewIds.iv_category_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category;
      RecyclerView firstCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryList == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category_grid;
      RecyclerView firstCategoryGridList = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryGridList == null) {
        break missingId;
      }

      id = ViewIds.tv_all_category;
      TextView allCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryText == null) {
        break missingId;
      }

      id = ViewIds.tv_category_expand;
      TextView categoryExpandText = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandText == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ViewIds.vp_first_category;
      ViewPager2 firstCategoryPager = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryPager == null) {
        break missingId;
      }

      // rootView must be this layout's top-level ConstraintLayout, or this cast throws
      // ClassCastException. The argument order must match the constructor.
      return new FragmentFreshCategoryBinding((ConstraintLayout) rootView, categoryGridLayout,
          gridContentLayout, networkErrorBinding, closeImage, firstCategoryList, firstCategoryGridList,
          allCategoryText, categoryExpandText, maskView, firstCategoryPager);
    }
    // id still holds the first lookup that came back null, e.g. "<package>:id/v_mask". The message
    // therefore names the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
