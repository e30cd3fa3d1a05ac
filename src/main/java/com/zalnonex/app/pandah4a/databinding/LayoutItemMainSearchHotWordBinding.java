/*
 * Wraps a hot-word item rooted at a ConstraintLayout containing the flSearchHotKeyWordAnima
 * FrameLayout, an icon and the word's TextView. inflate inflates detached, attaches to parent on
 * request, and passes the new root to bind. bind resolves the three children by ID in a fixed
 * order and casts the root to ConstraintLayout before building the binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutItemMainSearchHotWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSearchHotKeyWordAnima;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView tvHotWord;

  private LayoutItemMainSearchHotWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSearchHotKeyWordAnima, @NonNull ImageView hotIcon,
      @NonNull TextView tvHotWord) {
    this.rootView = rootView;
    this.flSearchHotKeyWordAnima = flSearchHotKeyWordAnima;
    this.hotIcon = hotIcon;
    this.tvHotWord = tvHotWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMainSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.layout_item_main_search_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMainSearchHotWordBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search, so a break reports the first missing view: if
    // fl_search_hot_key_word_anima resolves but iv_hot does not, the message names iv_hot and
    // tv_hot_word is never looked up.
    missingId: {
      id = ViewIds.fl_search_hot_key_word_anima;
      FrameLayout flSearchHotKeyWordAnima = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHotKeyWordAnima == null) {
        break missingId;
      }

      id = ViewIds.iv_hot;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_word;
      TextView tvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemMainSearchHotWordBinding((ConstraintLayout) rootView, flSearchHotKeyWordAnima,
          hotIcon, tvHotWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
