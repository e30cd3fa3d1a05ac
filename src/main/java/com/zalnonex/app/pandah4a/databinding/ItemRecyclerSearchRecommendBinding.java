/*
 * Binds the item_recycler_search_recommend layout: a CardView root holding a title row (a
 * ConstraintLayout with a title TextView and a view-more TextView) and a RecyclerView of goods.
 * inflate builds the tree and calls bind. bind casts the root, looks up the four children by id,
 * and stops at the first one missing. cvSearchRecommend is not a separate child but the root card
 * itself, so that view can be reached through either field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;

/**
 * View binding for the {@code item_recycler_search_recommend} layout.
 */
public final class ItemRecyclerSearchRecommendBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRecommendTitle;

  /**
   * Same object as rootView. It is taken from the root, not looked up by id.
   */
  @NonNull
  public final CardView cvSearchRecommend;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private. bind is the only caller and passes the root twice, as rootView and as
   * cvSearchRecommend.
   */
  private ItemRecyclerSearchRecommendBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRecommendTitle, @NonNull CardView cvSearchRecommend,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.clRecommendTitle = clRecommendTitle;
    this.cvSearchRecommend = cvSearchRecommend;
    this.rvGoods = rvGoods;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater
   *         Layout inflater.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the card has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link ViewGroup}. If
   * {@code attachToParent} is true, the inflated layout is attached to
   * the parent view tree.
   *
   * @param parent
   *         The {@link ViewGroup} of the new {@link ViewBinding}.
   * @param inflater
   *         Layout inflater.
   * @param attachToParent
   *         True to attach layout to parent view tree.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the card to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view to layout.
   *
   * @param rootView
   *         Root view.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in order cl_recommend_title, rv_goods, tv_recommend_title, tv_view_more. If both
    // titles are missing, id is left at cl_recommend_title, and only that one is reported.
    missingId: {
      id = R.id.cl_recommend_title;
      ConstraintLayout clRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendTitle == null) {
        break missingId;
      }

      // Sets no id, because the card is the root and cannot be missing. A root that is not a
      // CardView throws ClassCastException here, not the missing-view error.
      CardView cvSearchRecommend = (CardView) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all six constructor arguments are non-null.
      return new ItemRecyclerSearchRecommendBinding((CardView) rootView, clRecommendTitle,
          cvSearchRecommend, rvGoods, tvRecommendTitle, tvViewMore);
    }
    // id holds whichever lookup failed last. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
