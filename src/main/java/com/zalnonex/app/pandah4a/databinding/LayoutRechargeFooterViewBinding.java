/*
 * Wraps the layout_recharge_footer_view layout, a LinearLayout root with one required text view,
 * tv_gift_card. inflate creates the root, attaching it only on request, and passes it to bind,
 * which locates the text view and builds the binding or throws naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutRechargeFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftCard;

  private LayoutRechargeFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftCard) {
    this.rootView = rootView;
    this.tvGiftCard = tvGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; adding it to parent
    // happens only when attachToParent is set, and then parent may not be null.
    View root = inflater.inflate(R.layout.layout_recharge_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gift_card;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutRechargeFooterViewBinding((LinearLayout) rootView, tvGiftCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
