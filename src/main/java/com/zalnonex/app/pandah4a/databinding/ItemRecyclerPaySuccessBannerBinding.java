/*
 * Holds typed references to the parts of a pay-success banner row: a FrameLayout container and
 * four ImageViews. inflate loads item_recycler_pay_success_banner, optionally adds it to a parent,
 * and passes the root to bind. bind looks up all five children in declaration order and returns a
 * binding only if every one exists. Fields are final and set once, so a binding always reflects
 * the view tree it was built from.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerPaySuccessBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdMod;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivPacketCommunity;

  @NonNull
  public final ImageView ivPacketInvite;

  @NonNull
  public final ImageView ivPacketShare;

  private ItemRecyclerPaySuccessBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdMod, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivPacketCommunity, @NonNull ImageView ivPacketInvite,
      @NonNull ImageView ivPacketShare) {
    this.rootView = rootView;
    this.flAdMod = flAdMod;
    this.ivAdvert = ivAdvert;
    this.ivPacketCommunity = ivPacketCommunity;
    this.ivPacketInvite = ivPacketInvite;
    this.ivPacketShare = ivPacketShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPaySuccessBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPaySuccessBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_pay_success_banner, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since it is dereferenced
    // here; the one-argument inflate passes false, so this branch never runs for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPaySuccessBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; the success path
    // only ever leaves through the return.
    missingId: {
      id = R.id.fl_ad_mod;
      FrameLayout flAdMod = ViewBindings.findChildViewById(rootView, id);
      if (flAdMod == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_packet_community;
      ImageView ivPacketCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketCommunity == null) {
        break missingId;
      }

      id = R.id.iv_packet_invite;
      ImageView ivPacketInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketInvite == null) {
        break missingId;
      }

      id = R.id.iv_packet_share;
      ImageView ivPacketShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketShare == null) {
        break missingId;
      }

      return new ItemRecyclerPaySuccessBannerBinding((ConstraintLayout) rootView, flAdMod, ivAdvert,
          ivPacketCommunity, ivPacketInvite, ivPacketShare);
    }
    // Turns the integer ID into its full resource name (package, type and entry, ending in
    // iv_packet_share for that view), so the exception says which layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
