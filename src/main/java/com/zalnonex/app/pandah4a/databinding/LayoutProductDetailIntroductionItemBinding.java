/*
 * Holds typed references to the title and content text views of the
 * layout_product_detail_introduction_item layout, whose root is a ConstraintLayout. The
 * one-argument inflate delegates to the three-argument form with no parent; that form inflates,
 * optionally attaches, and hands the new root to bind. bind looks up both children and fails with
 * the missing id's name if either is absent.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutProductDetailIntroductionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductDetailIntroductionContent;

  @NonNull
  public final TextView tvProductDetailIntroductionTitle;

  private LayoutProductDetailIntroductionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductDetailIntroductionContent,
      @NonNull TextView tvProductDetailIntroductionTitle) {
    this.rootView = rootView;
    this.tvProductDetailIntroductionContent = tvProductDetailIntroductionContent;
    this.tvProductDetailIntroductionTitle = tvProductDetailIntroductionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailIntroductionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailIntroductionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, and the returned value is the inflated root rather than parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.layout_product_detail_introduction_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailIntroductionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_product_detail_introduction_content;
      TextView tvProductDetailIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailIntroductionContent == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_introduction_title;
      TextView tvProductDetailIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailIntroductionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new LayoutProductDetailIntroductionItemBinding((ConstraintLayout) rootView,
          tvProductDetailIntroductionContent, tvProductDetailIntroductionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
