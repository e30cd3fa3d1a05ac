/*
 * Holds typed references to the views of the item_recycler_market_store_goods_group layout, whose
 * root is a CardView, so code that fills this row needs no repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be given a view that is already inflated. bind resolves
 * the nine required children in a fixed order. It builds an instance through the private
 * constructor only when every child is found, and otherwise throws an exception that names the
 * first missing id. All fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class ItemRecyclerMarketStoreGoodsGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGroupContainer;

  @NonNull
  public final HorizontalScrollLayout hslGroupGoods;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final ImageFilterView ivGroupNameBg;

  @NonNull
  public final ImageView ivNewCustomerGift;

  @NonNull
  public final RecyclerView rvGroupGoods;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemRecyclerMarketStoreGoodsGroupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clGroupContainer, @NonNull HorizontalScrollLayout hslGroupGoods,
      @NonNull ImageView ivGroupMore, @NonNull ImageFilterView ivGroupNameBg,
      @NonNull ImageView ivNewCustomerGift, @NonNull RecyclerView rvGroupGoods,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.clGroupContainer = clGroupContainer;
    this.hslGroupGoods = hslGroupGoods;
    this.ivGroupMore = ivGroupMore;
    this.ivGroupNameBg = ivGroupNameBg;
    this.ivNewCustomerGift = ivNewCustomerGift;
    this.rvGroupGoods = rvGroupGoods;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the row's size depends on its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here; with true, inflate would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_recycler_market_store_goods_group, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the id
    // that failed, and the code after the block reports that id.
    missingId: {
      id = R.id.cl_group_container;
      // A null result means no view with this id exists under rootView; the search does not treat
      // rootView itself as a match.
      ConstraintLayout clGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGroupContainer == null) {
        break missingId;
      }

      id = R.id.hsl_group_goods;
      HorizontalScrollLayout hslGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (hslGroupGoods == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      ImageView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMore == null) {
        break missingId;
      }

      id = R.id.iv_group_name_bg;
      ImageFilterView ivGroupNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNameBg == null) {
        break missingId;
      }

      id = R.id.iv_new_customer_gift;
      ImageView ivNewCustomerGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCustomerGift == null) {
        break missingId;
      }

      id = R.id.rv_group_goods;
      RecyclerView rvGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupGoods == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, even if every child was found.
      return new ItemRecyclerMarketStoreGoodsGroupBinding((CardView) rootView, clGroupContainer,
          hslGroupGoods, ivGroupMore, ivGroupNameBg, ivNewCustomerGift, rvGroupGoods, tvGroupDesc,
          tvGroupName, vtvMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name in
    // package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
