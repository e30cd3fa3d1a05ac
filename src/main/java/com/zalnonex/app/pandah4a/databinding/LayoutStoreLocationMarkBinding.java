/*
 * Inflates and binds a layout made of a shop logo image and a background view inside a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one with no
 * parent and no attaching. The three-argument inflate inflates detached, adds the root to the
 * parent if asked, then passes it to bind. bind finds both children by id and builds the holder,
 * or throws NullPointerException naming the first id not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutStoreLocationMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final View vBackground;

  private LayoutStoreLocationMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopLogo, @NonNull View vBackground) {
    this.rootView = rootView;
    this.shopLogo = shopLogo;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreLocationMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent; the caller must
    // set them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreLocationMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. That
    // is why bind receives the ConstraintLayout even when a parent is given, while the parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.layout_store_location_mark, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreLocationMarkBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    missingId: {
      // The logo is checked first, so when both children are absent the message names
      // iv_shop_logo.
      id = ViewIds.iv_shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = ViewIds.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new LayoutStoreLocationMarkBinding((ConstraintLayout) rootView, shopLogo,
          vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
