/*
 * Binds the search code item, made of a flag image and a code text view in a ConstraintLayout. The
 * no-parent inflate delegates to the three-argument form, which inflates the layout and passes the
 * root to bind. bind verifies both children exist before building a binding whose fields are all
 * final.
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

public final class ItemRecyclerSearchCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCodeFlag;

  @NonNull
  public final TextView tvSearchCode;

  private ItemRecyclerSearchCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCodeFlag, @NonNull TextView tvSearchCode) {
    this.rootView = rootView;
    this.ivCodeFlag = ivCodeFlag;
    this.tvSearchCode = tvSearchCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_code, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the item root; a
    // true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_code_flag;
      ImageView ivCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeFlag == null) {
        break missingId;
      }

      id = R.id.tv_search_code;
      TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCode == null) {
        break missingId;
      }

      return new ItemRecyclerSearchCodeBinding((ConstraintLayout) rootView, ivCodeFlag, tvSearchCode
          );
    }
    // getResourceName turns the numeric id back into its resource name for the message, for
    // instance the name of iv_code_flag when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
