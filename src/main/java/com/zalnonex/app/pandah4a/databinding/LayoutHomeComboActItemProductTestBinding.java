/*
 * Gives typed access to the views in layout_home_combo_act_item_product_test. inflate builds the
 * view tree and bind resolves it. The root is cast to ConstraintLayout and stored twice, as
 * rootView and clComboItemProduct, and then seven required children are fetched by id in a fixed
 * order. A missing child stops the search and raises an exception that names it, so a binding is
 * produced only when the layout has every view.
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
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class LayoutHomeComboActItemProductTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout clComboItemProduct;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final InvalidationTextView tvOrgPrice;

  /**
   * tvSaleNum and tvSalePrice are typed as CustomSpaceTextView. The layout must declare that class
   * for those ids, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvSaleNum;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  @NonNull
  public final View vIconBorder;

  private LayoutHomeComboActItemProductTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComboItemProduct, @NonNull ImageView ivIcon,
      @NonNull TextView tvIntro, @NonNull CustomSpaceTextView tvName,
      @NonNull InvalidationTextView tvOrgPrice, @NonNull CustomSpaceTextView tvSaleNum,
      @NonNull CustomSpaceTextView tvSalePrice, @NonNull View vIconBorder) {
    this.rootView = rootView;
    this.clComboItemProduct = clComboItemProduct;
    this.ivIcon = ivIcon;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvOrgPrice = tvOrgPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.vIconBorder = vIconBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeComboActItemProductTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached. The
    // caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeComboActItemProductTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root, and parent, if given, only
    // provides LayoutParams. parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_home_combo_act_item_product_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeComboActItemProductTestBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed. For example, with tv_name missing, iv_icon and tv_intro are found, the break happens
    // at tv_name, and tv_org_price onward are never searched.
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout clComboItemProduct = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      CustomSpaceTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      return new LayoutHomeComboActItemProductTestBinding((ConstraintLayout) rootView,
          clComboItemProduct, ivIcon, tvIntro, tvName, tvOrgPrice, tvSaleNum, tvSalePrice,
          vIconBorder);
    }
    // Only reached through a break. The message names the first absent view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
