/*
 * Binds a small layout whose root is a LinearLayout holding a name text and a score text. inflate
 * always inflates without attaching, adds the root to the parent only when asked, and then binds
 * the layout's own root. bind checks tv_name and then tv_score, throws with the first missing id's
 * resource name, and casts the root to LinearLayout.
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

public final class LayoutGroupStoreEvalInfoBinding implements ViewBinding {
  /**
   * The layout's own root, which differs from the bindings that use the parent as root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private LayoutGroupStoreEvalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreEvalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the view is created detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupStoreEvalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of attachment here, so the returned root is
    // always the layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_group_store_eval_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupStoreEvalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after tv_name has been found; if both views are missing, tv_name is the id
      // that gets reported.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutGroupStoreEvalInfoBinding((LinearLayout) rootView, tvName, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
