/*
 * Binds the item_recycler_main_search_goods layout. inflate builds it detached, adds it to parent
 * only on request, and passes the root to bind, which finds five required children by id in field
 * order. The first missing id is turned into its resource name and thrown in a
 * NullPointerException. Otherwise the private constructor stores the views along with the root
 * cast to ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.hungrypanda.waimai.R;

public final class ItemRecyclerMainSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final InvalidationTextView goodsOrgPrice;

  @NonNull
  public final AppCompatTextView goodsPrice;

  @NonNull
  public final TextView newUserText;

  private ItemRecyclerMainSearchGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView goodsIcon, @NonNull TextView goodsName,
      @NonNull InvalidationTextView goodsOrgPrice, @NonNull AppCompatTextView goodsPrice,
      @NonNull TextView newUserText) {
    this.root = root;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.goodsOrgPrice = goodsOrgPrice;
    this.goodsPrice = goodsPrice;
    this.newUserText = newUserText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerMainSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while passing parent, so layout params can come from
    // parent; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_recycler_main_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so if, for example, tv_goods_price is absent, the code after the
    // block reports that id rather than a later one.
    int id;
    missingId: {
      id = R.id.iv_goods_icon;
      ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_org_price;
      // The generic lookup casts to InvalidationTextView, so a view of another type at
      // tv_goods_org_price fails with ClassCastException instead of the missing-view error.
      InvalidationTextView goodsOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView newUserText = ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      // Reached only with all five views found; the root is cast here, after the lookups.
      return new ItemRecyclerMainSearchGoodsBinding((ConstraintLayout) rootView, goodsIcon,
          goodsName, goodsOrgPrice, goodsPrice, newUserText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
