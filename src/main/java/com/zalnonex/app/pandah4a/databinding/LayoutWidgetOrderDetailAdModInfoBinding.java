/*
 * Inflates and binds an order detail ad layout: a ConstraintLayout root holding a FrameLayout
 * container and an advert image. Only the three-argument inflate exists, so callers always state
 * the parent and whether to attach. It inflates detached, adds the root to the parent on request,
 * then calls bind. bind looks up fl_google_ad and iv_advert in that order and throws
 * NullPointerException naming the first one absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailAdModInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoogleAd;

  @NonNull
  public final ImageView ivAdvert;

  private LayoutWidgetOrderDetailAdModInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoogleAd, @NonNull ImageView ivAdvert) {
    this.rootView = rootView;
    this.flGoogleAd = flGoogleAd;
    this.ivAdvert = ivAdvert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetOrderDetailAdModInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, inflate returns this
    // layout's root, which bind requires.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_ad_mod_info, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailAdModInfoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    // If fl_google_ad is missing, iv_advert is never looked up. The message then names
    // fl_google_ad even if the advert image is also absent.
    missingId: {
      id = ViewIds.fl_google_ad;
      FrameLayout flGoogleAd = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleAd == null) {
        break missingId;
      }

      id = ViewIds.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      return new LayoutWidgetOrderDetailAdModInfoBinding((ConstraintLayout) rootView, flGoogleAd,
          ivAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
