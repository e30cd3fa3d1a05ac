/*
 * Binds the en_activity_store_detail layout, whose ConstraintLayout root holds two included
 * sections, a CoordinatorLayout, an EnCartShopLayout and a RecyclerView. For each included
 * section, bind finds the section's root view by id and passes it to that section's own binding
 * type. Those nested bindings are exposed as fields instead of plain views. Lookups run in a fixed
 * order, and the first missing id stops construction with a NullPointerException that names it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.EnCartShopLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class EnActivityStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id abl_header, giving typed access to that section's
   * own children.
   */
  @NonNull
  public final LayoutEnStoreDetailHeaderNewBinding ablHeader;

  /**
   * Not a child: bind assigns the root itself here, while the id cl_store_detail_container
   * resolves to the CoordinatorLayout field below.
   */
  @NonNull
  public final ConstraintLayout clStoreDetailContainer;

  @NonNull
  public final CoordinatorLayout clStoreDetailContainerCoordinatorLayout;

  @NonNull
  public final LayoutEnStoreHomeToolBarBinding clStoreDetailTitleBar;

  @NonNull
  public final EnCartShopLayout enStoreHomeCarShopLayout;

  @NonNull
  public final RecyclerView rvEnStoreHomeMenu;

  private EnActivityStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEnStoreDetailHeaderNewBinding ablHeader,
      @NonNull ConstraintLayout clStoreDetailContainer,
      @NonNull CoordinatorLayout clStoreDetailContainerCoordinatorLayout,
      @NonNull LayoutEnStoreHomeToolBarBinding clStoreDetailTitleBar,
      @NonNull EnCartShopLayout enStoreHomeCarShopLayout,
      @NonNull RecyclerView rvEnStoreHomeMenu) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.clStoreDetailContainer = clStoreDetailContainer;
    this.clStoreDetailContainerCoordinatorLayout = clStoreDetailContainerCoordinatorLayout;
    this.clStoreDetailTitleBar = clStoreDetailTitleBar;
    this.enStoreHomeCarShopLayout = enStoreHomeCarShopLayout;
    this.rvEnStoreHomeMenu = rvEnStoreHomeMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so that bind receives the new root; parent must be non-null when
    // attachToRoot is true.
    View root = inflater.inflate(LayoutIds.en_activity_store_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.abl_header;
      View ablHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; anything it
      // throws passes out of this bind unchanged.
      LayoutEnStoreDetailHeaderNewBinding binding_ablHeader = LayoutEnStoreDetailHeaderNewBinding.bind(ablHeader);

      // Taken straight from the root, so it needs no lookup or null check.
      ConstraintLayout clStoreDetailContainer = (ConstraintLayout) rootView;

      id = ViewIds.cl_store_detail_container;
      CoordinatorLayout clStoreDetailContainerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStoreDetailContainerCoordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_store_detail_title_bar;
      View clStoreDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clStoreDetailTitleBar == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is wrapped by
      // LayoutEnStoreHomeToolBarBinding.bind before use.
      LayoutEnStoreHomeToolBarBinding binding_clStoreDetailTitleBar = LayoutEnStoreHomeToolBarBinding.bind(clStoreDetailTitleBar);

      id = ViewIds.en_store_home_car_shop_layout;
      // The generic lookup casts the found view to EnCartShopLayout at this assignment, so a view
      // of another type under this id throws ClassCastException.
      EnCartShopLayout enStoreHomeCarShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (enStoreHomeCarShopLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_en_store_home_menu;
      RecyclerView rvEnStoreHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvEnStoreHomeMenu == null) {
        break missingId;
      }

      return new EnActivityStoreDetailBinding((ConstraintLayout) rootView, binding_ablHeader,
          clStoreDetailContainer, clStoreDetailContainerCoordinatorLayout,
          binding_clStoreDetailTitleBar, enStoreHomeCarShopLayout, rvEnStoreHomeMenu);
    }
    // Names the first lookup that failed, for example abl_header when even the header section is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
