/*
 * Binds a row under a LinearLayout root that holds a BGABanner, two LinearLayouts and two
 * TextViews. Both inflate overloads inflate the layout, attach it only when asked and pass the
 * root to bind. bind looks the five ids up in order and throws naming the first one that is
 * missing, so every public field of a returned binding is non-null and fixed for its lifetime.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerIntegralMallTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BGABanner from the imported library; a view of another class under banner_top fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final BGABanner bannerTop;

  @NonNull
  public final LinearLayout llExchangeRecord;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvMyIntegral;

  /**
   * The two LinearLayout and the two TextView parameters share types, so their order here must
   * match bind's constructor call, or the views would be bound crosswise without a compile error.
   */
  private ItemRecyclerIntegralMallTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerTop, @NonNull LinearLayout llExchangeRecord,
      @NonNull LinearLayout llMyIntegral, @NonNull TextView tvExchangeRecord,
      @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.llExchangeRecord = llExchangeRecord;
    this.llMyIntegral = llMyIntegral;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvMyIntegral = tvMyIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIntegralMallTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params built by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIntegralMallTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_integral_mall_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIntegralMallTopBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for reporting: with banner_top present but both ll_my_integral and
      // tv_my_integral absent, the break happens at ll_my_integral and the message names it.
      id = R.id.banner_top;
      BGABanner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.ll_exchange_record;
      LinearLayout llExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRecord == null) {
        break missingId;
      }

      id = R.id.ll_my_integral;
      LinearLayout llMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record;
      TextView tvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemRecyclerIntegralMallTopBannerBinding((LinearLayout) rootView, bannerTop,
          llExchangeRecord, llMyIntegral, tvExchangeRecord, tvMyIntegral);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
