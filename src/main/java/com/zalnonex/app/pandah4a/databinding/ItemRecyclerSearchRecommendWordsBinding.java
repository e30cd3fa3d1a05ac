/*
 * Binds the item_recycler_search_recommend_words layout, which is a single TextView under a
 * ConstraintLayout root. inflate creates the views and calls bind. bind finds the text view by id
 * and builds the binding, or throws NullPointerException naming tv_recommend_words if it is
 * absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;

/**
 * View binding for the {@code item_recycler_search_recommend_words} layout.
 */
public final class ItemRecyclerSearchRecommendWordsBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommendWords;

  /**
   * Private, so only bind creates instances, after the text view lookup has succeeded.
   */
  private ItemRecyclerSearchRecommendWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommendWords) {
    this.rootView = rootView;
    this.tvRecommendWords = tvRecommendWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ItemRecyclerSearchRecommendWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds getRoot() to a container if it needs
    // one.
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
  public static ItemRecyclerSearchRecommendWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. A true attachToParent adds the root to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_search_recommend_words, parent, false);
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
  public static ItemRecyclerSearchRecommendWordsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The block holds one lookup. When it fails, the break leaves id set to tv_recommend_words for
    // the error below.
    missingId: {
      id = R.id.tv_recommend_words;
      TextView tvRecommendWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendWords == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root. Any other root type throws ClassCastException.
      return new ItemRecyclerSearchRecommendWordsBinding((ConstraintLayout) rootView,
          tvRecommendWords);
    }
    // getResourceName gives a readable name for the id, so the message names the missing view and
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
