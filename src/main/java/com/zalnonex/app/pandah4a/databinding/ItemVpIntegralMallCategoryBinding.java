/*
 * Binds the eight tab slots of a LinearLayout page, exposing each tab as its own nested
 * LayoutIntegralMallCategoryTabItemBinding rather than a raw view. inflate builds the views from
 * the layout resource and passes the root to bind. bind looks up each tab root by id in order 1 to
 * 8 and wraps it in a nested binding; only after all eight succeed does it call the private
 * constructor. The first absent tab stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout: R.layout.item_vp_integral_mall_category
 */
public final class ItemVpIntegralMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each tab field is a nested binding, not a View, so callers reach a tab's children through it
   * and the tab's root through that binding's getRoot.
   */
  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab1;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab2;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab3;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab4;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab5;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab6;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab7;

  @NonNull
  public final LayoutIntegralMallCategoryTabItemBinding layoutTab8;

  /**
   * Private because instances come only from bind, after all eight tab bindings exist.
   */
  private ItemVpIntegralMallCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab1,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab2,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab3,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab4,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab5,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab6,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab7,
      @NonNull LayoutIntegralMallCategoryTabItemBinding layoutTab8) {
    this.rootView = rootView;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.layoutTab5 = layoutTab5;
    this.layoutTab6 = layoutTab6;
    this.layoutTab7 = layoutTab7;
    this.layoutTab8 = layoutTab8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpIntegralMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpIntegralMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag, so inflate returns the layout root
    // itself, which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_vp_integral_mall_category, parent, false);
    // Manual attach; when the flag is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpIntegralMallCategoryBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // id always holds the latest lookup target, so after a break it names the missing tab; with
    // tabs 3 and 6 both absent, the search stops at tab 3 and the message names layout_tab3.
    missingId: {
      id = R.id.layout_tab1;
      // Typed as a plain View because this class needs only the tab's root; the nested binding
      // deals with what the tab contains.
      View layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }
      // The tab is wrapped at once, before tab 2 is looked up, so the nested bind runs on each tab
      // as soon as it is found.
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab1 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab1);

      id = R.id.layout_tab2;
      View layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab2 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab2);

      id = R.id.layout_tab3;
      View layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab3 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab3);

      id = R.id.layout_tab4;
      View layoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab4 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab4);

      id = R.id.layout_tab5;
      View layoutTab5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab5 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab5 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab5);

      id = R.id.layout_tab6;
      View layoutTab6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab6 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab6 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab6);

      id = R.id.layout_tab7;
      View layoutTab7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab7 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab7 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab7);

      id = R.id.layout_tab8;
      View layoutTab8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab8 == null) {
        break missingId;
      }
      LayoutIntegralMallCategoryTabItemBinding binding_layoutTab8 = LayoutIntegralMallCategoryTabItemBinding.bind(layoutTab8);

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ItemVpIntegralMallCategoryBinding((LinearLayout) rootView, binding_layoutTab1,
          binding_layoutTab2, binding_layoutTab3, binding_layoutTab4, binding_layoutTab5,
          binding_layoutTab6, binding_layoutTab7, binding_layoutTab8);
    }
    // Reached only through break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
