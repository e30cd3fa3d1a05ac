/*
 * Binding for the store detail layout, exposing the app bar, the coordinator container, two frame
 * layouts, a tip text view and a ViewPager2 as non-null fields. inflate creates the tree from
 * LayoutIds.fragment_store_detail, attaches it to the parent only on request, and delegates to
 * bind. bind checks each child by ID in a fixed order and uses the root itself as the container
 * field. It throws with the resource name of the first ID it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class FragmentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablStoreDetailHeader;

  @NonNull
  public final CoordinatorLayout clDetailContainer;

  /**
   * Same object as the root returned by getRoot. bind fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * bind fills this field from the view with ID fl_detail_shop_bag.
   */
  @NonNull
  public final FrameLayout flDetailCylaRa;

  @NonNull
  public final FrameLayout flStoreHeader;

  @NonNull
  public final CustomSpaceTextView tvTip;

  @NonNull
  public final ViewPager2 vpStoreDetailContent;

  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablStoreDetailHeader, @NonNull CoordinatorLayout clDetailContainer,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flDetailCylaRa,
      @NonNull FrameLayout flStoreHeader, @NonNull CustomSpaceTextView tvTip,
      @NonNull ViewPager2 vpStoreDetailContent) {
    this.rootView = rootView;
    this.ablStoreDetailHeader = ablStoreDetailHeader;
    this.clDetailContainer = clDetailContainer;
    this.container = container;
    this.flDetailCylaRa = flDetailCylaRa;
    this.flStoreHeader = flStoreHeader;
    this.tvTip = tvTip;
    this.vpStoreDetailContent = vpStoreDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout parameters. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so after a break the throw below names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = ViewIds.abl_store_detail_header;
      AppBarLayout ablStoreDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablStoreDetailHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_detail_container;
      CoordinatorLayout clDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDetailContainer == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A root of the wrong type therefore fails with
      // ClassCastException only if ablStoreDetailHeader and clDetailContainer were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order after the cast is fl_detail_shop_bag, fl_store_header, tv_tip, then
      // vp_store_detail_content. The first null stops the sequence.
      id = ViewIds.fl_detail_shop_bag;
      FrameLayout flDetailCylaRa = ViewBindings.findChildViewById(rootView, id);
      if (flDetailCylaRa == null) {
        break missingId;
      }

      id = ViewIds.fl_store_header;
      FrameLayout flStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (flStoreHeader == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.vp_store_detail_content;
      ViewPager2 vpStoreDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (vpStoreDetailContent == null) {
        break missingId;
      }

      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, ablStoreDetailHeader,
          clDetailContainer, container, flDetailCylaRa, flStoreHeader, tvTip, vpStoreDetailContent);
    }
    // Resolved from the view's Resources. For example, a missing tv_tip yields "Missing required
    // view with ID: " followed by that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
