/*
 * Binds the item_recycler_home_act_store layout, holding its root and five child views: an image
 * and four text views, one of them a CustomSpaceTextView. The static inflate methods produce the
 * view tree, and bind then fetches each child by id in declaration order. The private constructor
 * runs only when all five exist; the first missing one raises a NullPointerException carrying its
 * resource name. The root itself is exposed a second time as clItemActStoreContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerHomeActStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child; bind assigns it from rootView without an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemActStoreContainer;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvStoreDelivery;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final CustomSpaceTextView tvStorePromote;

  @NonNull
  public final TextView tvStoreScore;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ItemRecyclerHomeActStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemActStoreContainer, @NonNull ImageView ivStoreIcon,
      @NonNull TextView tvStoreDelivery, @NonNull TextView tvStoreName,
      @NonNull CustomSpaceTextView tvStorePromote, @NonNull TextView tvStoreScore) {
    this.rootView = rootView;
    this.clItemActStoreContainer = clItemActStoreContainer;
    this.ivStoreIcon = ivStoreIcon;
    this.tvStoreDelivery = tvStoreDelivery;
    this.tvStoreName = tvStoreName;
    this.tvStorePromote = tvStorePromote;
    this.tvStoreScore = tvStoreScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeActStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached view with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeActStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView when the flag is set. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_home_act_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeActStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. Because id is reassigned just
    // before each search, it still names the culprit when control leaves.
    missingId: {
      // The unchecked cast throws ClassCastException if the bound view is not a ConstraintLayout;
      // this happens before any child is searched.
      ConstraintLayout clItemActStoreContainer = (ConstraintLayout) rootView;

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_store_delivery;
      TextView tvStoreDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDelivery == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_promote;
      CustomSpaceTextView tvStorePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePromote == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      return new ItemRecyclerHomeActStoreBinding((ConstraintLayout) rootView,
          clItemActStoreContainer, ivStoreIcon, tvStoreDelivery, tvStoreName, tvStorePromote,
          tvStoreScore);
    }
    // Resolves the integer id to its resource name so the thrown message is readable rather than
    // numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
