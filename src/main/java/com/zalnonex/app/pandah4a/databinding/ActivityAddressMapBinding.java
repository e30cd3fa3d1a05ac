/*
 * Binds the address map layout to typed fields: inflate expands LayoutIds.activity_address_map and
 * passes its root to bind, which casts the root to ConstraintLayout, finds each required child by
 * id and hands them all to the private constructor. A null lookup stops bind with a
 * NullPointerException naming the missing id, so no partly filled instance is ever created.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootLayout is the same object as rootView, offered as a public field so callers can reach the
   * root without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout addressMapAddressLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final Group addAddressEmptyGroup;

  @NonNull
  public final ImageView addAddressEmptyImage;

  @NonNull
  public final ProgressBar addressMapLoadingBar;

  @NonNull
  public final RecyclerView addAddressListView;

  @NonNull
  public final ToolbarExt mainToolbar;

  @NonNull
  public final TextView addAddressEmptyTipsText;

  @NonNull
  public final TextView cancelText;

  /**
   * bind passes the root object twice, so rootView and rootLayout always refer to the same view.
   */
  private ActivityAddressMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout addressMapAddressLayout, @NonNull ClearEditText searchEdit, @NonNull FrameLayout searchLayout,
                                    @NonNull Group addAddressEmptyGroup, @NonNull ImageView addAddressEmptyImage, @NonNull ProgressBar addressMapLoadingBar,
                                    @NonNull RecyclerView addAddressListView, @NonNull ToolbarExt mainToolbar, @NonNull TextView addAddressEmptyTipsText,
                                    @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.addressMapAddressLayout = addressMapAddressLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.addAddressEmptyGroup = addAddressEmptyGroup;
    this.addAddressEmptyImage = addAddressEmptyImage;
    this.addressMapLoadingBar = addressMapLoadingBar;
    this.addAddressListView = addAddressListView;
    this.mainToolbar = mainToolbar;
    this.addAddressEmptyTipsText = addAddressEmptyTipsText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root while still taking
    // layout params from parent; the optional attach follows by hand.
    View root = inflater.inflate(LayoutIds.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException; it is the only view not looked up by id, because it is the
      // layout's top view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.cl_address_map_address;
      ConstraintLayout addressMapAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressMapAddressLayout == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ViewIds.fl_search;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ViewIds.g_add_address_empty;
      Group addAddressEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (addAddressEmptyGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_add_address_empty;
      ImageView addAddressEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (addAddressEmptyImage == null) {
        break missingId;
      }

      id = ViewIds.pb_address_map_loading;
      ProgressBar addressMapLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (addressMapLoadingBar == null) {
        break missingId;
      }

      id = ViewIds.rv_add_address_list;
      RecyclerView addAddressListView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressListView == null) {
        break missingId;
      }

      // Same id as the toolbar in the add-or-edit layout; the search is confined to this rootView,
      // so it finds this layout's toolbar.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_add_address_empty_tips;
      TextView addAddressEmptyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressEmptyTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootLayout fills both the rootView
      // and the rootLayout parameters.
      return new ActivityAddressMapBinding(rootLayout, rootLayout, addressMapAddressLayout, searchEdit,
              searchLayout, addAddressEmptyGroup, addAddressEmptyImage, addressMapLoadingBar,
              addAddressListView, mainToolbar, addAddressEmptyTipsText, cancelText);
    }
    // Reached only through a break, with id holding the first id that came back null, e.g.
    // ViewIds.et_search when cl_address_map_address was found but the search field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
